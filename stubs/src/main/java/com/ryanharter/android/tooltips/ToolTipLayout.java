// Stand-in for the android-tooltips library's container: shows each tooltip's content view beside its anchor until dismissed.
package com.ryanharter.android.tooltips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ToolTipLayout extends FrameLayout {
    private final List<ToolTip> mToolTips = new ArrayList<ToolTip>();

    public ToolTipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTooltip(ToolTip toolTip) {
        mToolTips.add(toolTip);
        addView(toolTip.mContentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Removes every tooltip at once; there is no animation.
     */
    public void dismiss(boolean animate) {
        for (ToolTip toolTip : mToolTips) {
            removeView(toolTip.mContentView);
        }
        mToolTips.clear();
    }

    /**
     * Places each content view beside its anchor: on the side the gravity names, centred on the
     * anchor along the other axis.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] own = new int[2];
        int[] anchor = new int[2];
        getLocationInWindow(own);
        for (ToolTip toolTip : mToolTips) {
            View content = toolTip.mContentView;
            toolTip.mAnchor.getLocationInWindow(anchor);
            int x = anchor[0] - own[0];
            int y = anchor[1] - own[1];
            int anchorWidth = toolTip.mAnchor.getWidth();
            int anchorHeight = toolTip.mAnchor.getHeight();
            int horizontal = toolTip.mGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vertical = toolTip.mGravity & Gravity.VERTICAL_GRAVITY_MASK;
            content.setX(horizontal == Gravity.RIGHT ? x + anchorWidth
                    : horizontal == Gravity.LEFT ? x - content.getWidth() : x + (anchorWidth - content.getWidth()) / 2);
            content.setY(vertical == Gravity.BOTTOM ? y + anchorHeight
                    : vertical == Gravity.TOP ? y - content.getHeight() : y + (anchorHeight - content.getHeight()) / 2);
        }
    }
}
