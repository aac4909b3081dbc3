// Stand-in for the trackingwrap tracked base activity over Activity: tracks nothing.
package com.pixable.trackingwrap.helper;

import android.app.Activity;

public abstract class TrackedActivity extends Activity {
}
