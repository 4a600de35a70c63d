/*
 * Shows a paged scenic-spot list that the user can narrow by keyword, sort rule, open state and
 * level, with distances added once a location fix arrives. The four filter fields hold the current
 * query. Every filter change goes through onRefreshData, which resets to the first page, and
 * getScenicSpotList builds the request from those fields and pageIndex. A response replaces the
 * rows when it is for the first page and appends them otherwise. pageIndex only advances after a
 * full page. getLocation runs alongside the first load and pushes the device position into the
 * adapter.
 */
package com.pelbelio.smart.dazhu.ui.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.model.LatLng;
import com.pelbelio.smart.dazhu.adapter.home.ScenicSpotAdapter;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.home.ScenicSpotListBean;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.databinding.ActivityScenicSpotListBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseListActivity;
import com.pelbelio.smart.dazhu.utils.LocationUtil;
import com.pelbelio.smart.dazhu.widget.dialog.ScenicSpotSortLevelDialog;
import com.pelbelio.smart.dazhu.widget.dialog.ScenicSpotSortRuleDialog;
import com.pelbelio.smart.dazhu.widget.dialog.ScenicSpotSortStateDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 景区列表
 */
public class ScenicSpotListActivity extends BaseListActivity<ActivityScenicSpotListBinding> {

    /**
     * Bound to scenicSpotListBeans, the same list instance that the response handler clears and
     * fills in place, so notifyDataSetChanged shows the current contents.
     */
    private ScenicSpotAdapter scenicSpotAdapter;
    private List<ScenicSpotListBean> scenicSpotListBeans;
    /**
     * An empty keyword means no keyword parameter is sent, so the list is unfiltered by text.
     */
    private String keyword = "";
    // default views distance
    private String rule = "default";
    // all open close
    private String state = "all";
    // level: 0, 3, 4, 5
    private int level = 0;

    @Override
    protected ActivityScenicSpotListBinding getViewBinding() {
        return ActivityScenicSpotListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        // initView must run first because both getLocation and onRefreshData reach the adapter and
        // list it creates from their callbacks.
        initView();
        getLocation();
        onRefreshData();
    }

    private void initView() {
        // 返回
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());
        // 取消
        binding.titleBar.getRightTextView().setOnClickListener(view -> finish());

        // 景区列表
        scenicSpotListBeans = new ArrayList<>();
        // The adapter keeps this list reference, so later code must mutate scenicSpotListBeans
        // rather than reassign it.
        scenicSpotAdapter = new ScenicSpotAdapter(scenicSpotListBeans);
        binding.rvScenicSpotList.setHasFixedSize(true);
        binding.rvScenicSpotList.setNestedScrollingEnabled(false);
        binding.rvScenicSpotList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvScenicSpotList.setAdapter(scenicSpotAdapter);

        // 刷新监听
        binding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                onLoadMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRefreshData();
            }
        });

        // 搜索
        binding.titleBar.getCenterSearchEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed, and a blank search clears the keyword filter because
                    // getScenicSpotList skips empty keywords. Returning false leaves the editor
                    // action unconsumed.
                    keyword = v.getText().toString().trim();
                    onRefreshData();
                }
                return false;
            }
        });

        // 根据条件
        binding.llRule.setOnClickListener(view -> new ScenicSpotSortRuleDialog(currentActivity, rule, new ScenicSpotSortRuleDialog.OnRuleSortListener() {
            @Override
            public void onRuleSort(String rule) {
                // The rule is stored before refreshing so the new request uses it. A value outside
                // the three cases still gets stored and sent, but the label keeps its old text.
                ScenicSpotListActivity.this.rule = rule;
                switch (rule) {
                    case "default":
                        binding.tvRule.setText("综合排序");
                        break;
                    case "views":
                        binding.tvRule.setText("最多去过");
                        break;
                    case "distance":
                        binding.tvRule.setText("距离最近");
                        break;
                }
                onRefreshData();
            }
        }).showPopupWindow(view));
        // 景区状态
        binding.llState.setOnClickListener(view -> new ScenicSpotSortStateDialog(currentActivity, state, new ScenicSpotSortStateDialog.OnStateSortListener() {
            @Override
            public void onStateSort(String state) {
                // State "all" sends no is_open parameter; "open" and "close" map to 1 and 0 in
                // getScenicSpotList.
                ScenicSpotListActivity.this.state = state;
                switch (state) {
                    case "all":
                        binding.tvState.setText("景区状态");
                        break;
                    case "open":
                        binding.tvState.setText("开放中");
                        break;
                    case "close":
                        binding.tvState.setText("已关闭");
                        break;
                }
                onRefreshData();
            }
        }).showPopupWindow(view));
        // 景区级别
        binding.llLevel.setOnClickListener(view -> new ScenicSpotSortLevelDialog(currentActivity, level, new ScenicSpotSortLevelDialog.OnLevelSortListener() {
            @Override
            public void onLevelSort(int level) {
                // Level 0 means no level filter, and any non-zero level is sent as is.
                ScenicSpotListActivity.this.level = level;
                switch (level) {
                    case 0:
                        binding.tvLevel.setText("景区级别");
                        break;
                    case 3:
                        binding.tvLevel.setText("3A景区");
                        break;
                    case 4:
                        binding.tvLevel.setText("4A景区");
                        break;
                    case 5:
                        binding.tvLevel.setText("5A景区");
                        break;
                }
                onRefreshData();
            }
        }).showPopupWindow(view));
    }

    @Override
    protected void onRefreshData() {
        // Resetting the page and the no-more-data flag lets load-more work again after an earlier
        // request reached the end of the list.
        pageIndex = SDZConfig.LIST_FIRST_PAGE;
        binding.srlRefresh.resetNoMoreData();
        getScenicSpotList();
    }

    @Override
    protected void onLoadMoreData() {
        // Reuses pageIndex, which the previous full-page response already advanced to the next
        // page.
        getScenicSpotList();
    }

    private void getScenicSpotList() {
        // Example: rule "distance", state "open" and level 4 on the first page give per_page,
        // page, order_rule=distance, is_open=1 and level=4. The defaults give just per_page and
        // page.
        Map<String, Object> params = new HashMap<>();
        params.put("per_page", SDZConfig.LIST_PAGE_SIZE);
        params.put("page", pageIndex);
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        if (!rule.equals("default")) {
            // 综合排序不传
            params.put("order_rule", rule);
        }
        // is_open: 1表示开放中，0表示已关闭
        if (state.equals("open")) {
            params.put("is_open", 1);
        } else if (state.equals("close")) {
            params.put("is_open", 0);
        }
        if (level != 0) {
            params.put("level", level);
        }

        // Results are observed on the main thread because the handlers update views and the
        // adapter.
        NetworkManager.getInstance().getScenicSpotList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<List<ScenicSpotListBean>>>(currentActivity, true) {
                    @Override
                    public void onNext(BaseObjectModel<List<ScenicSpotListBean>> scenicSpotListBeanBaseObjectModel) {
                        super.onNext(scenicSpotListBeanBaseObjectModel);
                        // Both indicators are finished because the same request serves
                        // pull-to-refresh and load-more.
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();

                        if (scenicSpotListBeanBaseObjectModel == null
                                || scenicSpotListBeanBaseObjectModel.data == null
                                || scenicSpotListBeanBaseObjectModel.data.isEmpty()) {
                            // An empty first page clears stale rows from an earlier query. An
                            // empty later page keeps the rows already shown and only marks the
                            // end.
                            if (pageIndex == SDZConfig.LIST_FIRST_PAGE) {
                                scenicSpotListBeans.clear();
                                scenicSpotAdapter.notifyDataSetChanged();
                            }
                            binding.srlRefresh.finishLoadMoreWithNoMoreData();
                            return;
                        }

                        //下拉刷新数据清空
                        if (pageIndex == SDZConfig.LIST_FIRST_PAGE) {
                            scenicSpotListBeans.clear();
                        }
                        scenicSpotListBeans.addAll(scenicSpotListBeanBaseObjectModel.data);
                        scenicSpotAdapter.notifyDataSetChanged();

                        // A short page ends paging. With a page size of 10, a response of 7 items
                        // stops load-more, while exactly 10 advances pageIndex, and if the next
                        // page is empty the empty branch ends it.
                        if (scenicSpotListBeanBaseObjectModel.data.size() < SDZConfig.LIST_PAGE_SIZE) {
                            binding.srlRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            pageIndex++;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // pageIndex is left unchanged on error, so the next load-more asks for the
                        // same page again.
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                    }
                });
    }

    private void getLocation() {
        // Location starts once coarse or fine location is granted; background access is not
        // required for distances to be shown.
        XXPermissions.with(currentActivity)
                .permission(Permission.ACCESS_BACKGROUND_LOCATION, Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all || permissions.contains(Permission.ACCESS_COARSE_LOCATION)
                                || permissions.contains(Permission.ACCESS_FINE_LOCATION)) {
                            // Each successful fix sets the adapter's location and redraws every
                            // row. Fixes with a null location or a non-zero error code are
                            // ignored, so the rows keep the last good position.
                            LocationUtil.getInstance().start(currentActivity, aMapLocation -> {
                                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                                    scenicSpotAdapter.setCurrentLocation(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                                    scenicSpotAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                });
    }
}
