/*
 * Hosts the app's five-page tab screen, where a swipeable pager of fragments is paired with a
 * custom tab strip so that selecting either one updates both. onCreate registers for EventBus
 * events, builds the tab strip, starts loading the user profile if someone is logged in, and then
 * gives the pager its fragments. Other screens switch tabs or trigger a profile reload by posting
 * events that the subscriber methods handle on the main thread. A loaded profile is stored in
 * SDZApp.data, and a push alias built from the user id is set ten seconds later. finish() is gated
 * so the activity closes only through a back press.
 */
package com.pelbelio.smart.dazhu;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.jpush.android.api.JPushInterface;

import com.gyf.immersionbar.ImmersionBar;
import com.pelbelio.smart.dazhu.app.SDZApp;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.NewVersionBean;
import com.pelbelio.smart.dazhu.databinding.ActivityMainBinding;
import com.pelbelio.smart.dazhu.event.ChangeTabEvent;
import com.pelbelio.smart.dazhu.event.GoSpecialtyMallEvent;
import com.pelbelio.smart.dazhu.event.LoginEvent;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.LoginService;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.ui.gov.GovFragment;
import com.pelbelio.smart.dazhu.ui.home.HomeFragment;
import com.pelbelio.smart.dazhu.ui.mine.MineFragment;
import com.pelbelio.smart.dazhu.ui.service.ServiceFragment;
import com.pelbelio.smart.dazhu.ui.specialtyMall.SpecialtyMallFragment;
import com.pelbelio.smart.dazhu.utils.AppUtil;
import com.pelbelio.smart.dazhu.widget.dialog.NewVersionDialog;

import java.util.ArrayList;
import java.util.List;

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

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    @Override
    protected boolean isTransferStatusBar() {
        return true;
    }

    /**
     * Main-thread handler used only to defer the push-alias call in setJPushAlias.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The tab strip is bound to vpMain before initFragment gives the pager its adapter;
        // initUserInfo only starts an asynchronous request and does not block the rest of
        // onCreate.
        initView();
        initUserInfo();
        initFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("main", "onDestroy: 大竹触发了main的");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTabEvent(ChangeTabEvent event) {
        // The index is passed straight to the pager, so it must be 0 to 4 in the order used by
        // initFragment and tabNames.
        binding.vpMain.setCurrentItem(event.getIndex());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goSpecialtyMall(GoSpecialtyMallEvent event) {
        // Page 1 is the second entry in initFragment, the SpecialtyMallFragment.
        binding.vpMain.setCurrentItem(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        // After a login, the profile is fetched again, which also sets the push alias for the new
        // user id.
        initUserInfo();
    }

    /**
     * Lets content draw under the status bar (fitsSystemWindows false) and switches the status-bar
     * text and icons to a dark colour.
     */
    @Override
    protected void transferStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Builds the tab strip: one title view per entry in tabNames, and no indicator line. Each
     * view's icon and colour are switched by the selection callbacks.
     */
    private void initView() {
        List<String> tabNames = new ArrayList<>();
        tabNames.add("首页");
        tabNames.add("特产商城");
        tabNames.add("便民服务");
        tabNames.add("政务公开");
        tabNames.add("我的");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the five titles evenly across the available width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabNames.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title is inflated from layout_main_tab with an icon and a label, and starts
                // with the home "normal" icon. onSelected and onDeselected then set the correct
                // icon for its index.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(MainActivity.this);
                commonPagerTitleView.setContentView(R.layout.layout_main_tab);
                ImageView titleImg = commonPagerTitleView.findViewById(R.id.iv_main_tab);
                titleImg.setImageResource(R.mipmap.tab_home_normal);
                TextView titleText = commonPagerTitleView.findViewById(R.id.tv_main_tab);
                titleText.setText(tabNames.get(index));
                commonPagerTitleView.setOnClickListener(v -> {
                    // Refreshes the navigator's title views before moving the pager, so the tapped
                    // index becomes the selected page.
                    commonNavigator.getAdapter().notifyDataSetChanged();
                    binding.vpMain.setCurrentItem(index);
                });
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Icons are picked by position in the same order as tabNames and the
                        // fragments list, so selecting index 3 shows tab_gov_selected. An index
                        // above 4 changes only the text colour.
                        titleText.setTextColor(getResources().getColor(R.color.color_4271FF));
                        if (index == 0) {
                            titleImg.setImageResource(R.mipmap.tab_home_selected);
                        } else if (index == 1) {
                            titleImg.setImageResource(R.mipmap.tab_shop_selected);
                        } else if (index == 2) {
                            titleImg.setImageResource(R.mipmap.tab_people_selected);
                        } else if (index == 3) {
                            titleImg.setImageResource(R.mipmap.tab_gov_selected);
                        } else if (index == 4) {
                            titleImg.setImageResource(R.mipmap.tab_mine_selected);
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // Deselection mirrors onSelected: grey text and the "normal" icon for the
                        // same index.
                        titleText.setTextColor(getResources().getColor(R.color.color_5F5F5F));
                        if (index == 0) {
                            titleImg.setImageResource(R.mipmap.tab_home_normal);
                        } else if (index == 1) {
                            titleImg.setImageResource(R.mipmap.tab_shop_normal);
                        } else if (index == 2) {
                            titleImg.setImageResource(R.mipmap.tab_people_normal);
                        } else if (index == 3) {
                            titleImg.setImageResource(R.mipmap.tab_gov_normal);
                        } else if (index == 4) {
                            titleImg.setImageResource(R.mipmap.tab_mine_normal);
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
                // Returning null means nothing is drawn under the titles; selection is shown only
                // through icon and colour.
                return null;
            }
        });
        binding.magicMain.setNavigator(commonNavigator);
        // Binding makes pager swipes update the tab strip; taps move the pager themselves through
        // the click listener above.
        ViewPagerHelper.bind(binding.magicMain, binding.vpMain);
    }

    private void initFragment() {
        // The order here must match tabNames and the index checks in onSelected, because positions
        // are shared across all three.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new SpecialtyMallFragment());
        fragments.add(new ServiceFragment());
        fragments.add(new GovFragment());
        fragments.add(new MineFragment());
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED; the
        // other pages are held at STARTED.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instances created above, so each position keeps a single fragment
                // for the life of the adapter.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            // super is not called, so a page that scrolls out of the pager's offscreen range is
            // not detached and keeps its view.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }
        };
        binding.vpMain.setAdapter(adapter);
    }

    /**
     * Sends the installed version code to the server and shows an update dialog only when the
     * returned number is higher. For example, installed 15 and returned 16 shows the dialog, while
     * 15 returns early. The request runs on an io thread and its result arrives on the main
     * thread.
     */
    private void checkNewVersion() {
        int oldVersionCode = AppUtil.getVersionCode(currentActivity);
        NetworkManager.getInstance().checkNewVersion(2, oldVersionCode).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseObjectModel<NewVersionBean>>(currentActivity, false, false) {
            @Override
            public void onNext(BaseObjectModel<NewVersionBean> data) {
                super.onNext(data);
                if (data != null && data.data != null) {
                    NewVersionBean bean = data.data;
                    if (bean.getNo() <= oldVersionCode) {
                        return;
                    }
                    NewVersionDialog dialog = new NewVersionDialog(currentActivity, bean);
                    // Outside touches neither dismiss the dialog nor pass through it, so the user
                    // has to respond inside it.
                    dialog.setOutSideTouchable(false);
                    dialog.setOutSideDismiss(false);
                    dialog.showPopupWindow();
                }
            }
        });
    }

    /**
     * Does nothing when logged out. A non-null profile is stored globally in SDZApp.data before
     * the alias is scheduled; a null profile skips both steps.
     */
    private void initUserInfo() {
        if (LoginService.getInstance().isLogin()) {
            LoginService.getInstance().getUserProfile(data -> {
                if (data != null) {
                    SDZApp.data = data;
                    setJPushAlias(data.getId());
                }
            }, true);
        }
    }

    private void setJPushAlias(int id) {
        // Runs 10000 ms later on the main looper. The id serves both as the call's int argument
        // and as the alias text, so id 42 gives alias "42".
        handler.postDelayed(() -> JPushInterface.setAlias(currentActivity, id, String.valueOf(id)), 10000L);
    }

    /**
     * Set by onBackPressed and read and cleared by finish.
     */
    private boolean finishTag;

    @Override
    public void onBackPressed() {
        // The flag is set before super, because the default back handling calls finish().
        finishTag = true;
        super.onBackPressed();
    }

    // Only finish when the finish was triggered by a back press
    @Override
    public void finish() {
        // Calls to finish() without the flag are ignored. The flag is reset after a real finish,
        // so each later close needs another back press.
        if (finishTag) {
            super.finish();
            finishTag = false;
        }
    }
}
