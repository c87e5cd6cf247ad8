package cn.jpush.android.api;

/** Stand-in for JPush (cn.jiguang.sdk:jpush), a push service: a notification with its content and extras (JSON). */
public class NotificationMessage {
    public String notificationContent;
    public String notificationExtras;
}
