/*
 * Runs a cross-category search and keeps a history of up to 20 keywords in shared preferences.
 * search reads the input field, saves and redisplays a non-empty keyword, then turns each
 * non-empty result category into one section bean for HomeAdapter. Sections are added in this
 * order: notices, services, scenes, goods, policies. Tapping a history entry or retrying a failed
 * load both go back through search. The history list is refilled in place from storage whenever it
 * changes.
 */
package com.pelbelio.smart.dazhu.ui.home;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.adapter.home.HomeAdapter;
import com.pelbelio.smart.dazhu.adapter.home.SearchHistoryAdapter;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.SearchBean;
import com.pelbelio.smart.dazhu.bean.home.BaseHomeBean;
import com.pelbelio.smart.dazhu.bean.home.GoodsHomeBean;
import com.pelbelio.smart.dazhu.bean.home.GovHomeBean;
import com.pelbelio.smart.dazhu.bean.home.NoticeHomeBean;
import com.pelbelio.smart.dazhu.bean.home.ScenicSpotHomeBean;
import com.pelbelio.smart.dazhu.bean.home.ServiceHomeBean;
import com.pelbelio.smart.dazhu.databinding.ActivitySearchBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.NewBaseActivity;
import com.pelbelio.smart.dazhu.utils.SharedPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @ClassName SearchActivity
 * @Description 搜索
 */
public class SearchActivity extends NewBaseActivity<ActivitySearchBinding> {

    /**
     * Section beans shown by homeAdapter, rebuilt from scratch on every result.
     */
    private List<BaseHomeBean> baseHomeBeans;
    private HomeAdapter homeAdapter;

    /**
     * An in-memory copy of the stored history. The adapter holds this instance, so it is cleared
     * and refilled rather than replaced.
     */
    private List<String> searchHistoryList;
    private SearchHistoryAdapter searchHistoryAdapter;

    @Override
    protected ActivitySearchBinding getViewBinding() {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleBarViewId() {
        return R.id.ll_title_bar;
    }

    @Override
    protected void onBindView() {
        super.onBindView();
        // initView and initData must run before refreshSearchHistory, which needs the history list
        // and adapter that initData creates.
        initView();
        initData();
        refreshSearchHistory();
    }

    private void initView() {
        binding.tvCancel.setOnClickListener(view -> finish());
        // 回车搜索
        binding.etKeyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
            }
            return false;
        });
        // 清空
        binding.btnClear.setOnClickListener(view -> {
            // Clearing writes an empty set to the same "search_history" key and then redraws the
            // empty-state view.
            SharedPUtil.getInstance(currentActivity).putStringSet("search_history", new HashSet<>());
            refreshSearchHistory();
        });
    }

    private void initData() {
        // 搜索结果
        baseHomeBeans = new ArrayList<>();
        homeAdapter = new HomeAdapter(baseHomeBeans, true);
        binding.rvSearchResult.setLayoutManager(new LinearLayoutManager(currentActivity));
        binding.rvSearchResult.setAdapter(homeAdapter);

        // 搜索历史
        searchHistoryList = new ArrayList<>();
        searchHistoryAdapter = new SearchHistoryAdapter(searchHistoryList);
        binding.rvSearchHistory.setLayoutManager(new FlexboxLayoutManager(currentActivity));
        binding.rvSearchHistory.setAdapter(searchHistoryAdapter);
        searchHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The entry is written into the field first because search reads its keyword from
                // the field.
                binding.etKeyword.setText(searchHistoryList.get(position));
                search();
            }
        });
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        // The retry repeats the search with whatever text the field holds now.
        search();
    }

    private void search() {
        showLoadingView();
        String keyword = binding.etKeyword.getText().toString().trim();
        Map<String, Object> params = new HashMap<>();
        // A blank keyword still sends a request, just without the keyword parameter, and leaves
        // the history untouched.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
            saveSearchHistory(keyword);
            refreshSearchHistory();
        }
        NetworkManager.getInstance().search(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<SearchBean>>(currentActivity, true) {

                    @Override
                    public void onNext(BaseObjectModel<SearchBean> searchBeanBaseObjectModel) {
                        super.onNext(searchBeanBaseObjectModel);
                        // The success view is shown first and then replaced by the failed or empty
                        // view when those cases apply.
                        showLoadSuccessView();
                        if (searchBeanBaseObjectModel == null
                                || searchBeanBaseObjectModel.data == null) {
                            showLoadFailedView();
                            return;
                        }
                        binding.llNoSearch.setVisibility(View.GONE);
                        binding.rvSearchResult.setVisibility(View.VISIBLE);
                        // The old sections are cleared so results from the previous query don't
                        // remain.
                        baseHomeBeans.clear();
                        SearchBean searchBean = searchBeanBaseObjectModel.data;
                        // A category becomes a section only when it is non-null and non-empty. For
                        // example, a response with only scenes and goods yields two sections.
                        if (searchBean.getNotices() != null && !searchBean.getNotices().isEmpty()) {
                            NoticeHomeBean noticeHomeBean = new NoticeHomeBean();
                            noticeHomeBean.setNoticeBeans(searchBean.getNotices());
                            baseHomeBeans.add(noticeHomeBean);
                        }
                        if (searchBean.getServices() != null && !searchBean.getServices().isEmpty()) {
                            ServiceHomeBean serviceHomeBean = new ServiceHomeBean();
                            serviceHomeBean.setServiceListBeans(searchBean.getServices());
                            baseHomeBeans.add(serviceHomeBean);
                        }
                        if (searchBean.getScenes() != null && !searchBean.getScenes().isEmpty()) {
                            ScenicSpotHomeBean scenicSpotHomeBean = new ScenicSpotHomeBean();
                            scenicSpotHomeBean.setScenicSpotListBeans(searchBean.getScenes());
                            baseHomeBeans.add(scenicSpotHomeBean);
                        }
                        if (searchBean.getGoods() != null && !searchBean.getGoods().isEmpty()) {
                            GoodsHomeBean goodsHomeBean = new GoodsHomeBean();
                            goodsHomeBean.setGoodsListBeans(searchBean.getGoods());
                            baseHomeBeans.add(goodsHomeBean);
                        }
                        if (searchBean.getPolicies() != null && !searchBean.getPolicies().isEmpty()) {
                            GovHomeBean govHomeBean = new GovHomeBean();
                            govHomeBean.setGovListBeans(searchBean.getPolicies());
                            baseHomeBeans.add(govHomeBean);
                        }
                        homeAdapter.notifyDataSetChanged();

                        // If every category was missing or empty, the empty view replaces the
                        // cleared list.
                        if (baseHomeBeans.isEmpty()) {
                            showEmptyView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showLoadFailedView();
                    }

                });
    }

    /**
     * 保存历史搜索
     */
    private void saveSearchHistory(String keyword) {
        // Loads the stored set into a mutable list so the keyword can be repositioned.
        List<String> searchHistoryList = new ArrayList<>(SharedPUtil.getInstance(currentActivity).getStringSet("search_history"));
        // 移除已经添加的搜索
        searchHistoryList.remove(keyword);
        searchHistoryList.add(0, keyword);
        // The list is capped at 20 entries. Since the new keyword sits at index 0, it is always
        // kept; for example, 21 entries drop the last one.
        if (searchHistoryList.size() > 20) {
            searchHistoryList = searchHistoryList.subList(0, 20);
        }
        SharedPUtil.getInstance(currentActivity).putStringSet("search_history", new HashSet<>(searchHistoryList));
    }

    /**
     * 刷新搜索历史
     */
    private void refreshSearchHistory() {
        // Copied into a temporary list so the adapter-owned searchHistoryList can be cleared and
        // refilled in place.
        List<String> _searchHistoryList = new ArrayList<>(SharedPUtil.getInstance(currentActivity).getStringSet("search_history"));
        searchHistoryList.clear();
        searchHistoryList.addAll(_searchHistoryList);
        if (!searchHistoryList.isEmpty()) {
            binding.tvNoSearchHistory.setVisibility(View.GONE);
            binding.rvSearchHistory.setVisibility(View.VISIBLE);
            searchHistoryAdapter.notifyDataSetChanged();
        } else {
            binding.tvNoSearchHistory.setVisibility(View.VISIBLE);
            binding.rvSearchHistory.setVisibility(View.GONE);
        }
    }
}
