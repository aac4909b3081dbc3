// Stand-in for the Kiip rewards SDK's support fragment that shows reward popups; it shows nothing.
package me.kiip.sdk;

import android.support.v4.app.Fragment;

public class KiipFragmentCompat extends Fragment {

    public void showPoptart(Poptart poptart) {
    }
}
