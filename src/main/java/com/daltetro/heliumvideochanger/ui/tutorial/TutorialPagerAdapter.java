/*
 * Pages the tutorial, one fragment per enabled frame. Both methods reread the enabled-frame list
 * on every call, so the positions stay consistent only while that list does not change.
 */
package com.daltetro.heliumvideochanger.ui.tutorial;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * One TutorialFragment per enabled TutorialFrame, in the frames' order.
 */
public class TutorialPagerAdapter extends FragmentPagerAdapter {

    public TutorialPagerAdapter(TutorialActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return TutorialFragment.newInstance(TutorialFrame.getEnabledFrames().get(position));
    }

    @Override
    public int getCount() {
        return TutorialFrame.getEnabledFrames().size();
    }
}
