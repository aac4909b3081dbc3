// Stand-in for the trackingwrap tracked base activity over AppCompatActivity: tracks nothing.
package com.pixable.trackingwrap.helper;

import android.support.v7.app.AppCompatActivity;

public abstract class TrackedActionBarActivity extends AppCompatActivity {
}
