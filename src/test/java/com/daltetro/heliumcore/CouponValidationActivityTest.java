/*
 * Runs the coupon screen against a stub coupon server. It enters a code, presses validate and
 * waits for a toast that reports the refusal. It then checks that the validate button can be
 * pressed again afterwards.
 */
package com.daltetro.heliumcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.daltetro.stubs.CouponServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CouponValidationActivityTest {

    @Test
    public void theServerRefusesTheCouponAndTheUserIsTold() throws Exception {
        // The stub server has to be running before the activity is built and the button is
        // clicked.
        CouponServer.start();
        CouponValidationActivity activity = Robolectric.buildActivity(CouponValidationActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.etcode)).setText("FREEALL");
        activity.findViewById(R.id.btValidate).performClick();
        // Polls against real time because the answer arrives after a delay. Each pass runs
        // whatever has been posted to the main looper, and the loop stops at the first toast or
        // after 5 seconds.
        for (long end = System.currentTimeMillis() + 5000; ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("The coupon FREEALL is not valid", ShadowToast.getTextOfLatestToast());
        // After a refusal the button must be enabled again so the user can try another code.
        assertTrue(activity.findViewById(R.id.btValidate).isEnabled());
    }
}
