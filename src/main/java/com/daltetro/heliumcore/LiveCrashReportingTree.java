/*
 * Routes Timber output to Crashlytics. Verbose and debug calls do nothing. Info, warning and error
 * calls format the message and log it with its level and a caller-derived tag. The throwable form
 * of e also reports the exception itself. If formatting fails, the raw message is logged instead.
 */
package com.daltetro.heliumcore;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

/**
 * A tree that sends info, warning and error messages to Crashlytics instead of the log; verbose
 * and debug messages are dropped.
 */
class LiveCrashReportingTree extends Timber.DebugTree {

    @Override
    public void v(final String message, final Object... args) {
    }

    @Override
    public void d(final String message, final Object... args) {
    }

    @Override
    public void i(final String message, final Object... args) {
        // String.format throws when the pattern and arguments don't match, for example "%d" given
        // a string; the catch then logs the unformatted text.
        try {
            Crashlytics.log(Log.INFO, createTag(), String.format(message, args));
        } catch (final Exception e) {
            Crashlytics.log(Log.INFO, createTag(), message);
        }
    }

    @Override
    public void w(final String message, final Object... args) {
        try {
            Crashlytics.log(Log.WARN, createTag(), String.format(message, args));
        } catch (final Exception e) {
            Crashlytics.log(Log.WARN, createTag(), message);
        }
    }

    @Override
    public void e(final String message, final Object... args) {
        try {
            Crashlytics.log(Log.ERROR, createTag(), String.format(message, args));
        } catch (final Exception e) {
            Crashlytics.log(Log.ERROR, createTag(), message);
        }
    }

    @Override
    public void e(final Throwable throwable, final String message, final Object... args) {
        try {
            Crashlytics.log(Log.ERROR, createTag(), String.format(message, args));
        } catch (final Exception e) {
            Crashlytics.log(Log.ERROR, createTag(), message);
        }
        // Runs whether or not formatting succeeded, so the throwable is always reported.
        Crashlytics.logException(throwable);
    }

    /**
     * The simple name of the class that called Timber, as the log tag.
     */
    private static String createTag() {
        // Frames from Timber and from this tree are skipped, so the first other frame is the
        // caller; "a.b.Foo$Inner" becomes "Foo$Inner".
        for (final StackTraceElement element : new Throwable().getStackTrace()) {
            final String className = element.getClassName();
            if (!className.startsWith(Timber.class.getName()) && !className.equals(LiveCrashReportingTree.class.getName())) {
                return className.substring(className.lastIndexOf('.') + 1);
            }
        }
        // Reached only when every frame belongs to Timber or to this tree.
        return null;
    }
}
