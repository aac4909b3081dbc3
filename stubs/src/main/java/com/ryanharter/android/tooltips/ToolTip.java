// Stand-in for the android-tooltips library's tooltip: a content view to show beside an anchor view.
package com.ryanharter.android.tooltips;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class ToolTip {
    final View mAnchor;
    final int mGravity;
    final View mContentView;

    private ToolTip(Builder builder) {
        mAnchor = builder.mAnchor;
        mGravity = builder.mGravity;
        mContentView = builder.mContentView;
    }

    public static class Builder {
        private View mAnchor;
        private int mGravity = Gravity.CENTER;
        private View mContentView;

        public Builder(Context context) {
        }

        public Builder anchor(View anchor) {
            mAnchor = anchor;
            return this;
        }

        public Builder gravity(int gravity) {
            mGravity = gravity;
            return this;
        }

        /**
         * The content view draws its own background, so the pointer colour is not used.
         */
        public Builder color(int color) {
            return this;
        }

        /**
         * No pointer is drawn.
         */
        public Builder pointerSize(int pointerSize) {
            return this;
        }

        public Builder contentView(View contentView) {
            mContentView = contentView;
            return this;
        }

        public ToolTip build() {
            return new ToolTip(this);
        }
    }
}
