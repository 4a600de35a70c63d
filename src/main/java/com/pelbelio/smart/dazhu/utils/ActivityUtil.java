/*
 * Static helpers that open the app's screens, each building an explicit Intent plus a Bundle whose
 * string keys the target screen reads back. The goods, service, scenic spot, government and
 * message detail helpers first ask LoginService.checkLogin and open nothing when it returns false.
 * goToCall and goToNav request runtime permissions through XXPermissions and act only when every
 * requested one is granted. goToRealNameAuth fetches the user's real-name record over the network
 * and picks the next screen from the reply. Some helpers cast the Context to Activity, so they
 * must be called with an Activity.
 */
package com.pelbelio.smart.dazhu.utils;

import android.Manifest;
import android.app.Activity;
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
import com.pelbelio.smart.dazhu.app.SDZApp;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.home.NoticeBean;
import com.pelbelio.smart.dazhu.bean.mine.ReceivingAddressBean;
import com.pelbelio.smart.dazhu.bean.mine.UserRealNameBean;
import com.pelbelio.smart.dazhu.bean.service.ServiceCategoryBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.GoodsDetailBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.OrderListBean;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.LoginService;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.gov.GovDetailActivity;
import com.pelbelio.smart.dazhu.ui.home.FeesQueryActivity;
import com.pelbelio.smart.dazhu.ui.home.NoticeDetailActivity;
import com.pelbelio.smart.dazhu.ui.home.ScenicSpotDetailActivity;
import com.pelbelio.smart.dazhu.ui.home.SearchActivity;
import com.pelbelio.smart.dazhu.ui.mine.AddReceivingAddressActivity;
import com.pelbelio.smart.dazhu.ui.mine.LoginActivity;
import com.pelbelio.smart.dazhu.ui.mine.MessageDetailActivity;
import com.pelbelio.smart.dazhu.ui.mine.PersonalDataActivity;
import com.pelbelio.smart.dazhu.ui.mine.RealNameIdCardActivity;
import com.pelbelio.smart.dazhu.ui.mine.RealNameResultActivity;
import com.pelbelio.smart.dazhu.ui.mine.ReceivingAddressActivity;
import com.pelbelio.smart.dazhu.ui.mine.order.ApplyAfterSaleActivity;
import com.pelbelio.smart.dazhu.ui.mine.order.ChooseAfterSaleActivity;
import com.pelbelio.smart.dazhu.ui.mine.order.EvaluationOrderActivity;
import com.pelbelio.smart.dazhu.ui.service.ServiceDetailActivity;
import com.pelbelio.smart.dazhu.ui.service.ServiceRecommendListActivity;
import com.pelbelio.smart.dazhu.ui.specialtyMall.CreateOrderActivity;
import com.pelbelio.smart.dazhu.ui.specialtyMall.GoodsDetailActivity;
import com.pelbelio.smart.dazhu.ui.web.GovWebActivity;
import com.pelbelio.smart.dazhu.ui.web.WebActivity;
import com.pelbelio.smart.dazhu.widget.dialog.TelDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import java.util.List;
import java.util.Objects;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 页面跳转管理类
 */
public class ActivityUtil {

    /** 进入普通的H5 **/
    public static void goToWeb(Context context, String url, String title) {
        // These two keys are the ones WebActivity reads in onCreate; extras are always attached
        // here, so that screen's close-on-no-extras path is not reached from this helper.
        Intent intent = new Intent(context, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_WEB_URL", url);
        bundle.putString("BUNDLE_PAGE_TITLE", title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /** 进入政务相关的H5 **/
    public static void goToGovWeb(Context context, String url, String title) {
        // Same keys and payload as goToWeb, but it opens GovWebActivity, which uses the default
        // cache mode and does not intercept links.
        Intent intent = new Intent(context, GovWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_WEB_URL", url);
        bundle.putString("BUNDLE_PAGE_TITLE", title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /** 进入缴费查询 **/
    public static void goToFeesQuery(Context context, int type, String title) {
        Intent intent = new Intent(context, FeesQueryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_PAGE_TITLE", title);
        // The type value is passed through unchanged for the receiving screen to interpret.
        bundle.putInt("BUNDLE_FEES_QUERY_TYPE", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /** 进入登录界面 **/
    public static void goToLogin(final Context context) {
        // Throws NullPointerException on a null context; after the login screen is started, the
        // caller is finished, which throws ClassCastException unless context is an Activity.
        Objects.requireNonNull(context, "context is marked non-null but is null");
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
        ((Activity)context).finish();
    }

    /** 进入商品详情 **/
    public static void goToGoodsDetail(Context context, int goodsId, String goodsListBean){
        // Delegates with isFinish false, so the calling screen stays open.
        goToGoodsDetail(context, goodsId, goodsListBean, false);
    }

    /** 进入商品详情 **/
    public static void goToGoodsDetail(Context context, int goodsId, String goodsListBean, boolean isFinish){
        // goodsListBean travels as a String, not as a bean object; nothing opens when checkLogin
        // returns false.
        if (LoginService.getInstance().checkLogin(context))  {
            Intent intent = new Intent(context, GoodsDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("goodsId", goodsId);
            bundle.putString("goodsListBean", goodsListBean);
            intent.putExtras(bundle);
            context.startActivity(intent);
            // Finishing casts context to Activity, so isFinish true needs an Activity context.
            if (isFinish) {
                ((Activity)context).finish();
            }
        }
    }

    /** 编辑收货地址 **/
    public static void goToEditReceivingAddress(Context context, ReceivingAddressBean receivingAddressBean) {
        Intent intent = new Intent(context, AddReceivingAddressActivity.class);
        Bundle bundle = new Bundle();
        // Stored as a Parcelable, so the receiving screen must read it back with getParcelable
        // under the same key.
        bundle.putParcelable("receivingAddressBean", receivingAddressBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /** 选择收货地址 **/
    public static void goToChooseReceivingAddress(Context context, int requestCode) {
        // Started for a result, so the chosen entry comes back to the calling Activity's
        // onActivityResult with this requestCode; the cast means context must be an Activity.
        Intent intent = new Intent(context, ReceivingAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSelect", true);
        intent.putExtras(bundle);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    /** 去创建订单 **/
    public static void goToCreateOrder(Context context, GoodsDetailBean goodsDetailBean, int num) {
        Intent intent = new Intent(context, CreateOrderActivity.class);
        Bundle bundle = new Bundle();
        // Stored as a Serializable, so the receiver must read it with getSerializable; num is
        // passed alongside under its own key.
        bundle.putSerializable("goodsDetailBean", goodsDetailBean);
        bundle.putInt("num", num);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /** 打电话功能 **/
    public static void goToCall(Context context, String tel) {
        // The dialog is only shown from the grant callback; no denial handling is defined here, so
        // a refused permission opens nothing.
        XXPermissions.with(context)
                // 申请电话权限
                .permission(Manifest.permission.CALL_PHONE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is true only when every requested permission was granted; a partial
                        // grant leaves the dialog unshown.
                        if (all) {
                            showTelDialog(context, tel);
                        }
                    }
                });
    }

    /** 显示拨号弹框 **/
    private static void showTelDialog(Context context, String tel) {
        TelDialog telDialog = new TelDialog(context, tel);
        telDialog.showPopupWindow();
    }

    /** 进入服务详情 **/
    public static void goToServiceDetail(Context context, int serviceId) {
        // Same login gate as the goods detail helper; serviceId is passed as an int under the key
        // "serviceId".
        if (LoginService.getInstance().checkLogin(context)) {
            Intent intent = new Intent(context, ServiceDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("serviceId", serviceId);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /** 进入景区详情  **/
    public static void goToScenicSpotDetail(Context context, int scenicSpotId) {
        if (LoginService.getInstance().checkLogin(context)) {
            Intent intent = new Intent(context, ScenicSpotDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("scenicSpotId", scenicSpotId);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /** 去导航-规划路径  **/
    public static void goToNav(Context context, String location, double lat, double lng) {
        // Storage and phone-state permissions are requested together, and routing starts only if
        // all three are granted.
        String[] permissionArray = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

        XXPermissions.with(context)
                .permission(permissionArray)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {

                            try {
                                // The AMap privacy consent flags are set to shown and agreed on
                                // every call, ahead of opening the route page.
                                AMapLocationClient.updatePrivacyShow(context,true,true);
                                AMapLocationClient.updatePrivacyAgree(context,true);

                                //显示规划路径页面的接口
                                Poi end = new Poi(location, new LatLng(lat, lng), location);
                                // The destination Poi uses the location text as both its name and
                                // its id; the start point and waypoints are null, and the page
                                // opens in driving route planning.
                                AmapNaviParams params = new AmapNaviParams(null,null,end, AmapNaviType.DRIVER, AmapPageType.ROUTE);
                                // The application context is passed rather than the caller; any
                                // exception from these SDK calls is printed and dropped, so a
                                // failure shows nothing to the user.
                                AmapNaviPage.getInstance().showRouteActivity(context.getApplicationContext(),params,null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /** 进入评价界面 **/
    public static void goToEvaluation(Context context, OrderListBean orderListBean) {
        // Delegates with isLookEvaluation false.
        goToEvaluation(context, orderListBean, false);
    }

    /** 进入评价界面 **/
    public static void goToEvaluation(Context context, OrderListBean orderListBean, boolean isLookEvaluation) {
        Intent intent = new Intent(context, EvaluationOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderListBean", orderListBean);
        bundle.putBoolean("isLookEvaluation", isLookEvaluation);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /** 进入选择售后服务界面 **/
    public static void goToChooseAfterSale(Context context, OrderListBean orderListBean) {
        Intent intent = new Intent(context, ChooseAfterSaleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderListBean", orderListBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /** 进入申请售后界面 **/
    public static void goToApplyAfterSale(Context context, OrderListBean orderListBean, int afterSaleType) {
        Intent intent = new Intent(context, ApplyAfterSaleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderListBean", orderListBean);
        // afterSaleType is passed through as an int beside the Serializable order.
        bundle.putInt("afterSaleType", afterSaleType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /** 进入政务详情 **/
    public static void goToGovDetail(Context context, int govId) {
        if (LoginService.getInstance().checkLogin(context)) {
            Intent intent = new Intent(context, GovDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("govId", govId);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /** 进入公告详情  **/
    public static void goToNoticeDetail(Context context, NoticeBean noticeBean) {
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("noticeBean", noticeBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /** 进入实名认证  **/
    public static void goToRealNameAuth(Context context) {
        // Looks up the real-name record for the id in SDZApp.data; subscribeOn runs the request on
        // an io thread, while observeOn delivers the reply on the main thread.
        NetworkManager.getInstance()
                .getUserRealName(SDZApp.data.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<UserRealNameBean>>(context, true, false) {
                    @Override
                    public void onNext(BaseObjectModel<UserRealNameBean> model) {
                        // The base subscriber's own handling of the reply runs before the checks
                        // below.
                        super.onNext(model);
                        // No record, meaning a null model or null data, is treated as not yet
                        // verified and opens the ID-card entry screen.
                        if (model == null || model.data == null) {
                            context.startActivity(new Intent(context, RealNameIdCardActivity.class));
                            return;
                        }

                        // Status 0 only shows a toast saying the record is under review and opens
                        // nothing; any other status falls through to the result screen.
                        if (model.data.getStatus() == 0) {
                            ToastUtils.show("您的实名信息正在审核中，请耐心等待");
                            return;
                        }

                        Bundle bundle = new Bundle();
                        // The record is handed to RealNameResultActivity as a Serializable under
                        // "userRealNameBean".
                        bundle.putSerializable("userRealNameBean", model.data);
                        Intent intent = new Intent(context, RealNameResultActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request also falls back to the ID-card entry screen, after the
                        // base subscriber's error handling has run.
                        context.startActivity(new Intent(context, RealNameIdCardActivity.class));
                    }
                });
    }

    /** 进入搜索界面  **/
    public static void goToSearch(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    /** 进入消息详情  **/
    public static void goToMessageDetail(Context context, int messageId) {
        // Same login gate as the other detail helpers; messageId goes under the key "messageId".
        if (LoginService.getInstance().checkLogin(context)) {
            Intent intent = new Intent(context, MessageDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("messageId", messageId);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /** 进入个人资料页面 **/
    public static void goToPersonalData(Context context) {
        Intent intent = new Intent(context, PersonalDataActivity.class);
        context.startActivity(intent);
    }

    /** 进入服务推荐列表 **/
    public static void goToServiceRecommendList(Context context, ServiceCategoryBean serviceCategoryBean) {
        Intent intent = new Intent(context, ServiceRecommendListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("serviceCategoryBean", serviceCategoryBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
