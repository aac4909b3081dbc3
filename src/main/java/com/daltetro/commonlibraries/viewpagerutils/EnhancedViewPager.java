/*
 * Extends ViewPager with a flag that, when false, makes touch handling and touch interception both
 * return false without calling the superclass, so swipes never reach the paging logic. The flag
 * starts true and only setPagingEnabled changes it.
 */
package com.daltetro.commonlibraries.viewpagerutils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose paging by swipe can be switched off; pages then change only from code.
 */
public class EnhancedViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public EnhancedViewPager(final Context context) {
        super(context);
    }

    public EnhancedViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(final boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        // When paging is off, this also stops the pager from taking gestures away from its child
        // views.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
