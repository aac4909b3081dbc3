/*
 * Lets a dialog skip showing when its activity is finishing or its window token is gone, logging a
 * warning through Timber instead of throwing. The Builder's build creates this subclass, so a
 * dialog built with SafeMaterialDialog.Builder gets the guarded show.
 */
package com.daltetro.heliumcore.ui.safematerialdialog;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import timber.log.Timber;

/**
 * A {@link MaterialDialog} that is skipped, instead of crashing, when its activity is finishing or
 * its window is gone.
 */
public class SafeMaterialDialog extends MaterialDialog {

    protected SafeMaterialDialog(final Builder builder) {
        super(builder);
    }

    @Override
    public void show() {
        final Context context = getBuilder().getContext();
        // The finishing check runs before any show attempt. A context that is not an Activity
        // skips this check and is protected only by the catch below.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            Timber.w("Dialog not shown: the activity is finishing");
            return;
        }
        try {
            super.show();
        } catch (final WindowManager.BadTokenException e) {
            Timber.w(e, "Dialog not shown: the window is gone");
        }
    }

    public static class Builder extends MaterialDialog.Builder {

        public Builder(final Context context) {
            super(context);
        }

        /**
         * These overrides return this as SafeMaterialDialog.Builder, so chains that start with
         * them keep the subclass type.
         */
        @Override
        public Builder title(final int titleRes) {
            super.title(titleRes);
            return this;
        }

        @Override
        public Builder titleGravity(final GravityEnum gravity) {
            super.titleGravity(gravity);
            return this;
        }

        @Override
        public Builder titleColorRes(final int colorRes) {
            super.titleColorRes(colorRes);
            return this;
        }

        @Override
        public Builder cancelable(final boolean cancelable) {
            super.cancelable(cancelable);
            return this;
        }

        /**
         * This override is what turns every built dialog into a SafeMaterialDialog with the
         * guarded show.
         */
        @Override
        public MaterialDialog build() {
            return new SafeMaterialDialog(this);
        }
    }
}
