/*
 * Reports whether the active network is connected, as a three-state Boolean. It returns true or
 * false from the connectivity service, and null when that service is absent or the lookup throws,
 * for example without the network-state permission.
 */
package com.pelbelio.smart.mingyueshan.widget.status;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Description：网络工具
 */
public class NetworkUtil {

    /**
     * 是否联网
     * <p>
     * 注意：需要ACCESS_NETWORK_STATE权限
     *
     * @param context 上下文
     * @return Boolean 是否联网（null 表示未成功获取到）
     */
    public static Boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                // No active network counts as a definite false, not null.
                return networkInfo != null && networkInfo.isConnected();
            }
        } catch (Exception e) {
        }
        return null;
    }
}
