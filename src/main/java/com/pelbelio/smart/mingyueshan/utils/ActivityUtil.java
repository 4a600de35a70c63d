/*
 * Static helpers that start app screens and external features. The web helpers pack a URL and
 * title under the BUNDLE_WEB_URL and BUNDLE_PAGE_TITLE keys that the target screens read back, and
 * goToModuleWeb also adds a wx_appid. Phone calls and route navigation first request runtime
 * permissions through XXPermissions. They act only inside the granted callback, so nothing happens
 * when permissions are refused.
 */
package com.pelbelio.smart.mingyueshan.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.pelbelio.smart.mingyueshan.bean.home.NoticeBean;
import com.pelbelio.smart.mingyueshan.ui.NoticeActivity;
import com.pelbelio.smart.mingyueshan.ui.mine.MysLoginActivity;
import com.pelbelio.smart.mingyueshan.ui.web.DuLiangWebView;
import com.pelbelio.smart.mingyueshan.ui.web.ModuleWebView;
import com.pelbelio.smart.mingyueshan.ui.web.WebActivity;
import com.pelbelio.smart.mingyueshan.widget.dialog.MysTelDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;
import java.util.Objects;

public class ActivityUtil {

    /**
     * Key names must stay in step with WebActivity.onCreate, which finishes when extras are absent
     * and falls back to empty strings for missing keys.
     */
    public static void goToWeb(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_WEB_URL", url);
        bundle.putString("BUNDLE_PAGE_TITLE", title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void goToDuLiangWeb(Context context, String url, String title) {
        Intent intent = new Intent(context, DuLiangWebView.class);
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_WEB_URL", url);
        bundle.putString("BUNDLE_PAGE_TITLE", title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void goToModuleWeb(Context context,String wx_appid, String url, String title) {
        Intent intent = new Intent(context, ModuleWebView.class);
        Bundle bundle = new Bundle();
        bundle.putString("wx_appid", wx_appid);
        bundle.putString("BUNDLE_WEB_URL", url);
        bundle.putString("BUNDLE_PAGE_TITLE", title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * Builds exactly the same intent as goToWeb and opens WebActivity.
     */
    public static void goToMytWeb(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_WEB_URL", url);
        bundle.putString("BUNDLE_PAGE_TITLE", title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void goToLogin(Context context) {
        // Fails fast with a NullPointerException carrying this message when context is null,
        // before any intent is built.
        Objects.requireNonNull(context, "context is marked non-null but is null");
        context.startActivity(new Intent(context, MysLoginActivity.class));
    }

    public static void goToNotice(Context context, NoticeBean noticeBean) {
        Objects.requireNonNull(context, "context is marked non-null but is null");
        Intent intent = new Intent(context, NoticeActivity.class);
        Bundle bundle = new Bundle();
        // The notice's title, content and create_time are copied into extras under those same
        // three keys for NoticeActivity to read.
        bundle.putString("title", noticeBean.getTitle());
        bundle.putString("content", noticeBean.getContent());
        bundle.putString("create_time", noticeBean.getCreate_time());
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //以下跳转调用本地的APP
    public static void goToCall(Context context, String tel) {
        //拨打电话权限
       XXPermissions.with(context)
               // 申请权限
               .permission(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE)
               .request(new OnPermissionCallback() {

                   @Override
                   public void onGranted(List<String> permissions, boolean all) {
                       // CAMERA is requested together with CALL_PHONE, and onGranted can report
                       // only part of the list. The dialog therefore opens only when CALL_PHONE is
                       // among the granted permissions. A denial reaches no override here and does
                       // nothing.
                       if (permissions.contains(Manifest.permission.CALL_PHONE)) {
                           showTelDialog(context, tel);
                       }
                   }
               });
    }


    private static void showTelDialog(Context context, String tel) {
        // The dialog receives the number and is shown as a popup; this method itself places no
        // call.
        MysTelDialog mysTelDialog = new MysTelDialog(context, tel);
        mysTelDialog.showPopupWindow();
    }


    public static void goToNav(Context context, String location, double lat, double lng) {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        XXPermissions.with(context)
                // 申请多个权限
                .permission(permissions)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Unlike goToCall, navigation proceeds only when all three requested
                        // storage and phone-state permissions are granted.
                        if (all) {
                            try {
                                // Before the navigation page opens, the AMap SDK is told that its
                                // privacy notice was shown and agreed to.
                                AMapLocationClient.updatePrivacyShow(context, true, true);
                                AMapLocationClient.updatePrivacyAgree(context, true);
                                //需要传入纬度latitude，经度longitude，可选的地址信息
                                Poi poi = new Poi(location, new LatLng(lat, lng), location);

                                // Only the destination is set: start and waypoints are null. The
                                // POI uses the location string as both name and id, and the page
                                // opens in driving mode on its route screen.
                                AmapNaviParams params = new AmapNaviParams(null, null, poi, AmapNaviType.DRIVER,
                                        AmapPageType.ROUTE);
                                // Any exception from the SDK calls is printed and the method
                                // returns without navigating.
                                AmapNaviPage.getInstance().showRouteActivity(context.getApplicationContext(), params, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
}
