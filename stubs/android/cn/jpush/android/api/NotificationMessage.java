// Stand-in for the JPush SDK's NotificationMessage (not served here): a notification as the push service reports it.
package cn.jpush.android.api;

public class NotificationMessage {
    /** Extras JSON of the notification. */
    public String notificationExtras;
    public int notificationId;
}
