/*
 * Builds the home screen as one list of three section beans, banner at index 0, top at 1 and news
 * at 2, rendered by a single MysHomeAdapter. onViewCreated sets up pull-to-refresh, then initData
 * creates the list and adapter. loadData then fills the banner section from hard-coded items and
 * requests news over the network; each filler writes into its section bean and calls
 * notifyDataSetChanged. Pull-to-refresh stops banner video and runs loadData again, and onPause
 * also stops video. checkNewVersion is public and outside that flow: it sends the installed
 * version and then shows either a toast or a new-version dialog.
 */
package com.pelbelio.smart.mingyueshan.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelbelio.smart.mingyueshan.adapter.home.MysHomeAdapter;
import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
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

/**
 * 首页
 * <p>
 * 展示轮播图和新闻资讯
 */
public class MysHomeFragment extends BaseFragment<MysFragmentHomeBinding> {

    public static MarqueeView marqueeView;
    /**
     * Static, so it is shared across instances and replaced by each initData call; getBanner and
     * getNews cast entries at fixed positions in it.
     */
    public static List<BaseHomeBean> homeBeans;
    public MysHomeAdapter homeAdapter;
    private int pageIndex = 1;

    @Override
    protected MysFragmentHomeBinding getViewBinding(LayoutInflater inflater) {
        return MysFragmentHomeBinding.inflate(inflater);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initData must run before loadData, because getBanner and getNews read homeBeans and
        // notify homeAdapter, both created there.
        initView();//初始化界面
        initData();//初始化数据

        loadData();//加载数据
    }

    /**
     * 初始化下拉刷新界面
     */
    private void initView() {
        if(StatusBarUtil.getStatusHeight(getContext()) <= 0){
            SizeUtil.dp2px(getContext(), 20);
        }

        //禁用加载更多
        binding.srlRefresh.setEnableLoadMore(false);

        // The refresh spinner started here is closed by the onNext or onError callback in getNews,
        // not by getBanner, which finishes synchronously.
        binding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //停止视频播放
                MYSAPP.stopBannerVideo();

                loadData();//刷新数据
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        //离开首页时停止视频播放
        MYSAPP.stopBannerVideo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The add order fixes the positions. getBanner casts index 0 to BannerHomeBean and getNews
     * casts index 2 to NewsHomeBean, so reordering these adds breaks those casts with a
     * ClassCastException.
     */
    private void initData() {
        //初始化数据集合
        homeBeans = new ArrayList<>();
        BannerHomeBean bannerHomeBean = new BannerHomeBean();
        homeBeans.add(bannerHomeBean);//添加轮播图数据
        TopBean topBean = new TopBean();
        homeBeans.add(topBean);//添加置顶数据
        NewsHomeBean newsHomeBean = new NewsHomeBean();
        homeBeans.add(newsHomeBean);//添加新闻数据
        //把数据设置到适配器中
        homeAdapter = new MysHomeAdapter(homeBeans);
        binding.rvHome.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvHome.setAdapter(homeAdapter);
    }

    /**
     * 加载首页数据
     */
    private void loadData() {
        //请求前恢复默认状态（重置底部状态）
        binding.srlRefresh.resetNoMoreData();
        //重置页码
        pageIndex = 1;
        //加载轮播图数据
        getBanner();
        //加载新闻数据
        getNews();
    }

    /**
     * 模拟轮播图数据
     */
    private void getBanner() {
        // Eight items, all type 1, and the first has no url or thumbnail set. They are built on
        // the calling thread, so the banner updates before the news request returns.
        List<BannerBean> list = new ArrayList();//模拟的数据
        BannerBean bannerBean = new BannerBean();
        bannerBean.setType(1);

        BannerBean bannerBean1 = new BannerBean();
        bannerBean1.setType(1);
        bannerBean1.setUrl("http://media.example/video/sp07.mp4");
        bannerBean1.setThumb("http://media.example/video/liang.png");

        BannerBean bannerBean2 = new BannerBean();
        bannerBean2.setType(1);
        bannerBean2.setUrl("http://media.example/video/dj.mp4");
        bannerBean2.setThumb("http://media.example/video/dianj.png");

        BannerBean bannerBean3 = new BannerBean();
        bannerBean3.setType(1);
        bannerBean3.setUrl("http://media.example/video/kj.mp4");
        bannerBean3.setThumb("http://media.example/video/tian.png");

        BannerBean bannerBean4 = new BannerBean();
        bannerBean4.setType(1);
        bannerBean4.setUrl("http://media.example/video/dc.mp4");
        bannerBean4.setThumb("http://media.example/video/dac.png");

        BannerBean bannerBean5 = new BannerBean();
        bannerBean5.setType(1);
        bannerBean5.setUrl("http://media.example/video/cs.mp4");
        bannerBean5.setThumb("http://media.example/video/chang.png");

        BannerBean bannerBean6 = new BannerBean();
        bannerBean6.setType(1);
        bannerBean6.setUrl("http://media.example/video/lsls.mp4");
        bannerBean6.setThumb("http://media.example/video/shan.png");

        BannerBean bannerBean7 = new BannerBean();
        bannerBean7.setType(1);
        bannerBean7.setUrl("http://media.example/video/dz.mp4");
        bannerBean7.setThumb("http://media.example/video/dazu.png");

        list.add(bannerBean);
        list.add(bannerBean1);
        list.add(bannerBean2);
        list.add(bannerBean3);
        list.add(bannerBean4);
        list.add(bannerBean5);
        list.add(bannerBean6);
        list.add(bannerBean7);

        //在数据集合中更新轮播图
        BannerHomeBean bannerHomeBean = (BannerHomeBean) homeBeans.get(0);
        // The banner list is replaced on every load, so a refresh does not append duplicates.
        bannerHomeBean.setBannerItemBeans(list);
        //刷新数据
        homeAdapter.notifyDataSetChanged();
    }


    private void getNews() {
        Map<String, Object> params = new HashMap<>();
        // The parameters are fixed strings, page 1 and limit 2, and do not read pageIndex.
        params.put("page", "1");
        params.put("limit", "2");
        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) delivers
        // onNext and onError there, which the binding and adapter calls inside them need.
        MysNetworkManager.getInstance().getNews(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MysBaseSubscriber<BaseObjectModel<List<NewsBean>>>(currentActivity, false) {

                    @Override
                    public void onNext(BaseObjectModel<List<NewsBean>> listBaseObjectModel) {
                        super.onNext(listBaseObjectModel);

                        //关闭刷新和加载loading
                        binding.srlRefresh.finishRefresh();
                        // Both refresh and load-more are finished on success and on error, so the
                        // spinner stops whichever way the request ends.
                        binding.srlRefresh.finishLoadMore();

                        // Null or empty data leaves the previous news in place rather than
                        // clearing the section.
                        if (listBaseObjectModel != null && listBaseObjectModel.data != null && !listBaseObjectModel.data.isEmpty()) {
                            //在数据集合中更新新闻内容
                            NewsHomeBean newsHomeBean = (NewsHomeBean) homeBeans.get(2);
                            // Index 2 holds the NewsHomeBean added third in initData.
                            newsHomeBean.setNewsBeans(listBaseObjectModel.data);
                            //刷新数据
                            homeAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        //关闭刷新和加载loading
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                    }
                });
    }


    public void checkNewVersion() {
        // The same versionName is sent to the server and compared later, inside onNext, with the
        // version that comes back.
        String versionName = AppUtil.getVersionName(currentActivity);
        Map<String, Object> params = new HashMap<>();
        params.put("version", versionName);
        MysNetworkManager.getInstance().checkNewVersionMys(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MysBaseSubscriber<BaseObjectModel<MysNewVersionBean>>(currentActivity, false, false) {
                    @Override
                    public void onNext(BaseObjectModel<MysNewVersionBean> newVersionBeanBaseObjectModel) {
                        super.onNext(newVersionBeanBaseObjectModel);
                        // A missing response, data or version ends the check silently, with no
                        // toast and no dialog.
                        if (newVersionBeanBaseObjectModel == null || newVersionBeanBaseObjectModel.data == null) {
                            return;
                        } else {
                            MysNewVersionBean mysNewVersionBean = newVersionBeanBaseObjectModel.data;
                            if (mysNewVersionBean.getVersion() == null) {
                                return;
                            } else if (AppUtil.isCurrentVersion(mysNewVersionBean.getVersion(), versionName)) {
                                showToast("不需要更新了哦！");
                            } else {
                                // Any other result of the version comparison shows the dialog,
                                // built from the bean the server returned.
                                MysNewVersionDialog mysNewVersionDialog = new MysNewVersionDialog(currentActivity, mysNewVersionBean);
                                mysNewVersionDialog.setOutSideTouchable(false);
                                mysNewVersionDialog.setOutSideDismiss(false);
                                mysNewVersionDialog.showPopupWindow();
                            }
                        }
                    }
                });
    }

}
