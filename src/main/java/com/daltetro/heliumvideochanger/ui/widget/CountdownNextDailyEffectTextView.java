/*
 * Shows the time left until the next local midnight, as hh:mm:ss formatted into a string resource.
 * startCountdown schedules a tick that renders the text and then reposts itself every second, and
 * stopCountdown removes it.
 */
package com.daltetro.heliumvideochanger.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.daltetro.heliumvideochanger.mirrors.R;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.util.Locale;

/**
 * Counts down, every second, to the local midnight, when the next daily surprise effect comes.
 */
public class CountdownNextDailyEffectTextView extends TextView {

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            DateTime now = new DateTime(DateTimeZone.getDefault());
            // The midnight is computed in the device's default zone. At 22:30:15 this gives 5385
            // seconds, shown as 01:29:45.
            long seconds = (now.plusDays(1).withTimeAtStartOfDay().getMillis() - now.getMillis()) / 1000;
            setText(String.format(getContext().getString(R.string.daily_effect_next),
                    String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)));
            postDelayed(this, 1000);
        }
    };

    public CountdownNextDailyEffectTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param delayMillis time before the first update
     */
    public void startCountdown(long delayMillis) {
        // Removing a pending tick first prevents two self-reposting loops from running at once.
        removeCallbacks(tick);
        postDelayed(tick, delayMillis);
    }

    public void stopCountdown() {
        removeCallbacks(tick);
    }
}
