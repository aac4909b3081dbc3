// Stand-in for the trackingwrap tracked base activity over FragmentActivity: tracks nothing.
package com.pixable.trackingwrap.helper;

import android.support.v4.app.FragmentActivity;

public abstract class TrackedFragmentActivity extends FragmentActivity {
}
