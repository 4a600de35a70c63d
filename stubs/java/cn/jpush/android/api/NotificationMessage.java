// Stand-in for the JPush client SDK (cn.jpush.android): only the members this app calls are here.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationContent;
    /** The notification's extras as a JSON object string. */
    public String notificationExtras;
}
