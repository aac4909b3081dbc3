/*
 * Guards every Taplytics call so that a failure is logged instead of propagating. setup starts the
 * SDK with the push option and sets the shared enabled flag only when startup completes. logEvent
 * and runCodeExperiment do nothing unless that flag is set, so they are silent no-ops before setup
 * or after a failed setup.
 */
package com.daltetro.heliumvideochanger.ab;

import android.content.Context;

import com.taplytics.sdk.Taplytics;
import com.taplytics.sdk.TaplyticsCodeExperimentListener;

import java.net.SocketTimeoutException;
import java.util.HashMap;

import timber.log.Timber;

/**
 * Wrappers on Taplytics enabling panic mode instead of crashing when Taplytics fails for any reason.
 */
public class SafeTaplytics {
  private static final String KEY_PUSH_ENABLED = "pushEnabled";

  private static boolean enabled = false;

  public static void setup(Context context, boolean isUsingPushNotifications) {
    try {
      HashMap<String, Object> options = new HashMap<String, Object>();
      options.put(KEY_PUSH_ENABLED, isUsingPushNotifications);
      Taplytics.startTaplytics(context,
          "YOUR_TAPLYTICS_API_KEY",
          options);
      enabled = true;
    } catch (Throwable e) {
      enabled = false;

      handleTaplyticsThrowable(e);
    }
  }

  public static void logEvent(String eventName) {
    if (enabled) {
      try {
        Taplytics.logEvent(eventName);
      } catch (Throwable e) {
        handleTaplyticsThrowable(e);
      }
    }
  }

  public static void logEvent(String eventName, Number numericalValue) {
    if (enabled) {
      try {
        Taplytics.logEvent(eventName, numericalValue);
      } catch (Throwable e) {
        handleTaplyticsThrowable(e);
      }
    }
  }

  public static void runCodeExperiment(String experimentName, TaplyticsCodeExperimentListener listener) {
    if (enabled) {
      try {
        Taplytics.runCodeExperiment(experimentName, listener);
      } catch (Throwable e) {
        handleTaplyticsThrowable(e);
      }
    }
  }

  private static final String KEY_DEVELOPER = "developer";
  private static final String KEY_CUSTOM_DATA = "customData";

  /**
   * Socket timeouts, assertion errors and missing classes are logged as warnings, and anything
   * else as an error; nothing is rethrown.
   */
  private static void handleTaplyticsThrowable(Throwable e) {
    if (e instanceof SocketTimeoutException) {
      Timber.w(e, "Taplytics error because SocketTimeoutException");
    } else if (e instanceof AssertionError) {
      Timber.w(e, "Taplytics error because AssertionError");
    } else if (e instanceof NoClassDefFoundError) {
      Timber.w(e, "Taplytics error because NoClassDefFoundError");
    } else {
      Timber.e(e, "Taplytics error");
    }
  }
}
