// Stand-in for the Kiip rewards SDK (closed service): sessions and moments fail as without network.
package me.kiip.sdk;

import android.content.Context;

import java.io.IOException;

public class Kiip {
    private static Kiip sInstance;

    public interface Callback {

        void onFinished(Kiip kiip, Poptart poptart);

        void onFailed(Kiip kiip, Exception exception);
    }

    public static Kiip init(Context context, String appKey, String appSecret) {
        return new Kiip();
    }

    public static void setInstance(Kiip kiip) {
        sInstance = kiip;
    }

    public static Kiip getInstance() {
        return sInstance;
    }

    public void startSession(Callback callback) {
        fail(callback);
    }

    public void endSession(Callback callback) {
        fail(callback);
    }

    public void saveMoment(String momentId, Callback callback) {
        fail(callback);
    }

    /**
     * Calls onFailed at once on the caller's thread, unlike the Kiip SDK, which contacts its
     * server first.
     */
    private void fail(Callback callback) {
        callback.onFailed(this, new IOException("Kiip server not reachable"));
    }
}
