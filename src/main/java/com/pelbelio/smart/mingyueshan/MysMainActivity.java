/*
 * Hosts the app's three-tab main screen: a MagicIndicator tab strip bound to a ViewPager that
 * holds the home, 明月谈 and mine fragments. onCreate builds the tab strip, loads the user profile
 * and then attaches the fragment adapter. EventBus events switch tabs and reload the profile after
 * login. Back presses first step back in MytFragment's web view; after that the shared
 * MYSAPP.exitBtnCount counter exits on the second press, and finish() is gated by finishTag so
 * that only this path closes the activity. The activity also shares banner adapter state with
 * MYSAPP, clearing it on create and exit and restoring it on resume.
 */
package com.pelbelio.smart.mingyueshan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gyf.immersionbar.ImmersionBar;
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
import com.pelbelio.smart.mingyueshan.ui.home.MysHomeFragment;
import com.pelbelio.smart.mingyueshan.ui.home.MytFragment;
import com.pelbelio.smart.mingyueshan.ui.mine.MysMineFragment;
import com.pelbelio.smart.dazhu.utils.AppUtil;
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

public class MysMainActivity extends BaseActivity<MysActivityMainBinding> {


    final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected MysActivityMainBinding getViewBinding() {
        return MysActivityMainBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pan mode shifts the window to keep the focused field visible instead of resizing the
        // layout that holds the pager and the tab strip.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(binding.getRoot());

        // The check keeps EventBus from throwing on a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Clears both shared banner adapters before the fragments are created, so none is left
        // over from an earlier instance; onResume later copies the home adapter into the media
        // slot.
        MYSAPP.mediaVideoBannerAdapter = MYSAPP.homeVideoBannerAdapter = null;
        initView();
        initUserInfo();
        initFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering leaves EventBus with no reference to the destroyed activity, so it gets no
        // more tab or login events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTabEvent(ChangeTabEvent event) {
        // The event index uses the same positions as initFragment and tabNames: 0 is home, 1 is
        // 明月谈 and 2 is mine.
        binding.vpMain.setCurrentItem(event.getIndex());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        // Reloads the profile so that MYSAPP.data describes the user who just logged in.
        initUserInfo();
    }

    @Override
    protected void transferStatusBar() {
        // Content draws under the status bar with no system-window padding, and the status bar
        // icons are dark.
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).init();
    }


    private void initView() {
        // The label order must match the fragment list in initFragment, because tab clicks and
        // pager pages share the same index.
        List<String> tabNames = new ArrayList<>();
        tabNames.add("首页");
        tabNames.add("明月谈");
        tabNames.add("我的");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three tabs evenly across the strip instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabNames.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(MysMainActivity.this);
                commonPagerTitleView.setContentView(R.layout.mys_layout_main_tab);
                ImageView titleImg = commonPagerTitleView.findViewById(R.id.iv_main_tab);
                // Every tab starts with the same home icon; the callbacks below swap in each tab's
                // own icons when it is selected or deselected.
                titleImg.setImageResource(R.mipmap.sy02);
                TextView titleText = commonPagerTitleView.findViewById(R.id.tv_main_tab);
                titleText.setText(tabNames.get(index));
                commonPagerTitleView.setOnClickListener(v -> {
                    // A click refreshes every title view before moving the pager, and
                    // ViewPagerHelper then turns the page change into onSelected and onDeselected
                    // calls.
                    commonNavigator.getAdapter().notifyDataSetChanged();
                    binding.vpMain.setCurrentItem(index);
                });
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @SuppressLint("UseCompatLoadingForDrawables")
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.color_017ac3));
                        if (index == 0) {
                            titleImg.setImageResource(R.mipmap.sy);
                        } else if (index == 1) {
                             titleImg.setImageResource(R.mipmap.myt_press);
                        } else if (index == 2) {
                            titleImg.setImageResource(R.mipmap.wd_press);
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.color_5F5F5F));
                        if (index == 0) {
                            titleImg.setImageResource(R.mipmap.sy02);
                        } else if (index == 1) {
                            titleImg.setImageResource(R.mipmap.myt);
                        } else if (index == 2) {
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
                // Returning null means no indicator line is drawn, so selection shows only through
                // the icon and the text colour.
                return null;
            }
        });
        binding.magicMain.setNavigator(commonNavigator);
        // bind forwards the pager's scroll and selection events to the tab strip, so swiping
        // between pages updates the tabs too.
        ViewPagerHelper.bind(binding.magicMain, binding.vpMain);
    }

    private void initFragment() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MysHomeFragment());
        fragments.add(new MytFragment());
        fragments.add(new MysMineFragment());
        // Only the fragment on screen reaches RESUMED; the other two stay at most STARTED.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Fragments are kept alive instead of being destroyed
            }
        };
        binding.vpMain.setAdapter(fragmentPagerAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 其他页面（MysMainActivityBackup）会替换或清空 MYSAPP 的轮播适配器，回到这里时指回首页自己的
        MYSAPP.mediaVideoBannerAdapter = MYSAPP.homeVideoBannerAdapter;
    }

    public void checkNewVersion() {
        // The installed version name is sent in the "version" parameter.
        String versionName = AppUtil.getVersionName(currentActivity);
        Map<String, Object> params = new HashMap<>();
        params.put("version", versionName);
        MysNetworkManager.getInstance()
                .checkNewVersionMys(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MysBaseSubscriber<BaseObjectModel<MysNewVersionBean>>(currentActivity, false, false) {
                    @Override
                    public void onNext(BaseObjectModel<MysNewVersionBean> mysVersionBeans) {
                        super.onNext(mysVersionBeans);
                        // An empty response, empty data or a null version field shows no dialog.
                        if (mysVersionBeans == null || mysVersionBeans.data == null) {
                            return;
                        }
                        MysNewVersionBean mysVersionBean = mysVersionBeans.data;

                        if (mysVersionBean.getVersion() == null) {
                            return;
                        }
                        MysNewVersionDialog newVersionDialog = new MysNewVersionDialog(currentActivity, mysVersionBean);
                        // Touches behind the dialog are blocked and a tap outside it does not
                        // close it.
                        newVersionDialog.setOutSideTouchable(false);
                        newVersionDialog.setOutSideDismiss(false);
                        newVersionDialog.showPopupWindow();
                    }
                });
    }

    private void initUserInfo() {
        // Only a logged-in user's profile is fetched. A non-null result replaces MYSAPP.data, and
        // a null one keeps the previous value.
        if (MysLoginService.getInstance().isLogin()) {
            MysLoginService.getInstance().getUserProfile(data -> {
                if (data != null) {
                    MYSAPP.data = data;
                }
            }, true);
        }
    }

    /*双击退出*/
    private boolean finishTag;

    @Override
    public void onBackPressed() {

        // The static binding is non-null only after MytFragment has set it. While its web view has
        // history, back goes to the previous page instead of counting toward exit.
        if (MytFragment.mytActivityBinding != null && MytFragment.mytActivityBinding.wvWeb.canGoBack()) {
            MytFragment.mytActivityBinding.wvWeb.goBack();
        } else {
            // Trace after onStop sets the counter to 1: the first press shows the toast and raises
            // it to 2. The second press, at 2, sets finishTag and calls super.onBackPressed, which
            // reaches finish() below and is let through.
            if (MYSAPP.exitBtnCount == 2) {
                MYSAPP.stopBannerVideo();
                finishTag = true;
                MYSAPP.mediaVideoBannerAdapter = null;
                MYSAPP.INSTANCE = null;
                super.onBackPressed();

            }
            if (MYSAPP.exitBtnCount == 1) {
                Toast.makeText(currentActivity, "再按一次将退出应用！", Toast.LENGTH_SHORT).show();
            }
            // The counter goes up on every press that reaches this branch, so the toast shows only
            // at 1 and the exit happens only at 2.
            MYSAPP.exitBtnCount += 1;
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Resetting to 1 means that after leaving the screen, the next back press shows the toast
        // again instead of exiting at once.
        MYSAPP.exitBtnCount = 1;
        MYSAPP.stopBannerVideo();

    }


    // Only finishes when leaving through the double back press
    @Override
    public void finish() {
        // A finish() call made while finishTag is false does nothing, so the activity closes only
        // through the exit path in onBackPressed; the flag is cleared again afterwards.
        if (finishTag) {
            super.finish();
            finishTag = false;
        }

    }

    @Override
    protected boolean isTransferStatusBar() {
        return true;
    }
}
