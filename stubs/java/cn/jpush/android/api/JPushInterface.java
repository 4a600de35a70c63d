// Stand-in for the JPush client SDK (cn.jpush.android): only the members this app calls are here.
package cn.jpush.android.api;

import android.content.Context;

/** No push service is connected: these calls do nothing. Tests deliver pushes as broadcasts (see JPushMessageReceiver). */
public class JPushInterface {

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }
}
