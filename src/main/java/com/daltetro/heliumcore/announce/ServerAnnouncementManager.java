/*
 * Fetches an announcement JSON and shows it in a full-screen DialogFragment unless its id equals
 * the last id stored in shared preferences. mRegistered, set by registerBus and cleared by
 * unregisterBus, decides whether a fetched announcement is shown at once or parked in
 * mPendingAnnouncement. The dialog fragment holds a reference back to its manager. It reports the
 * action button, the close button and cancellation to onDialogClosed. That method opens the
 * announcement URL for the action button when one is given, then notifies the optional callback.
 */
package com.daltetro.heliumcore.announce;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltetro.heliumcore.R;
import com.daltetro.heliumcore.util.SharedPreferencesHelper;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Fetches the announcement from the server, {"id", "message", "button", "url"}, and shows it in a
 * full-screen dialog once: an announcement whose id was shown already is skipped. The dialog is
 * only shown between {@link #registerBus()} and {@link #unregisterBus()}; an announcement that
 * arrives in between waits for the next {@link #registerBus()}.
 */
public class ServerAnnouncementManager {

    /**
     * Holds the id of the last announcement shown. It is written before the dialog appears, so an
     * announcement the user closes without acting on still counts as seen.
     */
    private static final String LAST_ANNOUNCEMENT_ID_KEY = "last_announcement_id";
    private static final String DIALOG_TAG = "announcement_dialog";

    public interface ShowDialogCallback {
        void onDialogShown(boolean isDialogCancelled, boolean isRedirect, String redirectUrl);
    }

    private final Activity mActivity;
    private final String mUrl;
    private final FragmentManager mFragmentManager;
    private ShowDialogCallback mCallback;
    /**
     * Set as soon as checkAnnouncement starts, not on success, so a failed request does not make
     * shouldCheckAnnouncement ask again.
     */
    private boolean mChecked;
    private boolean mRegistered;
    /**
     * Holds only one announcement; a later fetch that arrives while unregistered replaces it.
     */
    private JSONObject mPendingAnnouncement;

    public ServerAnnouncementManager(final Activity activity, final String url, final FragmentManager fragmentManager) {
        mActivity = activity;
        mUrl = url;
        mFragmentManager = fragmentManager;
    }

    public void registerShowDialogCallback(final ShowDialogCallback callback) {
        mCallback = callback;
    }

    public void registerBus() {
        mRegistered = true;
        if (mPendingAnnouncement != null) {
            showAnnouncement(mPendingAnnouncement);
            // Cleared after showing, so a second registerBus does not show the same announcement
            // twice.
            mPendingAnnouncement = null;
        }
    }

    public void unregisterBus() {
        mRegistered = false;
    }

    /**
     * @return whether the server was not asked yet by this manager.
     */
    public boolean shouldCheckAnnouncement() {
        return !mChecked;
    }

    public void checkAnnouncement() {
        mChecked = true;
        new AsyncHttpClient().get(mUrl, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(final int statusCode, final Header[] headers, final JSONObject response) {
                final String id = response.optString("id");
                // A missing or empty id is ignored, as is one equal to the stored id. The
                // comparison is exact, so "7" and "07" count as different.
                if (TextUtils.isEmpty(id) || id.equals(SharedPreferencesHelper.getStringValue(mActivity, LAST_ANNOUNCEMENT_ID_KEY))) {
                    return;
                }
                if (mRegistered) {
                    showAnnouncement(response);
                } else {
                    mPendingAnnouncement = response;
                }
            }

            @Override
            public void onFailure(final int statusCode, final Header[] headers, final String responseString, final Throwable throwable) {
                Timber.w(throwable, "Could not fetch the announcement");
            }
        });
    }

    private void showAnnouncement(final JSONObject announcement) {
        // The id is saved before the dialog is built, so the announcement is not offered again
        // even if show throws or the user never taps anything.
        SharedPreferencesHelper.saveStringValue(mActivity, LAST_ANNOUNCEMENT_ID_KEY, announcement.optString("id"));
        final Bundle args = new Bundle();
        args.putString("message", announcement.optString("message"));
        args.putString("button", announcement.optString("button"));
        args.putString("url", announcement.optString("url"));
        final AnnouncementDialogFragment dialog = new AnnouncementDialogFragment();
        dialog.setArguments(args);
        // The manager goes on the field directly rather than into the arguments. A fragment the
        // system recreates therefore comes back with mManager null, and its close actions report
        // nothing.
        dialog.mManager = this;
        dialog.show(mFragmentManager, DIALOG_TAG);
    }

    private void onDialogClosed(final boolean isDialogCancelled, final String url) {
        // Only the action button (not cancelled) with a non-empty url redirects. For example,
        // cancelled=false with url="" gives no redirect, yet the callback still gets the empty
        // url.
        final boolean isRedirect = !isDialogCancelled && !TextUtils.isEmpty(url);
        if (isRedirect) {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        if (mCallback != null) {
            mCallback.onDialogShown(isDialogCancelled, isRedirect, url);
        }
    }

    public static class AnnouncementDialogFragment extends DialogFragment {

        private ServerAnnouncementManager mManager;

        @Override
        public Dialog onCreateDialog(final Bundle savedInstanceState) {
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(R.layout.full_screen_dialog);

            ((ImageView) dialog.findViewById(R.id.icon_dialog_full_screen))
                    .setImageDrawable(getActivity().getApplicationInfo().loadIcon(getActivity().getPackageManager()));
            ((TextView) dialog.findViewById(R.id.message_dialog_full_screen)).setText(getArguments().getString("message"));
            final Button actionButton = (Button) dialog.findViewById(R.id.dialog_full_screen_action_button);
            // An empty or missing button text keeps the layout's default label.
            if (!TextUtils.isEmpty(getArguments().getString("button"))) {
                actionButton.setText(getArguments().getString("button"));
            }
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    close(false);
                }
            });
            dialog.findViewById(R.id.dialog_full_screen_close_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    close(true);
                }
            });
            return dialog;
        }

        /**
         * System cancellation, such as the back key, lands here and is reported as cancelled with
         * the stored url.
         */
        @Override
        public void onCancel(final DialogInterface dialog) {
            super.onCancel(dialog);
            if (mManager != null) {
                mManager.onDialogClosed(true, getArguments().getString("url"));
            }
        }

        private void close(final boolean isDialogCancelled) {
            // DialogFragment.dismiss does not call onCancel, so a button press is reported once,
            // here and not again through onCancel.
            dismiss();
            if (mManager != null) {
                mManager.onDialogClosed(isDialogCancelled, getArguments().getString("url"));
            }
        }
    }
}
