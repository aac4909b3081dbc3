/*
 * Takes a code from a text field and posts it to the coupon server URL from resources as the
 * "code" parameter. CouponResponseHandler receives the reply along with this activity, the
 * application's in-app features and the code. While the request runs, the Validate button is
 * disabled and shows a loading label. Nothing in this class re-enables it on success. hideLoading
 * and onFailureRequest restore it, and they are package-visible for code in this package.
 */
package com.daltetro.heliumcore;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.daltetro.heliumcore.tracking.GaTrackedActionBarActivity;
import com.daltetro.heliumcore.tracking.Tracking;
import com.daltetro.heliumcore.ui.safematerialdialog.SafeMaterialDialog;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.util.List;

import timber.log.Timber;

/**
 * The user types a coupon code and taps Validate; the coupon server's reply goes to
 * {@link CouponResponseHandler}, which unlocks the features the coupon gives.
 */
public class CouponValidationActivity extends GaTrackedActionBarActivity {

    private EditText mCodeEditText;
    private Button mValidateButton;

    @Override
    public String getScreenName() {
        return Tracking.Values.VIEW_COUPON_VALIDATION;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_validation);

        mCodeEditText = (EditText) findViewById(R.id.etcode);
        mValidateButton = (Button) findViewById(R.id.btValidate);
        mValidateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Only surrounding whitespace is removed, so "  ab1 " is sent as "ab1", and an
                // empty field is still sent as an empty code.
                validateCoupon(mCodeEditText.getText().toString().trim());
            }
        });
    }

    private void validateCoupon(final String couponCode) {
        // Disabling the button keeps a second tap from posting the same code while the first
        // request is pending.
        mValidateButton.setEnabled(false);
        mValidateButton.setText(R.string.coupon_bt_validate_loading);

        new AsyncHttpClient().post(getString(R.string.coupon_server_url), new RequestParams("code", couponCode),
                new CouponResponseHandler(this, ((BaseApplication) getApplication()).getAllInAppFeatures(), couponCode));
    }

    void hideLoading() {
        mValidateButton.setEnabled(true);
        mValidateButton.setText(R.string.coupon_bt_validate);
    }

    /**
     * Logs the code, restores the button through hideLoading, then shows a fixed toast.
     */
    void onFailureRequest(final String couponCode) {
        Timber.w("The coupon server could not be reached to validate " + couponCode);
        hideLoading();
        Toast.makeText(this, "The coupon could not be checked, try again later", Toast.LENGTH_LONG).show();
    }

    /**
     * Lists the headings of the unlocked features, then the footer.
     */
    static void showCouponResult(final CouponValidationActivity activity, final List<String> featureHeadings,
                                 final int footerStringResId) {
        // Headings go one per line, then a blank line, then the footer. Headings ["A", "B"] give
        // "A\nB\n\n" followed by the footer, and an empty list makes the content start with the
        // blank line.
        new SafeMaterialDialog.Builder(activity)
                .title(R.string.coupon_dialog_title)
                .content(TextUtils.join("\n", featureHeadings) + "\n\n" + activity.getString(footerStringResId))
                .positiveText(android.R.string.ok)
                .show();
    }
}
