/*
 * Screen that lets the user share or copy the app's store link for one in-app feature. getIntent
 * passes the feature's product ID as an extra, onCreate resolves it against the full feature list
 * and closes the screen with a toast when no feature matches, and both buttons build the same link
 * from the package name.
 */
package com.daltetro.heliumvideochanger.ui.inapp;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.daltetro.heliumcore.inapp.InAppFeature;
import com.daltetro.heliumcore.inapp.InAppManager;
import com.daltetro.heliumcore.tracking.GaTrackedActionBarActivity;
import com.daltetro.heliumcore.util.ToastHelper;
import com.daltetro.heliumvideochanger.mirrors.R;
import com.daltetro.heliumvideocore.Constants;

/**
 * The "unlock for free" screen for one feature: the user shares the app's store link with
 * friends, or copies it.
 */
public class UnlockFreeActivity extends GaTrackedActionBarActivity {
    private static final String FEATURE_EXTRA = "UnlockFree:feature";

    public static Intent getIntent(Context context, InAppFeature inAppFeature) {
        Intent intent = new Intent(context, UnlockFreeActivity.class);
        // Without a feature the extra is left out, so getStringExtra in onCreate yields null.
        if (inAppFeature != null) {
            intent.putExtra(FEATURE_EXTRA, inAppFeature.getProductId());
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InAppFeature inAppFeature = InAppManager.getInAppFeatureByProductId(Constants.InApp.ALL_FEATURES,
                getIntent().getStringExtra(FEATURE_EXTRA));
        // With no matching feature the screen shows a toast and closes before any layout is set;
        // the return is needed because finish does not stop onCreate.
        if (inAppFeature == null) {
            ToastHelper.buildToast(this, R.string.unlock_free_toast_not_feature_selected).show();
            finish();
            return;
        }
        setContentView(R.layout.activity_unlock_free);

        findViewById(R.id.share_link_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The link goes out as plain text, so any app that accepts text can appear in the
                // chooser.
                share.putExtra(Intent.EXTRA_TEXT, getMarketUrl());
                startActivity(Intent.createChooser(share, getString(R.string.unlock_free_share_link_button)));
                ToastHelper.buildToast(UnlockFreeActivity.this, R.string.unlock_free_toast_share_link).show();
            }
        });
        findViewById(R.id.copy_link_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The URL serves as both the clip's label and its text.
                clipboard.setPrimaryClip(ClipData.newPlainText(getMarketUrl(), getMarketUrl()));
                ToastHelper.buildToast(UnlockFreeActivity.this, R.string.unlock_free_toast_copy_link).show();
            }
        });
    }

    @Override
    protected String getScreenName() {
        return "UnlockFree";
    }

    private String getMarketUrl() {
        // The package name is formatted into the string resource, so the link always points at the
        // installed app's own package.
        return getString(R.string.unlock_free_market_url, getPackageName());
    }
}
