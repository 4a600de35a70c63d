/*
 * Builds a home screen as a vertical RecyclerView backed by a static list of four section beans,
 * then fills the sections from a hard-coded banner list and two network calls. onViewCreated runs
 * initView, initData and loadData in that order, because loading writes into the list and adapter
 * that initData creates. Pull-to-refresh reruns loadData and also checks the server for a newer
 * app version, showing a dialog when one is reported. Network callbacks run on the main thread,
 * update the shared list or a static goods field, notify the adapter and end the refresh
 * indicator.
 */
package com.pelbelio.smart.mingyueshan.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelbelio.smart.mingyueshan.adapterbackup.home.MysHomeAdapter;
import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.mingyueshan.bean.GoodsListBean;
import com.pelbelio.smart.mingyueshan.bean.MysNewVersionBean;
import com.pelbelio.smart.mingyueshan.bean.home.BannerBean;
import com.pelbelio.smart.mingyueshan.bean.home.BannerHomeBean;
import com.pelbelio.smart.mingyueshan.bean.home.BaseHomeBean;
import com.pelbelio.smart.mingyueshan.bean.home.NewsBean;
import com.pelbelio.smart.mingyueshan.bean.home.NewsHomeBean;
import com.pelbelio.smart.mingyueshan.bean.home.TopBean;
import com.pelbelio.smart.mingyueshan.databinding.MysFragmentHomeBinding;
import com.pelbelio.smart.mingyueshan.network.MysBaseSubscriber;
import com.pelbelio.smart.mingyueshan.network.MysNetworkManager;
import com.pelbelio.smart.mingyueshan.ui.base.BaseFragment;
import com.pelbelio.smart.dazhu.utils.AppUtil;
import com.pelbelio.smart.dazhu.utils.SizeUtil;
import com.pelbelio.smart.dazhu.utils.StatusBarUtil;
import com.pelbelio.smart.mingyueshan.widget.dialog.MysNewVersionDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MysHomeFragmentbakup extends BaseFragment<MysFragmentHomeBinding> {

    public MysHomeAdapter homeAdapter;
    /**
     * Static, so it outlives this instance; entries are looked up by fixed position (0 banner, 2
     * news), so the order built in initData must not change.
     */
    public static List<BaseHomeBean> homeBeans;
    /**
     * Reset to 1 on every loadData, so each refresh starts again from the first page.
     */
    private int pageIndex = 1;
    private boolean searchFlag;
    /**
     * Static view reference, cleared in onDestroyView so it does not hold onto a destroyed view.
     */
    public static MarqueeView marqueeView;
    @Override
    protected MysFragmentHomeBinding getViewBinding(LayoutInflater inflater) {
        return MysFragmentHomeBinding.inflate(inflater);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initData must run before loadData: getBanner and the network callbacks cast homeBeans
        // entries and call homeAdapter, which would throw NullPointerException if either were
        // still unset.
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        marqueeView = null;
    }

    private void initView() {
        int statusBarHeight = StatusBarUtil.getStatusHeight(this.getContext());
        if (statusBarHeight <= 0)
            statusBarHeight = SizeUtil.dp2px(this.getContext(), 20);

        // 设置刷新控件
        binding.srlRefresh.setEnableLoadMore(false);
        // Load-more is switched off just above, so only onRefresh is reached in practice.
        binding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The banner video is stopped before loadData replaces the banner items the
                // adapter shows.
                MYSAPP.stopBannerVideo();
                loadData();
                // Refresh is the only path in this class that triggers the version check; the
                // first load does not.
                checkNewVersion(); // 下拉刷新 检测新版本

            }
        });
    }

    private void initData() {
        // Positions matter: 0 banner, 1 top, 2 news, 3 goods. getBanner casts index 0 and getNews
        // casts index 2.
        homeBeans = new ArrayList<>();
        BannerHomeBean bannerHomeBean = new BannerHomeBean();
        homeBeans.add(bannerHomeBean);
        TopBean topBean = new TopBean();
        homeBeans.add(topBean);
        NewsHomeBean newsHomeBean = new NewsHomeBean();
        homeBeans.add(newsHomeBean);
        GoodsListBean goodsListBean = new GoodsListBean();
        homeBeans.add(goodsListBean);



        // The adapter gets this same list, so later setters on its entries show up after
        // notifyDataSetChanged without passing a new list.
        homeAdapter = new MysHomeAdapter(homeBeans);
        binding.rvHome.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvHome.setAdapter(homeAdapter);
    }

    // 加载轮播推荐数据
    private void loadData() {
        // Clears any no-more-data state so the refresh layout starts fresh.
        binding.srlRefresh.resetNoMoreData();
        pageIndex = 1;

        // getBanner finishes at once from local data, while getNews and getGoods return later and
        // in any order; whichever callback arrives first ends the refresh animation.
        getBanner();
        getNews();
        getGoods();
    }

    // 加载本地轮播数据
    private void getBanner() {
        // Builds a fresh list on every call and replaces the old one, so repeated refreshes do not
        // pile up duplicate items.
        List<BannerBean> bannerItemBeans = new ArrayList();
        BannerBean itemBean = new BannerBean();

        // The first item has only its type set, with no url or thumbnail; the other seven are type
        // 1 items that each get a video url and a thumbnail.
        itemBean.setType(0);
        BannerBean itemBean1 = new BannerBean();
        itemBean1.setType(1);
        itemBean1.setUrl("http://media.example/video/sp07.mp4");
        itemBean1.setThumb("http://media.example/video/liang.png");
        BannerBean itemBean2 = new BannerBean();
        itemBean2.setType(1);
        itemBean2.setUrl("http://media.example/video/dj.mp4");
        itemBean2.setThumb("http://media.example/video/dianj.png");
        BannerBean itemBean3 = new BannerBean();
        itemBean3.setType(1);
        itemBean3.setUrl("http://media.example/video/kj.mp4");
        itemBean3.setThumb("http://media.example/video/tian.png");
        BannerBean itemBean4 = new BannerBean();
        itemBean4.setType(1);
        itemBean4.setUrl("http://media.example/video/dc.mp4");
        itemBean4.setThumb("http://media.example/video/dac.png");
        BannerBean itemBean5 = new BannerBean();
        itemBean5.setType(1);
        itemBean5.setUrl("http://media.example/video/cs.mp4");
        itemBean5.setThumb("http://media.example/video/chang.png");
        BannerBean itemBean6 = new BannerBean();
        itemBean6.setType(1);
        itemBean6.setUrl("http://media.example/video/lsls.mp4");
        itemBean6.setThumb("http://media.example/video/shan.png");
        BannerBean itemBean7= new BannerBean();
        itemBean7.setType(1);
        itemBean7.setUrl("http://media.example/video/dz.mp4");
        itemBean7.setThumb("http://media.example/video/dazu.png");

        // Eight items in all, stored in the order they are added here.
        bannerItemBeans.add(itemBean);
        bannerItemBeans.add(itemBean1);
        bannerItemBeans.add(itemBean2);
        bannerItemBeans.add(itemBean3);
        bannerItemBeans.add(itemBean4);
        bannerItemBeans.add(itemBean5);
        bannerItemBeans.add(itemBean6);
        bannerItemBeans.add(itemBean7);

        ((BannerHomeBean)homeBeans.get(0)).setBannerItemBeans(bannerItemBeans);
        // Needed because the banner list was replaced inside an existing bean without the adapter
        // being told.
        homeAdapter.notifyDataSetChanged();

    }

    private void getNews() {
        // Always asks for page 1 with a limit of 2, so at most two news items are shown whatever
        // pageIndex holds.
        Map<String, Object> param = new HashMap<>();
        param.put("page", "1");
        param.put("limit", "2");

        // subscribeOn puts the request on the io scheduler, and observeOn delivers results on the
        // main thread so the binding and adapter can be touched safely.
        MysNetworkManager.getInstance().getNews(param).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MysBaseSubscriber<BaseObjectModel<List<NewsBean>>>(currentActivity, false){
                    @Override
                    public void onNext(BaseObjectModel<List<NewsBean>> modelBaseListModel) {
                        super.onNext(modelBaseListModel);
                        // Both finish calls come before the empty check, so the spinner stops even
                        // when nothing is shown.
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        // A null or empty response keeps the news already in entry 2, so a refresh
                        // that returns nothing leaves the old items on screen.
                        if (modelBaseListModel == null ||
                                modelBaseListModel.data == null ||
                                modelBaseListModel.data.isEmpty()) {

                        } else {
                            ((NewsHomeBean)homeBeans.get(2)).setNewsBeans(modelBaseListModel.data);
                            homeAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Without these finish calls a failed news request would leave the
                        // pull-to-refresh indicator spinning unless another callback ended it.
                        super.onError(e);

                        //关闭刷新和加载loading
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                    }
                });
    }

    private void getGoods() {
        // Same threading as getNews, but no onError override here, so failures go only to the base
        // subscriber's handling.
        MysNetworkManager.getInstance().getGoods().
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MysBaseSubscriber<BaseObjectModel<GoodsListBean>>(currentActivity, false){
                    @Override
                    public void onNext(BaseObjectModel<GoodsListBean> goodsListBeanBaseObjectModel) {
                        super.onNext(goodsListBeanBaseObjectModel);
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        // The empty check calls getGoodsBeanList().isEmpty() on non-null data, so
                        // it relies on that list being non-null.
                        if (goodsListBeanBaseObjectModel == null ||
                                goodsListBeanBaseObjectModel.data == null ||
                                goodsListBeanBaseObjectModel.data.getGoodsBeanList().isEmpty()) {

                        } else {
                            // The result goes into the static GoodsListBean.goodsListBean field,
                            // not into the bean at index 3 of homeBeans, and is replaced as a
                            // whole on each successful load.
                            GoodsListBean.goodsListBean = new GoodsListBean();
                            GoodsListBean.goodsListBean.setGoodsBeanList(goodsListBeanBaseObjectModel.data.getGoodsBeanList());
                            homeAdapter.notifyDataSetChanged();
                        }
                    }


                });

    }

    /**
     * 检测版本是否更新
     */
    public void checkNewVersion() {
        // Sends the installed version name so the server can decide whether a newer one exists.
        String versionName = AppUtil.getVersionName(currentActivity);
        Map<String, Object> map = new HashMap<>();
        map.put("version", versionName);

        MysNetworkManager.getInstance().checkNewVersionMys(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MysBaseSubscriber<BaseObjectModel<MysNewVersionBean>>(currentActivity, false, false) {
                    @Override
                    public void onNext(BaseObjectModel<MysNewVersionBean> mmmyMysNewVersionBeanBaseObjectModel) {
                        super.onNext(mmmyMysNewVersionBeanBaseObjectModel);
                        // A null response or null data ends quietly with no dialog.
                        if (mmmyMysNewVersionBeanBaseObjectModel == null ||
                                mmmyMysNewVersionBeanBaseObjectModel.data == null) {
                            return;
                        }
                        MysNewVersionBean myNewVersionBean = mmmyMysNewVersionBeanBaseObjectModel.data;
                        // A null version in the reply is taken as no update, so the dialog only
                        // opens when the server names a version.
                        if (myNewVersionBean.getVersion() == null) {
                            return;
                        }

                        MysNewVersionDialog mysNewVersionDialog = new MysNewVersionDialog(currentActivity, myNewVersionBean);
                        // Touching outside neither closes nor passes through the dialog, so the
                        // user must act inside it.
                        mysNewVersionDialog.setOutSideTouchable(false);
                        mysNewVersionDialog.setOutSideDismiss(false);
                        mysNewVersionDialog.showPopupWindow();
                    }
                });
    }

}
