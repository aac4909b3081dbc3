// Stand-in for the UserVoice support-site SDK (closed service): the support site is never reachable.
package com.uservoice.uservoicesdk;

import android.app.Activity;
import android.content.Context;

public class UserVoice {

    public static void init(Config config, Context context) {
    }

    public static void launchUserVoice(Activity activity) {
        throw new IllegalStateException("UserVoice support site not reachable");
    }
}
