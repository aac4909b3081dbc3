/*
 * Swaps a ViewPager's internal scroller, by reflection, for a Scroller subclass whose startScroll
 * always runs for one fixed duration, so every page change takes the same time. The static hack
 * methods build the scroller from the pager's context with a null interpolator and write it into
 * the private field. If the lookup or the write throws, the exception is swallowed and the pager
 * keeps its own scroller.
 */
package com.daltetro.commonlibraries.viewpagerutils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

public class ViewPagerHackedScroller extends Scroller {

    /**
     * Milliseconds; used by the one-argument hack and by the constructors that take no duration.
     */
    public static final int DEFAULT_HACK_DURATION = 2000; // 2 seconds

    private int duration;

    public static void hack(final ViewPager viewPager) {
        hack(viewPager, DEFAULT_HACK_DURATION);
    }

    public static void hack(final ViewPager viewPager, final int duration) {
        try {
            final Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(viewPager, new ViewPagerHackedScroller(viewPager.getContext(), null, duration));
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    public ViewPagerHackedScroller(final Context context) {
        super(context);
        this.duration = DEFAULT_HACK_DURATION;
    }

    public ViewPagerHackedScroller(final Context context, final Interpolator interpolator, final int duration) {
        super(context, interpolator);
        this.duration = duration;
    }

    @SuppressLint("NewApi")
    public ViewPagerHackedScroller(final Context context, final Interpolator interpolator, final boolean flywheel) {
        super(context, interpolator, flywheel);
        this.duration = DEFAULT_HACK_DURATION;
    }

    /**
     * The pager computes its own duration and passes it here; replacing it with the stored field
     * makes a default instance scroll for exactly 2000 ms.
     */
    @Override
    public void startScroll(final int startX, final int startY, final int dx, final int dy, final int duration) {
        // Ignore received duration, use fixed one instead.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
