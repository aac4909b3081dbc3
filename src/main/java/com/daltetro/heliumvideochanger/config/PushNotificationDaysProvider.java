/*
 * Supplies the notification day numbers, 4 and 7, as one shared mutable list that
 * getPushNotificationDays returns directly.
 */
package com.daltetro.heliumvideochanger.config;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides the days that trigger the push notifications.
 */
public class PushNotificationDaysProvider {
  private static final List<Integer> PUSH_NOTIFICATION_DAYS;

  static {
    PUSH_NOTIFICATION_DAYS = new ArrayList<Integer>();
    PUSH_NOTIFICATION_DAYS.add(4);
    PUSH_NOTIFICATION_DAYS.add(7);
  }

  public static List<Integer> getPushNotificationDays() {
    return PUSH_NOTIFICATION_DAYS;
  }
}
