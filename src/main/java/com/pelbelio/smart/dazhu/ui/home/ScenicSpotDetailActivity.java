/*
 * Shows one scenic spot fetched by id and lets the user favorite and share it. onCreate wires the
 * title-bar buttons, reads scenicSpotId from the extras and requests the detail. The response is
 * stored in scenicSpotDetailBean and drawn by showScenicSpotDetail, which on its first call also
 * builds the three tabs and their pager. Favoriting sends a request for the same id, writes the
 * returned state back into the stored bean, and redraws with isFirst false so the tabs are not
 * rebuilt. Network results are observed on the main thread, where they update the views.
 */
package com.pelbelio.smart.dazhu.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.FavorResultBean;
import com.pelbelio.smart.dazhu.bean.home.ScenicSpotDetailBean;
import com.pelbelio.smart.dazhu.databinding.ActivityScenicSpotDetailBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.LoginService;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;
import com.pelbelio.smart.dazhu.utils.ShareUtil;
import com.pelbelio.smart.dazhu.utils.SizeUtil;
import com.pelbelio.smart.dazhu.widget.GlideBlurTransformation;
import com.pelbelio.smart.dazhu.widget.ScalePagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScenicSpotDetailActivity extends BaseActivity<ActivityScenicSpotDetailBinding> {
    /**
     * This is the favorite icon inside the right custom title view; it is kept as a field because
     * its image is swapped after every render.
     */
    private ImageView ivCollection;

    /**
     * The spot id comes from the extras and is shared by the detail request and the favorite
     * request.
     */
    private int scenicSpotId;

    /**
     * This stays null until the detail response arrives. The share listener and the favorite
     * handler check it, so taps made before loading either do nothing or skip only the local
     * update.
     */
    private ScenicSpotDetailBean scenicSpotDetailBean;

    @Override
    protected ActivityScenicSpotDetailBinding getViewBinding() {
        return ActivityScenicSpotDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(binding.getRoot());

        initView();

        initData();
    }

    private void initView() {

        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());

        // The right custom view is cast to LinearLayout and must contain both iv_collection and
        // iv_share.
        LinearLayout linearLayout = (LinearLayout) binding.titleBar.getRightCustomView();
        ivCollection = linearLayout.findViewById(R.id.iv_collection);
        ivCollection.setOnClickListener(view -> {
            favorScenicSpot();
        });

        linearLayout.findViewById(R.id.iv_share).setOnClickListener(view -> {
            // Share is ignored until the detail has loaded; it passes the spot's name and cover.
            if (scenicSpotDetailBean != null) {
                ShareUtil.share(currentActivity, scenicSpotDetailBean.getName(), scenicSpotDetailBean.getCover());
            }
        });
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }

        // A missing key yields 0, and that id is still requested.
        scenicSpotId = bundle.getInt("scenicSpotId", 0) ;

        getScenicSpotDetail();
    }

    @Override
    protected void transferStatusBar() {
        // fitsSystemWindows(false) lets the layout draw beneath the status bar, and the status bar
        // icons are set to dark.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .init();
    }

    private void getScenicSpotDetail() {
        NetworkManager.getInstance().getScenicSpotDetail(scenicSpotId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<ScenicSpotDetailBean>>(currentActivity, true) {
                    @Override
                    public void onNext(BaseObjectModel<ScenicSpotDetailBean> scenicSpotDetailBeanBaseObjectModel) {
                        super.onNext(scenicSpotDetailBeanBaseObjectModel);
                        // A null response or null data leaves the screen unfilled and the tabs
                        // unbuilt.
                        if (scenicSpotDetailBeanBaseObjectModel != null && scenicSpotDetailBeanBaseObjectModel.data != null) {
                            scenicSpotDetailBean = scenicSpotDetailBeanBaseObjectModel.data;

                            showScenicSpotDetail(true);
                        }
                    }
                });
    }

    /**
     * This can be called repeatedly, because each call rewrites every text, image and click
     * listener from the current bean. isFirst decides whether the tab pager is built, which should
     * happen only once.
     */
    private void showScenicSpotDetail(boolean isFirst) {
        if (scenicSpotDetailBean == null) {
            return;
        }

        // The cover is loaded twice: blurred into ivCoverBlur, then unblurred into ivCover.
        Glide.with(this)
                .load(scenicSpotDetailBean.getCover())
                .apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(this)))
                .into(binding.ivCoverBlur);

        binding.tvName.setText(scenicSpotDetailBean.getName());

        Glide.with(this)
                .load(scenicSpotDetailBean.getCover())
                .into(binding.ivCover);

        // level drives both the star count and the label; level 4 gives four stars and a label
        // beginning with "4".
        binding.arbStar.setNumStars(scenicSpotDetailBean.getLevel());

        binding.tvStar.setText(scenicSpotDetailBean.getLevel() + "A级景区");

        binding.tvLocation.setText(scenicSpotDetailBean.getLocation());

        binding.tvIsOpen.setText(scenicSpotDetailBean.isIs_open() ? "开放中" : "已关闭");

        binding.tvOpenTime.setText(scenicSpotDetailBean.getOpen_at() + " 开放");

        binding.tvCall.setText(scenicSpotDetailBean.getMobile());
        // The click listeners read the field when clicked, so after a favorite toggle they still
        // use the same, updated bean.
        binding.tvCall.setOnClickListener(view -> {
            ActivityUtil.goToCall(currentActivity, scenicSpotDetailBean.getMobile());
        });

        binding.stvNav.setOnClickListener(view -> {
            ActivityUtil.goToNav(currentActivity, scenicSpotDetailBean.getLocation(),
                    scenicSpotDetailBean.getLatitude(), scenicSpotDetailBean.getLongitude());
        });

        // The icon follows the bean's is_favor, which favorScenicSpot updates before it redraws.
        if (scenicSpotDetailBean.isIs_favor()) {
            ivCollection.setImageResource(R.mipmap.ic_collectioned);
        } else {
            ivCollection.setImageResource(R.mipmap.ic_un_collection_white);
        }

        if (isFirst) {
            initMagicIndicator();
        }
    }

    /**
     * Titles and fragments are built in the same order, so index i means the same tab in both
     * lists. Title clicks and ViewPagerHelper rely on that match.
     */
    private void initMagicIndicator() {
        List<String> titlesList = new ArrayList<>();
        titlesList.add("景区介绍");
        titlesList.add("游玩须知");
        titlesList.add("景区图集");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titlesList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScalePagerTitleView colorTransitionPagerTitleView = new ScalePagerTitleView(context);
                colorTransitionPagerTitleView.setText(titlesList.get(index));
                colorTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.color_5F5F5F));
                colorTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.color_4271FF));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each title captures its own index, so clicking title i shows page i.
                        binding.vpScenicSpotDetail.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(context.getResources().getColor(R.color.color_0055BD));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // dp2px turns dp values into pixels, giving a 22dp-wide line with a 1.2dp corner
                // radius.
                indicator.setRoundRadius(SizeUtil.dp2px(context, 1.2f));
                indicator.setLineWidth(SizeUtil.dp2px(context, 22f));
                return indicator;
            }
        });

        binding.magicScenicSpotDetail.setNavigator(commonNavigator);

        // Each fragment receives the current bean through its own arguments Bundle.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ScenicSpotInfoFragment.newInstance(scenicSpotDetailBean));
        fragments.add(ScenicSpotNoticeFragment.newInstance(scenicSpotDetailBean));
        fragments.add(ScenicSpotAtlasFragment.newInstance(scenicSpotDetailBean));

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page; the other pages
        // stay at most started.
        FragmentStatePagerAdapter fragmentPagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            }
        };

        binding.vpScenicSpotDetail.setAdapter(fragmentPagerAdapter);
        // Binding keeps the tab strip and the pager in step when the user swipes or taps.
        ViewPagerHelper.bind(binding.magicScenicSpotDetail, binding.vpScenicSpotDetail);
    }

    private void favorScenicSpot() {
        // Without a login the method returns before any request is made.
        if (!LoginService.getInstance().checkLogin(currentActivity)) {
            return;
        }

        NetworkManager.getInstance().favor("scene", scenicSpotId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<FavorResultBean>>(currentActivity, true) {
            @Override
            public void onNext(BaseObjectModel<FavorResultBean> favorResultBeanBaseObjectModel) {
                super.onNext(favorResultBeanBaseObjectModel);
                if (favorResultBeanBaseObjectModel != null && favorResultBeanBaseObjectModel.data != null) {
                    // A returned is_favor of 1 counts as favored and any other value counts as not
                    // favored; the local bean is updated so the redraw shows the matching icon.
                    if (favorResultBeanBaseObjectModel.data.getIs_favor() == 1) {
                        if (scenicSpotDetailBean != null) {
                            scenicSpotDetailBean.setIs_favor(true);
                        }
                        showToast("收藏成功");
                    } else {
                        if (scenicSpotDetailBean != null) {
                            scenicSpotDetailBean.setIs_favor(false);
                        }
                        showToast("取消收藏成功");
                    }

                    // Redraws with false so the views and icon refresh without rebuilding the tabs
                    // and pager.
                    showScenicSpotDetail(false);
                }
            }
        });
    }
}
