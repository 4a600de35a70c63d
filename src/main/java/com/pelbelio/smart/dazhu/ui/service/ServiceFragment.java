/*
 * Service tab screen with a search button, three top entries that only show a maintenance toast, a
 * category area and a banner carousel. onViewCreated starts two independent requests whose results
 * can arrive in either order. The category response is split: recommended categories fill a
 * separate row, and the rest become tabs in a MagicIndicator strip bound to a ViewPager, with one
 * ServiceListFragment per tab. The banner response fills a carousel, or falls back to a static
 * image when it is empty. Both request subscriptions are kept in fields so onDestroyView can
 * cancel them and no callback runs after the view is gone.
 */
package com.pelbelio.smart.dazhu.ui.service;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.adapter.service.ServiceRecommendAdapter;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.home.BannerBean;
import com.pelbelio.smart.dazhu.bean.service.ServiceCategoryBean;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.databinding.FragmentServiceBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseFragment;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;
import com.pelbelio.smart.dazhu.utils.SizeUtil;
import com.pelbelio.smart.dazhu.widget.ScalePagerTitleView;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
    服务菜单
 */
public class ServiceFragment extends BaseFragment<FragmentServiceBinding> {

    /**
     * Holds the in-flight request so onDestroyView can cancel it. Each call to getServiceCategory
     * or getBanner replaces the stored subscription.
     */
    private Subscription categorySubscription;
    private Subscription bannerSubscription;

    @Override
    protected FragmentServiceBinding getViewBinding(LayoutInflater inflater) {
        return FragmentServiceBinding.inflate(inflater);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.titleBar.getRightImageButton().setOnClickListener(view1 -> ActivityUtil.goToSearch(currentActivity));

        // 保洁，卫生打扫
        binding.llServiceTop.llServiceClean.setOnClickListener(view1 -> showToast("系统正在维护中"));
        // 管道，下水
        binding.llServiceTop.llServicePipeline.setOnClickListener(view1 -> showToast("系统正在维护中"));
        // This third top entry also only shows the maintenance toast.
        binding.llServiceTop.llServiceTrain.setOnClickListener(view1 -> showToast("系统正在维护中"));

        // The two requests run independently, and each one updates only its own views.
        getServiceCategory();
        getBanner();
    }

    @Override
    public void onDestroyView() {
        // Both subscriptions are cancelled and cleared before super.onDestroyView, so a late
        // response cannot reach the binding after the view is destroyed.
        if (categorySubscription != null) {
            categorySubscription.unsubscribe();
            categorySubscription = null;
        }
        if (bannerSubscription != null) {
            bannerSubscription.unsubscribe();
            bannerSubscription = null;
        }
        super.onDestroyView();
    }

    // 获取服务类型
    private void getServiceCategory() {
        Map<String, Object> params = new HashMap<>();
        // Only the first page of categories is requested, with per_page 10. No later category
        // pages are ever fetched.
        params.put("page", SDZConfig.LIST_FIRST_PAGE);
        params.put("per_page", 10);

        categorySubscription = NetworkManager.getInstance().getServiceCategory(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<List<ServiceCategoryBean>>>(currentActivity, false) {
                    @Override
                    public void onNext(BaseObjectModel<List<ServiceCategoryBean>> baseObjectModel) {
                        super.onNext(baseObjectModel);
                        // On an empty or missing response, neither the recommend row nor the tabs
                        // are built, and the views keep their layout defaults.
                        if (baseObjectModel == null || baseObjectModel.data == null || baseObjectModel.data.isEmpty())
                            return;

                        // The response list is copied so that removing the recommended entries
                        // does not change the list in the response.
                        List<ServiceCategoryBean> categoryBeans = new ArrayList<>(baseObjectModel.data);

                        // 取出推荐项
                        List<ServiceCategoryBean> recommendServiceCategoryBeans = new ArrayList<>();

                        // Removing through the iterator lets entries be dropped during the loop
                        // without a ConcurrentModificationException. For example, categories
                        // [A(recommended), B, C(recommended)] give the recommend row [A, C] and
                        // the tabs [B].
                        Iterator<ServiceCategoryBean> iterator = categoryBeans.iterator();
                        while (iterator.hasNext()) {
                            ServiceCategoryBean serviceCategoryBean = iterator.next();
                            if (serviceCategoryBean.isIs_commend()) {
                                recommendServiceCategoryBeans.add(serviceCategoryBean);
                                iterator.remove();
                            }
                        }

                        // The row is hidden first and shown again only if at least one category is
                        // recommended.
                        binding.rvRecommend.setVisibility(View.GONE);

                        if (!recommendServiceCategoryBeans.isEmpty()) {
                            // 显示推荐
                            binding.rvRecommend.setVisibility(View.VISIBLE);
                            ServiceRecommendAdapter recommendAdapter = new ServiceRecommendAdapter(recommendServiceCategoryBeans);
                            // With 1 or 2 recommended items, a grid whose span count equals the
                            // item count spreads them across the width; the count is never 0 here
                            // because the list was checked for emptiness. With 3 or more items, a
                            // horizontal scrolling list is used instead.
                            if (recommendServiceCategoryBeans.size() < 3) {
                                binding.rvRecommend.setLayoutManager(new GridLayoutManager(currentActivity, recommendServiceCategoryBeans.size()));
                            } else {
                                binding.rvRecommend.setLayoutManager(new LinearLayoutManager(currentActivity, LinearLayoutManager.HORIZONTAL, false));
                            }
                            binding.rvRecommend.setAdapter(recommendAdapter);

                            recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                    // The position indexes the recommend list captured by this
                                    // listener, not the tab list.
                                    ActivityUtil.goToServiceRecommendList(currentActivity, recommendServiceCategoryBeans.get(position));
                                }
                            });
                        }

                        // Tabs are built only from the categories left after removal. If every
                        // category was recommended, this gives zero tabs and zero pages.
                        initMagicIndicator(categoryBeans);
                    }
                });
    }

    // 初始化顶部标签
    private void initMagicIndicator(final List<ServiceCategoryBean> serviceCategoryBeans) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, titles are not stretched to fill the strip width.
        commonNavigator.setAdjustMode(false);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The title count and the page count both come from the same list, so title i
                // always matches page i.
                return serviceCategoryBeans.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScalePagerTitleView scalePagerTitleView = new ScalePagerTitleView(context);
                scalePagerTitleView.setText(serviceCategoryBeans.get(index).getName());
                scalePagerTitleView.setNormalColor(context.getResources().getColor(R.color.color_5F5F5F));
                scalePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.color_4271FF));
                scalePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager. Swipes move the indicator through the
                        // ViewPagerHelper binding below.
                        binding.vpService.setCurrentItem(index);
                    }
                });

                return scalePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(context.getResources().getColor(R.color.color_0055BD));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // The 1.2dp corner radius is converted to pixels for the current screen density.
                indicator.setRoundRadius(SizeUtil.dp2px(context, 1.2F));
                return indicator;
            }
        });

        binding.magicService.setNavigator(commonNavigator);

        // All page fragments are built up front, one per category and in list order, and the
        // adapter only hands out these instances.
        final List<Fragment> fragments = new ArrayList<>();
        for (ServiceCategoryBean categoryBean : serviceCategoryBeans) {
            fragments.add(ServiceListFragment.newInstance(categoryBean));
        }

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed; the other
        // pages stop at a lower lifecycle state.
        FragmentStatePagerAdapter statePagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            // 不销毁页面，保留已创建的列表
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            }
        };

        binding.vpService.setAdapter(statePagerAdapter);
        // The helper is bound after the adapter is set, so the indicator and the pager share the
        // same page count.
        ViewPagerHelper.bind(binding.magicService, binding.vpService);
    }

    // 获取广告资讯
    private void getBanner() {
        Map<String, Object> params = new HashMap<>();
        // The client and position values are sent exactly as given. At most 5 banners are
        // requested, from the first page only.
        params.put("client", 2);  // 客户端类型
        params.put("position", 2);
        params.put("per_page", 5);
        params.put("page", SDZConfig.LIST_FIRST_PAGE);

        bannerSubscription = NetworkManager.getInstance().getBanners(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<List<BannerBean>>>(currentActivity, false) {
                    @Override
                    public void onNext(BaseObjectModel<List<BannerBean>> baseObjectModel) {
                        super.onNext(baseObjectModel);
                        // With no banners, the static image is shown instead of the carousel.
                        if (baseObjectModel == null || baseObjectModel.data == null || baseObjectModel.data.isEmpty()) {
                            binding.ivBannerService.setVisibility(View.VISIBLE);
                            binding.bannerService.setVisibility(View.GONE);
                            return;
                        }

                        binding.ivBannerService.setVisibility(View.GONE);
                        binding.bannerService.setVisibility(View.VISIBLE);

                        BannerImageAdapter<BannerBean> bannerImageAdapter = new BannerImageAdapter<BannerBean>(baseObjectModel.data) {
                            @Override
                            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                                // Each image is stretched to fill the slide and drawn with 4dp
                                // rounded corners.
                                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                Glide.with(holder.itemView)
                                        .load(data.getImage())
                                        .transform(new RoundedCorners(SizeUtil.dp2px(currentActivity, 4F)))
                                        .into(holder.imageView);

                                holder.itemView.setOnClickListener(view -> {
                                    // Taps on banners with no link are ignored. Otherwise the link
                                    // and the banner name are passed to goToWeb.
                                    if (TextUtils.isEmpty(data.getHref())) {
                                        return;
                                    }

                                    ActivityUtil.goToWeb(binding.getRoot().getContext(), data.getHref(), data.getName());
                                });
                            }
                        };

                        bannerImageAdapter.setOnBannerListener(new OnBannerListener<BannerBean>() {
                            @Override
                            public void OnBannerClick(BannerBean data, int position) {
                                // The banner-level click listener applies the same rule: an empty
                                // link does nothing.
                                if (TextUtils.isEmpty(data.getHref())) {
                                    return;
                                }

                                ActivityUtil.goToWeb(binding.getRoot().getContext(), data.getHref(), data.getName());
                            }
                        });

                        binding.bannerService.setAdapter(bannerImageAdapter);
                        binding.bannerService.setIndicator(new CircleIndicator(currentActivity));
                        // The carousel is started only after its adapter and indicator are in
                        // place.
                        binding.bannerService.start();
                    }
                });
    }
}
