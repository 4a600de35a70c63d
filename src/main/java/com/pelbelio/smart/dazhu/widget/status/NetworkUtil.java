/*
 * Reports connectivity as a three-way result: true when the active network is connected, false
 * when there is none or it is down, and null when the connectivity service is missing or the
 * lookup throws.
 */
package com.pelbelio.smart.dazhu.widget.status;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    public static Boolean isNetworkConnected(Context context) {

        try {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                return activeNetwork != null && activeNetwork.isConnected();
            }
        } catch (Exception ignore) {
        }

        return null;
    }

}
