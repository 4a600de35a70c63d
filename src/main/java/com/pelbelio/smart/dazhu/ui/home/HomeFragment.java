/*
 * Builds the home screen as one RecyclerView over six section objects that sit at fixed list
 * positions, and fills those sections from several independent network requests. onViewCreated
 * sizes the status-bar spacer and wires the listeners, creates the sections and the adapter, and
 * then calls loadData, which pull-to-refresh also runs. Each request runs on an io thread and
 * delivers on the main thread. It writes its result into the section at a hard-coded index of
 * homeBeans and redraws the whole adapter. A successful location feeds both the scenic section and
 * the weather query, and recommended goods are paged through pageIndex.
 */
package com.pelbelio.smart.dazhu.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.model.LatLng;
import com.pelbelio.smart.dazhu.adapter.home.HomeAdapter;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.WeatherBean;
import com.pelbelio.smart.dazhu.bean.home.BannerBean;
import com.pelbelio.smart.dazhu.bean.home.BannerHomeBean;
import com.pelbelio.smart.dazhu.bean.home.BaseHomeBean;
import com.pelbelio.smart.dazhu.bean.home.GoodsHomeBean;
import com.pelbelio.smart.dazhu.bean.home.NoticeBean;
import com.pelbelio.smart.dazhu.bean.home.NoticeHomeBean;
import com.pelbelio.smart.dazhu.bean.home.ScenicSpotHomeBean;
import com.pelbelio.smart.dazhu.bean.home.ScenicSpotListBean;
import com.pelbelio.smart.dazhu.bean.home.ServiceHomeBean;
import com.pelbelio.smart.dazhu.bean.home.TopBean;
import com.pelbelio.smart.dazhu.bean.service.ServiceListBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.GoodsListBean;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.databinding.FragmentHomeBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseFragment;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;
import com.pelbelio.smart.dazhu.utils.LocationUtil;
import com.pelbelio.smart.dazhu.utils.SizeUtil;
import com.pelbelio.smart.dazhu.utils.StatusBarUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    /**
     * Created once in initData; every callback calls notifyDataSetChanged on it after changing a
     * section.
     */
    private HomeAdapter homeAdapter;
    /**
     * The position in this list is a contract: callbacks cast by index (0 for banner and top
     * notice, 2 notices, 3 services, 4 scenic spots and location, 5 goods), so reordering initData
     * makes those casts throw ClassCastException.
     */
    private List<BaseHomeBean> homeBeans;
    /**
     * The next goods page to request; loadData resets it, and it only advances after a full page
     * of goods arrives.
     */
    private int pageIndex = SDZConfig.LIST_FIRST_PAGE;

    @Override
    protected FragmentHomeBinding getViewBinding(LayoutInflater inflater) {
        return FragmentHomeBinding.inflate(inflater);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run before loadData, because the request callbacks read homeBeans and
        // homeAdapter.
        initView();
        initData();
        loadData();
    }

    private void initView() {
        // 设置状态栏高度
        int statusBarHeight = StatusBarUtil.getStatusHeight(getContext());
        // A zero or negative height falls back to 20 dp, so the spacer still leaves room for the
        // status bar.
        if (statusBarHeight <= 0) {
            statusBarHeight = SizeUtil.dp2px(getContext(), 20);
        }
        // This cast assumes the spacer's parent is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.vStatusBar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.vStatusBar.setLayoutParams(layoutParams);
        // 天气信息点击跳转和风天气
        binding.llWeather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.goToWeb(getContext(), "https://www.qweather.com/weather/dazhu-101270604.html", "天气查询");
            }
        });
        binding.ivSearch.setOnClickListener(view -> {
            // 前往搜索界面
            ActivityUtil.goToSearch(currentActivity);
        });
        // 设置智能刷新控件
        binding.srlRefresh.setEnableLoadMore(false);
        // One listener serves both gestures: refresh reloads every section from page one, while
        // load more only fetches the next goods page.
        binding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) { // 加载更多
                getGoodsList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) { // 刷新
                loadData();
            }
        });
    }

    private void initData() {
        homeBeans = new ArrayList<>();
        homeBeans.add(new BannerHomeBean());
        // TopBean at index 1 is added, but no request in this fragment writes data into it.
        homeBeans.add(new TopBean());
        homeBeans.add(new NoticeHomeBean());
        homeBeans.add(new ServiceHomeBean());
        homeBeans.add(new ScenicSpotHomeBean());
        homeBeans.add(new GoodsHomeBean());
        homeAdapter = new HomeAdapter(homeBeans);
        binding.rvHome.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvHome.setAdapter(homeAdapter);
    }

    private void loadData() {
        // Clears any earlier no-more-data state so that loading more works again after a refresh.
        binding.srlRefresh.resetNoMoreData();
        // 重置页码
        pageIndex = SDZConfig.LIST_FIRST_PAGE;
        // These calls are started one after another without waiting for any result, so their
        // callbacks can arrive in any order.
        getLocation();
        getNoticesTop();
        getBanner();
        getNotices();
        getServiceList();
        getScenicSpotList();
        getGoodsList();
    }

    /**
     * 获取当前定位
     */
    private void getLocation() {
        // Coarse or fine location is enough to read the location. If neither is granted, weather
        // is fetched with empty coordinates.
        XXPermissions.with(currentActivity).permission("android.permission.ACCESS_BACKGROUND_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (allGranted || permissions.contains("android.permission.ACCESS_COARSE_LOCATION")
                                || permissions.contains("android.permission.ACCESS_FINE_LOCATION")) {
                            // The location callback calls getWeather on both success and failure,
                            // so each location attempt requests the weather exactly once.
                            LocationUtil.getInstance().start(currentActivity, aMapLocation -> {
                                String longitude = "";
                                String latitude = "";
                                // Error code 0 marks a usable fix; on any other result the
                                // coordinates stay empty and the scenic section keeps its previous
                                // location.
                                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                                    ((ScenicSpotHomeBean) homeBeans.get(4)).setCurrentLocation(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                                    // The coordinates become strings for the weather query; note
                                    // that the LatLng above takes latitude first, the opposite
                                    // order.
                                    longitude = String.valueOf(aMapLocation.getLongitude());
                                    latitude = String.valueOf(aMapLocation.getLatitude());
                                    homeAdapter.notifyDataSetChanged();
                                }
                                getWeather(longitude, latitude);
                            });
                        } else {
                            getWeather("", "");
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // Runs the interface's default onDenied before falling back to weather
                        // without coordinates.
                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                        getWeather("", "");
                    }
                });
    }

    /**
     * 获取天气信息
     */
    private void getWeather(String longitude, String latitude) {
        Map<String, Object> map = new HashMap<>();
        // Coordinates are sent only as a pair; if either one is empty the map stays empty and the
        // request carries no position.
        if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
            map.put("longitude", longitude);
            map.put("latitude", latitude);
        }
        // Delivering on the main thread lets onNext write to views, while subscribing on io keeps
        // the request itself off the main thread.
        NetworkManager.getInstance().getWeather(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseObjectModel<WeatherBean>>(currentActivity, false) {
                    @Override
                    public void onNext(BaseObjectModel<WeatherBean> baseObjectModel) {
                        super.onNext(baseObjectModel);
                        if (baseObjectModel == null || baseObjectModel.data == null) {
                            return;
                        }
                        WeatherBean weatherBean = baseObjectModel.data;
                        // The weather payload carries its own code as a string; any value other
                        // than "200" leaves the current text unchanged.
                        if (!"200".equals(weatherBean.getCode())) {
                            return;
                        }
                        if (weatherBean.getNow() == null) {
                            return;
                        }
                        WeatherBean.NowBean nowBean = weatherBean.getNow();
                        // The label shows the condition, then a tab, then the temperature with a
                        // degree sign; for example, a temp of 25 displays as the condition text
                        // followed by 25℃.
                        binding.tvWeather.setText(nowBean.getText() + "\t" + nowBean.getTemp() + "℃");
                    }
                });
    }

    /**
     * 获取轮播图数据
     */
    private void getBanner() {
        Map<String, Object> map = new HashMap<>();
        map.put("client", 2);
        map.put("position", 1);
        map.put("per_page", 5);
        // Only the first page is ever requested here, asking for at most five banners.
        map.put("page", SDZConfig.LIST_FIRST_PAGE);

        NetworkManager.getInstance().getBanners(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseObjectModel<List<BannerBean>>>(currentActivity, false) {
                    @Override
                    public void onNext(BaseObjectModel<List<BannerBean>> baseObjectModel) {
                        super.onNext(baseObjectModel);
                        // Each section callback ends both the refresh and the load-more states, so
                        // the first response of a refresh stops the indicator even while other
                        // sections are still loading.
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        // A missing or empty list leaves the previous banners in place rather than
                        // clearing them.
                        if (baseObjectModel == null || baseObjectModel.data == null || baseObjectModel.data.isEmpty()) {
                            return;
                        }
                        List<BannerBean> bannerList = baseObjectModel.data;
                        ((BannerHomeBean) homeBeans.get(0)).setBannerItemBeans(bannerList);
                        homeAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 获取顶部公告栏信息
     */
    private void getNoticesTop() {
        Map<String, Object> map = new HashMap<>();
        // Only one recommended notice is requested, and only the first element of the reply is
        // used.
        map.put("per_page", 1);
        map.put("page", SDZConfig.LIST_FIRST_PAGE);
        map.put("is_recommend", 1);

        NetworkManager.getInstance().getNoticesTop(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseObjectModel<List<NoticeBean>>>(currentActivity, false) {
                    @Override
                    public void onNext(BaseObjectModel<List<NoticeBean>> baseObjectModel) {
                        super.onNext(baseObjectModel);
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        if (baseObjectModel == null || baseObjectModel.data == null || baseObjectModel.data.isEmpty()) {
                            return;
                        }
                        List<NoticeBean> noticeBeans = baseObjectModel.data;
                        NoticeBean noticeBean = noticeBeans.get(0);
                        // A null first element is skipped; the notice goes into the banner section
                        // at index 0, not into the notice section at index 2.
                        if (noticeBean == null) {
                            return;
                        }
                        ((BannerHomeBean) homeBeans.get(0)).setNoticeBean(noticeBean);
                        homeAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 获取通知列表
     */
    private void getNotices() {
        Map<String, Object> map = new HashMap<>();
        map.put("per_page", 5);
        map.put("page", SDZConfig.LIST_FIRST_PAGE);
        map.put("type", 2);
        map.put("is_recommend", 1);

        NetworkManager.getInstance().getNotices(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseObjectModel<List<NoticeBean>>>(currentActivity, false) {
                    @Override
                    public void onNext(BaseObjectModel<List<NoticeBean>> baseObjectModel) {
                        super.onNext(baseObjectModel);
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        if (baseObjectModel == null || baseObjectModel.data == null || baseObjectModel.data.isEmpty()) {
                            return;
                        }
                        List<NoticeBean> noticeList = baseObjectModel.data;
                        ((NoticeHomeBean) homeBeans.get(2)).setNoticeBeans(noticeList);
                        homeAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 获取服务列表信息
     */
    private void getServiceList() {
        Map<String, Object> map = new HashMap<>();
        map.put("per_page", 5);
        map.put("page", SDZConfig.LIST_FIRST_PAGE);
        map.put("is_recommend", 1);

        NetworkManager.getInstance().getServiceList(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseObjectModel<List<ServiceListBean>>>(currentActivity, false) {
                    @Override
                    public void onNext(BaseObjectModel<List<ServiceListBean>> baseObjectModel) {
                        super.onNext(baseObjectModel);
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        if (baseObjectModel == null || baseObjectModel.data == null || baseObjectModel.data.isEmpty()) {
                            return;
                        }
                        List<ServiceListBean> serviceListBeans = baseObjectModel.data;
                        ((ServiceHomeBean) homeBeans.get(3)).setServiceListBeans(serviceListBeans);
                        homeAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 获取景点推荐列表
     */
    private void getScenicSpotList() {
        Map<String, Object> map = new HashMap<>();
        // The same section object also holds the current location set in getLocation, so these
        // four spots and the position are drawn together.
        map.put("per_page", 4);
        map.put("page", SDZConfig.LIST_FIRST_PAGE);
        map.put("is_recommend", 1);

        NetworkManager.getInstance().getScenicSpotList(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseObjectModel<List<ScenicSpotListBean>>>(currentActivity, false) {
                    @Override
                    public void onNext(BaseObjectModel<List<ScenicSpotListBean>> baseObjectModel) {
                        super.onNext(baseObjectModel);
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        if (baseObjectModel == null || baseObjectModel.data == null || baseObjectModel.data.isEmpty()) {
                            return;
                        }
                        List<ScenicSpotListBean> scenicSpotListBeans = baseObjectModel.data;
                        ((ScenicSpotHomeBean) homeBeans.get(4)).setScenicSpotListBeans(scenicSpotListBeans);
                        homeAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 获取推荐商品列表
     */
    private void getGoodsList() {
        Map<String, Object> map = new HashMap<>();
        map.put("per_page", 6);
        // Unlike the other sections, the page comes from pageIndex, so each load more asks for the
        // next page at the same size of six.
        map.put("page", pageIndex);
        map.put("is_recommend", 1);

        NetworkManager.getInstance().getGoodsList(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseObjectModel<List<GoodsListBean>>>(currentActivity, false) {
                    @Override
                    public void onNext(BaseObjectModel<List<GoodsListBean>> baseObjectModel) {
                        super.onNext(baseObjectModel);
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        if (baseObjectModel == null || baseObjectModel.data == null || baseObjectModel.data.isEmpty()) {
                            // An empty page ends paging: the footer shows no more data and
                            // pageIndex stays where it is.
                            binding.srlRefresh.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        List<GoodsListBean> goodsListBeans = baseObjectModel.data;
                        GoodsHomeBean goodsHomeBean = (GoodsHomeBean) homeBeans.get(5);
                        // pageIndex is read when the response arrives; the first page replaces the
                        // section's list, and later pages are appended to the list the section
                        // already holds.
                        if (pageIndex == SDZConfig.LIST_FIRST_PAGE) {
                            goodsHomeBean.setGoodsListBeans(goodsListBeans);
                        } else {
                            goodsHomeBean.getGoodsListBeans().addAll(goodsListBeans);
                        }
                        homeAdapter.notifyDataSetChanged();
                        // A full page of six means more may exist, so the page advances; for
                        // example, if page one returns 6 items the next load asks for page one
                        // plus 1, and if that returns 4 they are appended and paging stops.
                        if (baseObjectModel.data.size() >= 6) {
                            pageIndex++;
                        } else {
                            binding.srlRefresh.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Among the requests here, only the goods request overrides onError to
                        // stop the refresh and load-more indicators.
                        super.onError(e);
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                    }
                });
    }
}
