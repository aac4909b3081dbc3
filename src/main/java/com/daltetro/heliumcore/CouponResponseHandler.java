/*
 * Handles the JSON reply to a coupon validation request made from a CouponValidationActivity. When
 * status is "0", each id in the "features" array that matches one of the given features is saved
 * as purchased, and its promo heading is collected. The headings are then shown through the
 * activity, with a footer chosen by coupon code, and a redemption event is tracked. Any other
 * status shows the server's "msg" text as a toast. Every HTTP failure variant passes the coupon
 * code back to the activity's onFailureRequest.
 */
package com.daltetro.heliumcore;

import android.widget.Toast;

import com.daltetro.heliumcore.inapp.InAppFeature;
import com.daltetro.heliumcore.inapp.InAppManager;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.pixable.trackingwrap.Event;
import com.pixable.trackingwrap.TrackingWrap;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

class CouponResponseHandler extends JsonHttpResponseHandler {

    final CouponValidationActivity activity;
    final List allFeatures;
    final String couponCode;

    CouponResponseHandler(final CouponValidationActivity activity, final List allFeatures, final String couponCode) {
        this.activity = activity;
        this.allFeatures = allFeatures;
        this.couponCode = couponCode;
    }

    @Override
    public void onSuccess(final int statusCode, final Header[] headers, final JSONObject response) {
        final String couponCode = this.couponCode;

        try {
            // The value is compared as text, so a numeric 0 and the string "0" both count as
            // success.
            if (response.get("status").toString().equals("0")) {
                final List<String> finalListFeatureHeader = new ArrayList<String>();

                final JSONArray arrayFeatures = (JSONArray) response.get("features");
                for (int i = 0; i < arrayFeatures.length(); i++) {
                    final String id = arrayFeatures.getString(i);
                    // Ids with no matching feature are skipped without notice: they save no
                    // purchase and add no heading.
                    final InAppFeature inAppFeature = InAppManager.getInAppFeatureByInternalId(allFeatures, id);
                    if (inAppFeature != null) {
                        InAppManager.savePurchase(activity, inAppFeature);
                        finalListFeatureHeader.add(activity.getResources().getString(inAppFeature.getHeadingPromoResId()));
                    }
                }

                // The match ignores case, so "AppOfTheDay" also gets the special footer.
                final int footerResId = couponCode.equalsIgnoreCase("appoftheday") ? R.string.coupon_dialog_message_footer_appoftheday : R.string.coupon_dialog_message_footer;
                CouponValidationActivity.showCouponResult(activity, finalListFeatureHeader, footerResId);
                // An empty code still shows the result but sends no tracking event.
                if (!couponCode.equals("")) {
                    TrackingWrap.get().trackEvent(activity,
                            new Event.Builder()
                                    .name("Redeem coupon")
                                    .property("Coupon code", couponCode)
                                    .build());
                }
            } else { // Show server message
                Toast.makeText(activity, response.get("msg").toString(), Toast.LENGTH_LONG).show();
            }
        } catch (final JSONException e) {
            Timber.e(e, "Failed to parse the coupon code");
            Toast.makeText(activity, "There is a problem with the server, contact us!", Toast.LENGTH_LONG).show();
        }

        // Runs after both the success path and the parse-error path, so loading is hidden either
        // way; the failure callbacks below do not call it themselves.
        activity.hideLoading();
    }

    @Override
    public void onFailure(final int statusCode, final Header[] headers, final Throwable throwable, final JSONObject errorResponse) {
        activity.onFailureRequest(couponCode);
    }

    @Override
    public void onFailure(final int statusCode, final Header[] headers, final Throwable throwable, final JSONArray errorResponse) {
        activity.onFailureRequest(couponCode);
    }

    @Override
    public void onFailure(final int statusCode, final Header[] headers, final String responseString, final Throwable throwable) {
        activity.onFailureRequest(couponCode);
    }
}
