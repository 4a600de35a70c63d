/*
 * Hosts the app's two-tab main screen, a home page and a "mine" page, inside a view pager driven
 * by a custom tab bar, and prepares a floating button whose tap opens Mys_Fangda_Activity.
 * onCreate registers for EventBus, builds the tabs and the pager, loads the user profile when
 * logged in, and asks the server for a newer version. ChangeTabEvent switches pages, and
 * LoginEvent reloads the profile. The static window manager, layout params and floating button are
 * cleared in onDestroy. Back presses share a counter with the application class, so that leaving
 * takes two presses.
 */
package com.pelbelio.smart.mingyueshan;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.jpush.android.api.JPushInterface;

import com.gyf.immersionbar.ImmersionBar;
import com.pelbelio.smart.mingyueshan.adapterbackup.home.MysHomeAdapter;
import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.mingyueshan.bean.MysNewVersionBean;
import com.pelbelio.smart.mingyueshan.config.event.ChangeTabEvent;
import com.pelbelio.smart.mingyueshan.event.LoginEvent;
import com.pelbelio.smart.mingyueshan.databinding.MysActivityMainBinding;
import com.pelbelio.smart.mingyueshan.network.MysBaseSubscriber;
import com.pelbelio.smart.mingyueshan.network.MysLoginService;
import com.pelbelio.smart.mingyueshan.network.MysNetworkManager;
import com.pelbelio.smart.mingyueshan.ui.base.BaseActivity;
import com.pelbelio.smart.mingyueshan.ui.home.MysHomeFragmentbakup;
import com.pelbelio.smart.mingyueshan.ui.mine.MysMineFragment;
import com.pelbelio.smart.mingyueshan.ui.mine.Mys_Fangda_Activity;
import com.pelbelio.smart.dazhu.utils.AppUtil;
import com.pelbelio.smart.mingyueshan.utils.CustomeMovebtn;
import com.pelbelio.smart.mingyueshan.widget.dialog.MysAlertDialog;
import com.pelbelio.smart.mingyueshan.widget.dialog.MysNewVersionDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 首页
 */
public class MysMainActivityBackup extends BaseActivity<MysActivityMainBinding>  {

    /**
     * Only while this is true does the overridden finish() close the activity; onBackPressed sets
     * it just before its super call, and finish() clears it again.
     */
    private boolean finishTag;

    /**
     * Bound to the main looper, so the delayed push-alias call runs on the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * These three are static, so they outlive this instance; onDestroy detaches the button and
     * nulls it so that a later instance starts fresh.
     */
    public static WindowManager wm;
    public static WindowManager.LayoutParams wmParams;
    public static CustomeMovebtn customeMovebutton;
    private MysHomeAdapter mysHomeAdapter;

    @Override
    protected MysActivityMainBinding getViewBinding() {
        return MysActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With ADJUST_PAN, the window shifts to keep the focused field visible when the keyboard
        // opens, instead of being resized.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(binding.getRoot());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Clears the banner adapter held by the application, so the home page builds a new one for
        // this activity.
        MYSAPP.mediaVideoBannerAdapter = null;
        initView();
        initUserInfo();
        initFragment();
        checkNewVersion();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        // 将悬浮窗移除
        if (customeMovebutton!=null && customeMovebutton.getParent()!=null){
            // getParent() is non-null only once the button has been added to a window, so this
            // removeView cannot target a view that was never attached.
            wm.removeView(customeMovebutton);
        }
        customeMovebutton = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTabEvent(ChangeTabEvent event) {
        // The event's index picks the page: 0 is home and 1 is mine, in the order that
        // initFragment adds them.
        binding.vpMain.setCurrentItem(event.getIndex());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        // Refreshes the profile and the push alias after a login that happens while this screen is
        // alive.
        initUserInfo();
    }

    @Override
    protected void transferStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).init();
    }

    @Override
    protected boolean isTransferStatusBar() {
        return true;
    }

    /**
     * 初始化页面
     */
    private void initView() {
        List<String> tabNames = new ArrayList<>();
        tabNames.add("首页");
        tabNames.add("我的");
        //初始化导航栏
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the bar's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabNames.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title inflates mys_layout_main_tab and starts with the unselected home
                // icon; onSelected and onDeselected then swap in the right icon for its index.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(MysMainActivityBackup.this);
                commonPagerTitleView.setContentView(R.layout.mys_layout_main_tab);
                ImageView titleImg = commonPagerTitleView.findViewById(R.id.iv_main_tab);
                titleImg.setImageResource(R.mipmap.sy02);
                TextView titleText = commonPagerTitleView.findViewById(R.id.tv_main_tab);
                titleText.setText(tabNames.get(index));
                commonPagerTitleView.setOnClickListener(v -> {
                    // Rebuilds the title views before switching page, so the icon and text colour
                    // reflect the new selection.
                    commonNavigator.getAdapter().notifyDataSetChanged();
                    binding.vpMain.setCurrentItem(index);
                });
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.color_017ac3));
                        // Selected tabs turn color_017ac3 and deselected ones color_5F5F5F;
                        // indices other than 0 and 1 keep their current image.
                        if (index == 0) {
                            titleImg.setImageResource(R.mipmap.sy);
                        } else if (index == 1) {
                            titleImg.setImageResource(R.mipmap.wd_press);
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.color_5F5F5F));
                        if (index == 0) {
                            titleImg.setImageResource(R.mipmap.sy02);
                        } else if (index == 1) {
                            titleImg.setImageResource(R.mipmap.wd);
                        }
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no sliding indicator is drawn under the titles.
                return null;
            }
        });
        binding.magicMain.setNavigator(commonNavigator);
        // Links the tab bar and the pager, so swipes update the titles and title taps move the
        // pager.
        ViewPagerHelper.bind(binding.magicMain, binding.vpMain);

        //在应用程序中得到窗口管理器
        wm =(WindowManager)getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        //设置好悬浮窗的参数

        DisplayMetrics dm = getResources().getDisplayMetrics();      // 取得整个屏幕的宽高
        int screenWidth = dm.widthPixels;                              // 屏幕宽
        int screenHeight = dm.heightPixels;                            // 屏幕高


        // The params object comes from the application and is changed in place, so its values are
        // shared with anything else that reads it.
        wmParams = ((MYSAPP)getApplication()).getMywmParams();
        // TYPE_APPLICATION_OVERLAY windows need the system overlay permission to be shown.
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        wmParams.format = PixelFormat.RGBA_8888;
        // 不抢占焦点，且不拦截悬浮窗以外区域的触摸事件
        wmParams.flags =  WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;


        //刚开始希望悬浮按钮出现在屏幕右上角，获取屏幕宽高，计算相关位置并设置
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;
        // With LEFT|TOP gravity, x equal to the full screen width puts the left edge at the right
        // border, where the window manager keeps it on screen; a 1080-pixel screen gives x = 1080.
        wmParams.x = screenWidth;
        // This works out to 0, the top of the screen.
        wmParams.y = screenHeight-screenHeight;
        // Width and height are raw pixels (230 × 72), not dp, so the button looks smaller on
        // denser screens.
        wmParams.width = 230;
        wmParams.height = 72;


        //悬浮窗按钮
        customeMovebutton = new CustomeMovebtn(getApplicationContext());
        customeMovebutton.setImageResource(R.mipmap.fangda_over);
        customeMovebutton.setOnSpeakListener(new CustomeMovebtn.OnSpeakListener() {

            @Override
            public void onSpeakListener() {
                // The listener's activity context is used for the launch, because the button
                // itself was made with the application context.
                startActivity(new Intent(
                        MysMainActivityBackup.this,
                        Mys_Fangda_Activity.class));

            }
        });
        //弹出提示框
        new MysAlertDialog(this).showPopupWindow();
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MysHomeFragmentbakup());
        fragments.add(new MysMineFragment());
        // In this mode only the visible fragment reaches RESUMED; the other one stays STARTED.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            // Leaving this empty keeps both fragments attached when they move off screen, so their
            // views and state persist.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // 不销毁已创建的页面
            }
        };
        binding.vpMain.setAdapter(adapter);
    }

    /**
     * 检测更新
     */
    public void checkNewVersion() {
        // The installed version name is sent to the server and compared later with the version it
        // returns.
        String versionName = AppUtil.getVersionName(currentActivity);
        Map<String, Object> map = new HashMap<>();
        map.put("version", versionName);
        MysNetworkManager.getInstance().checkNewVersionMys(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MysBaseSubscriber<BaseObjectModel<MysNewVersionBean>>(currentActivity, false, false) {
                    @Override
                    public void onNext(BaseObjectModel<MysNewVersionBean> mysNewVersionBeanBaseObjectModel) {
                        super.onNext(mysNewVersionBeanBaseObjectModel);
                        // A missing body, missing data or null version ends here silently, and no
                        // dialog is shown.
                        if (mysNewVersionBeanBaseObjectModel != null && mysNewVersionBeanBaseObjectModel.data != null) {
                            MysNewVersionBean bean = mysNewVersionBeanBaseObjectModel.data;
                            if (bean.getVersion() == null) return;
                            // No dialog appears when AppUtil.isCurrentVersion reports that the
                            // returned version matches the installed one.
                            if (AppUtil.isCurrentVersion(bean.getVersion(), versionName)) {
                                return;
                            }
                            MysNewVersionDialog popupWindow = new MysNewVersionDialog(currentActivity, bean);
                            // Touches outside are ignored and do not close the update dialog, so
                            // it must be dismissed through its own controls.
                            popupWindow.setOutSideTouchable(false);
                            popupWindow.setOutSideDismiss(false);
                            popupWindow.showPopupWindow();
                        }
                    }
                });
    }

    /**
     * 获取用户信息
     */
    private void initUserInfo() {
        // Does nothing when logged out; the true flag is passed through to getUserProfile as
        // given.
        if (MysLoginService.getInstance().isLogin()){
            MysLoginService.getInstance().getUserProfile(data->{
                if (data!=null){
                    MYSAPP.data=data;
                    // The profile is cached in MYSAPP.data for other screens before the push alias
                    // is set.
                    setJPushAlias(data.getMember_id());
                }
            },true);
        }
    }

    /**
     * 设置别名
     * @param userId
     */
    private void setJPushAlias(int userId) {
        handler.postDelayed(() -> {
            // Runs 10 seconds later; the member id is the request sequence number, and its string
            // form is the alias.
            JPushInterface.setAlias(currentActivity, userId, String.valueOf(userId));
        }, 10000);
    }

    @Override
    public void onBackPressed() {

        // A count of 2 means the previous press already showed the hint: banner video stops,
        // shared references are nulled, and finishTag lets super.onBackPressed really finish.
        if (MYSAPP.exitBtnCount==2) {
            MYSAPP.stopBannerVideo();

            finishTag =true;
            //广告图片和视频置空
            MYSAPP.mediaVideoBannerAdapter =null;
            MYSAPP.INSTANCE=null;
            super.onBackPressed();
        }
        // After onStop resets the count to 1, the first press shows this hint and raises the count
        // to 2, and the next press exits.
        if (MYSAPP.exitBtnCount==1){
            Toast.makeText(currentActivity,"再按一次将退出应用！",Toast.LENGTH_SHORT ).show();
        }
        // Incremented after the checks, so the press that shows the hint is the one that arms the
        // exit.
        MYSAPP.exitBtnCount++;

    }
    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen resets the counter, so a returning user must press back twice again.
        MYSAPP.exitBtnCount =1;
        MYSAPP.stopBannerVideo();
    }
    @Override
    public void finish() {
        // Calls made while finishTag is false are ignored and leave the activity open.
        if(finishTag){
            super.finish();
            finishTag =false;
        }

    }
}
