/*
 * Id and user-visible name of the notification channel for call and alarm alerts, both set to the
 * same text.
 */
package com.elderix.shix.constant;

public class NotificationConfig {
    public static final String CHANNEL_ID_CALL_ALARM = "CallAlarmReminder";
    public static final String CHANNEL_NAME_CALL_ALARM = "CallAlarmReminder";
}
