/*
 * Shows the time elapsed since startCounter, updated by a self-reposting tick.
 */
package com.daltetro.heliumvideochanger.ui.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the time since startCounter as mm:ss, updated every second until stopCounter.
 */
public class CounterTextView extends TextView {

    private long startTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // elapsedRealtime is monotonic, so changing the wall clock does not affect the count.
            long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
            // Minutes do not wrap: 3725 seconds show as 62:05.
            setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            postDelayed(this, 1000);
        }
    };

    public CounterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCounter() {
        removeCallbacks(tick);
        startTime = SystemClock.elapsedRealtime();
        // Running the tick immediately shows 00:00 at once; the tick then keeps itself going.
        tick.run();
    }

    public void stopCounter() {
        removeCallbacks(tick);
    }
}
