/*
 * Application subclass that keeps process-wide state in public static fields: the logged-in user
 * and profile, the home banner adapters, the back-press count, the banner height and several
 * flags. onCreate stores the instance and sets up the toast library and the default header and
 * footer for every SmartRefreshLayout. Android runs this before any activity is created, so
 * screens can rely on toasts and refresh lists being ready. stopBannerVideo reads the shared
 * banner adapter and does nothing until one has been assigned.
 */
package com.pelbelio.smart.mingyueshan.app;

import android.app.Application;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.pelbelio.smart.mingyueshan.adapter.mingyueshanbanner.MediaVideoBannerAdapter;
import com.pelbelio.smart.mingyueshan.adapter.mingyueshanbanner.MysBaseBannerAdapter;
import com.pelbelio.smart.mingyueshan.bean.MysMineBean;
import com.pelbelio.smart.mingyueshan.bean.home.BannerBean;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 应用入口，保存全局状态
 */
public class MYSAPP extends Application {
    /**
     * Assigned in onCreate and null before that, so it can be read statically by code that holds
     * no Context.
     */
    public static MYSAPP INSTANCE;
    /** 登录用户（缓存的token），未登录为null */
    public static MysMineBean mysToken;
    /** 用户资料 */
    public static MysMineBean data;
    /** 首页视频轮播适配器 */
    public static MysBaseBannerAdapter<BannerBean, RecyclerView.ViewHolder> mediaVideoBannerAdapter;
    /** 首页自己的视频轮播适配器，MysMainActivity 回到前台时把 mediaVideoBannerAdapter 指回它 */
    public static MediaVideoBannerAdapter homeVideoBannerAdapter;
    /** 返回键计数：为1时提示，为2时退出 */
    public static int exitBtnCount = 1;
    /** 轮播视频的高度（px） */
    public static int pixValue;
    public static int newsStatus;
    public static boolean isLoginByCaptcha;
    public static boolean isRegister;
    public static boolean isLoginByPassword;
    public static boolean isModifyMember;
    /** 轮播视频是否正在播放 */
    public static boolean isPlaying;

    /** 悬浮按钮的窗口参数 */
    private final WindowManager.LayoutParams mywmParams = new WindowManager.LayoutParams();

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        ToastUtils.init(this);
        // 列表的下拉刷新头和上拉加载尾（SmartRefreshLayout 没有它们时不会刷新、加载更多）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    /** 停止首页轮播视频（轮播还未创建时什么也不做） */
    public static void stopBannerVideo() {
        // The adapter is only assigned once the home banner exists, so this guard keeps early
        // calls harmless.
        if (mediaVideoBannerAdapter != null) {
            mediaVideoBannerAdapter.stopVideo();
        }
    }

    /**
     * The same final params object is returned on every call, so a change one caller makes, such
     * as moving the floating button, is seen by every other caller.
     */
    public WindowManager.LayoutParams getMywmParams() {
        return mywmParams;
    }
}
