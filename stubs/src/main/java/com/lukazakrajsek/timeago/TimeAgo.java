// Stand-in for the android-timeago library: English relative-time text ("5 minutes ago") for a time in milliseconds.
package com.lukazakrajsek.timeago;

import android.content.Context;

public class TimeAgo {

    /**
     * The context is ignored and the text is always English, whereas the library takes its wording
     * from the app's resources.
     */
    public TimeAgo(Context context) {
    }

    public String timeAgo(long millis) {
        long diff = System.currentTimeMillis() - millis;
        long minutes = Math.abs(diff) / 60000;
        long hours = minutes / 60;
        long days = hours / 24;
        String span;
        if (minutes < 1) {
            span = "less than a minute";
        } else if (minutes < 2) {
            span = "a minute";
        } else if (hours < 1) {
            span = minutes + " minutes";
        } else if (hours < 2) {
            span = "an hour";
        } else if (days < 1) {
            span = hours + " hours";
        } else if (days < 2) {
            span = "a day";
        } else if (days < 30) {
            span = days + " days";
        } else if (days < 60) {
            span = "a month";
        } else if (days < 365) {
            span = days / 30 + " months";
        } else if (days < 730) {
            span = "a year";
        } else {
            span = days / 365 + " years";
        }
        return span + (diff < 0 ? " from now" : " ago");
    }
}
