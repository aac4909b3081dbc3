/*
 * Opens the main activity on the stubbed device and taps the icon of the retro colour group in the
 * effect list. It checks that the cross-promotion panel shows with the retro text, and that the
 * panel's download button starts a view intent for the store page with a referrer.
 */
package com.daltetro.heliumvideochanger.crosspromotions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetro.heliumvideochanger.MainActivity;
import com.daltetro.heliumvideochanger.mirrors.R;
import com.daltetro.heliumvideocore.model.VideoEffectGroup;
import com.daltetro.stubs.device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrossPromotionTest {

    @Test
    public void thePromotedEffectShowsItsAppAndItsButtonOpensTheStorePage() throws Exception {
        Device.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.runFor(1000);

        // a tap on the retro colour group in the main screen's effect list
        ListView groups = (ListView) activity.findViewById(R.id.effects_list);
        // getView with a null convertView inflates a fresh row for each matching position, and the
        // icon in that row is clicked even though the row is not attached to the list.
        for (int position = 0; position < groups.getAdapter().getCount(); position++) {
            if (groups.getAdapter().getItem(position) == VideoEffectGroup.RETRO_COLOR) {
                groups.getAdapter().getView(position, null, groups).findViewById(R.id.effect_icon).performClick();
            }
        }

        View promotion = activity.findViewById(R.id.cross_promotion_container);
        assertEquals(View.VISIBLE, promotion.getVisibility());
        assertEquals(activity.getString(R.string.cross_promotion_retro_text),
                ((TextView) activity.findViewById(R.id.text_cross_promotion)).getText().toString());
        // "Get the app", the button under the text
        TextView download = (TextView) ((ViewGroup) promotion.findViewById(R.id.text_cross_promotion).getParent()).getChildAt(2);
        download.performClick();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The referrer value is percent-encoded, so its inner = and & signs appear as %3D and %26.
        assertEquals("https://play.google.com/store/apps/details?id=com.daltetro.heliumvideochanger.vintage"
                + "&referrer=utm_source%3Dheliumvideo%26utm_medium%3Dcrosspromotion%26utm_campaign%3Deffectcrosspromotion",
                store.getDataString());
    }
}
