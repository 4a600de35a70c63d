/*
 * Runs one AMap location request per call and hands the result to the caller's listener; each call
 * builds its own client, so the shared instance holds no state.
 */
package com.pelbelio.smart.dazhu.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德单次定位；定位不可用时回调 null
 */
public class LocationUtil {
    private static LocationUtil instance;

    public static synchronized LocationUtil getInstance() {
        if (instance == null) {
            instance = new LocationUtil();
        }
        return instance;
    }

    public void start(Context context, AMapLocationListener listener) {
        try {
            AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setOnceLocation(true);
            client.setLocationOption(option);
            client.setLocationListener(location -> {
                // Destroying the client before forwarding releases it even if the listener throws.
                client.onDestroy();
                listener.onLocationChanged(location);
            });
            client.startLocation();
        } catch (Exception e) {
            // Setup or start failures arrive as a null location.
            listener.onLocationChanged(null);
        }
    }
}
