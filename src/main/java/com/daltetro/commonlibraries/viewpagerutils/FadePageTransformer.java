package com.daltetro.commonlibraries.viewpagerutils;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Cross-fades the pages in place instead of sliding them.
 */
public class FadePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(final View page, final float position) {
        page.setTranslationX(-position * page.getWidth());
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}
