/*
 * Shows a paged list of services for one category, which arrives in the launching intent, with
 * three filters (location, distance, view-count order) picked from popup dialogs. Creation wires
 * up the list and the filters, reads the category, then requests location permissions; once a
 * location result or a denial comes back, the first page is loaded. Every filter change and every
 * pull-to-refresh resets paging to the first page and requests again, while load-more reuses
 * pageIndex, which the response handler advances only after a full page. The filter fields and
 * coordinates are shared state that each request reads.
 */
package com.pelbelio.smart.dazhu.ui.service;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelbelio.smart.dazhu.adapter.service.ServiceListAdapter;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.service.ServiceCategoryBean;
import com.pelbelio.smart.dazhu.bean.service.ServiceListBean;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.databinding.ActivityServiceRecommendListBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseListActivity;
import com.pelbelio.smart.dazhu.utils.LocationUtil;
import com.pelbelio.smart.dazhu.widget.dialog.ServiceRecommendDistanceDialog;
import com.pelbelio.smart.dazhu.widget.dialog.ServiceRecommendLocationDialog;
import com.pelbelio.smart.dazhu.widget.dialog.ServiceRecommendViewsDialog;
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

public class ServiceRecommendListActivity extends BaseListActivity<ActivityServiceRecommendListBinding> {

    /**
     * Taken from the "serviceCategoryBean" extra; its id is sent with every request.
     */
    private ServiceCategoryBean serviceCategoryBean;
    /**
     * Backing list given to the adapter; it is cleared and appended in place so the adapter keeps
     * seeing the same list.
     */
    private List<ServiceListBean> serviceListBeans;
    private ServiceListAdapter serviceListAdapter;

    /**
     * "all" means no location filter, and the parameter is sent only for other values.
     */
    private String location = "all"; //地址
    /**
     * 0 means no distance limit, so the parameter is omitted.
     */
    private int distance = 0; //距离
    /**
     * Sent only when it is not "default".
     */
    private String views = "default"; //浏览量排序：default、asc、desc

    /**
     * Both stay empty until a successful fix, and coordinates are sent only when both are
     * non-empty.
     */
    String longitude = ""; //经度
    String latitude = ""; //纬度

    @Override
    protected ActivityServiceRecommendListBinding getViewBinding() {
        return ActivityServiceRecommendListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        // initView runs first so the list and adapter exist before any response arrives, and
        // getLocation runs last because the request it triggers reads the category set by
        // initData.
        initView();
        initData();

        getLocation();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no category to query, so the screen closes.
        if (bundle == null) {
            finish();
            return;
        }

        serviceCategoryBean = (ServiceCategoryBean) bundle.getSerializable("serviceCategoryBean");

        if (serviceCategoryBean != null) {
            binding.titleBar.setCenterText(serviceCategoryBean.getName());
        }
    }

    private void initView() {

        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());

        serviceListBeans = new ArrayList<>();
        serviceListAdapter = new ServiceListAdapter(serviceListBeans);

        binding.rvScenicSpotList.setHasFixedSize(true);
        binding.rvScenicSpotList.setNestedScrollingEnabled(false);
        binding.rvScenicSpotList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvScenicSpotList.setAdapter(serviceListAdapter);

        // Pull-down reloads from the first page, and pull-up appends the next page.
        binding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                onLoadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onRefreshData();
            }
        });

        // The dialog receives the current value so it can mark the selection; a choice replaces
        // the filter and reloads from page one, and "all" is shown with a fixed whole-area label.
        binding.llLocation.setOnClickListener(view -> new ServiceRecommendLocationDialog(currentActivity, location, new ServiceRecommendLocationDialog.OnLocationFilterListener() {
            @Override
            public void onLocationFilter(String data) {
                location = data;

                if (!data.equals("all")) {
                    binding.tvLocation.setText(data);
                } else {
                    binding.tvLocation.setText("全大竹");
                }

                onRefreshData();
            }
        }).showPopupWindow(view));

        binding.llDistance.setOnClickListener(view -> new ServiceRecommendDistanceDialog(currentActivity, distance, new ServiceRecommendDistanceDialog.OnDistanceFilterListener() {
            @Override
            public void onDistanceFilter(int data) {
                distance = data;

                // Only 500, 1000 and 0 have labels; any other value still changes the filter but
                // leaves the previous text.
                switch (data) {
                    case 500:
                        binding.tvDistance.setText("500米");
                        break;
                    case 1000:
                        binding.tvDistance.setText("1000米");
                        break;
                    case 0:
                        binding.tvDistance.setText("所有距离");
                        break;
                }

                onRefreshData();
            }
        }).showPopupWindow(view));

        binding.llViews.setOnClickListener(view -> new ServiceRecommendViewsDialog(currentActivity, views, new ServiceRecommendViewsDialog.OnViewsFilterListener() {
            @Override
            public void onViewsFilter(String data) {
                views = data;

                // A value outside these three changes the sort but keeps the old label.
                switch (data) {
                    case "default":
                        binding.tvViews.setText("咨询次数");
                        break;
                    case "asc":
                        binding.tvViews.setText("咨询最少");
                        break;
                    case "desc":
                        binding.tvViews.setText("咨询最多");
                        break;
                }

                onRefreshData();
            }
        }).showPopupWindow(view));


    }

    @Override
    protected void onRefreshData() {
        // Load-more is re-enabled because an earlier finishLoadMoreWithNoMoreData would otherwise
        // block paging under the new filters.
        pageIndex = SDZConfig.LIST_FIRST_PAGE;
        binding.srlRefresh.setNoMoreData(false);
        getServiceRecommendList();
    }

    @Override
    protected void onLoadMoreData() {
        // pageIndex already points at the next page, since the handler increments it after each
        // full page.
        getServiceRecommendList();
    }

    private void getLocation() {
        // Background, coarse and fine location are requested together.
        XXPermissions.with(currentActivity).permission("android.permission.ACCESS_BACKGROUND_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Loading proceeds when coarse or fine access is granted, even if
                        // background access is refused; if only background access is granted,
                        // nothing is loaded here.
                        if (all || permissions.contains("android.permission.ACCESS_COARSE_LOCATION")
                                || permissions.contains("android.permission.ACCESS_FINE_LOCATION")) {
                            LocationUtil.getInstance().start(currentActivity, location -> {
                                if (location != null) {
                                    // Coordinates are stored only when the error code is 0;
                                    // otherwise they stay empty and the list loads without
                                    // position.
                                    if (location.getErrorCode() == 0) {
                                        ServiceRecommendListActivity.this.longitude = String.valueOf(location.getLongitude());
                                        ServiceRecommendListActivity.this.latitude = String.valueOf(location.getLatitude());
                                    }
                                }

                                // Refresh runs whether or not the fix succeeded, including a null
                                // result.
                                onRefreshData();
                            });
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // After the default denial handling, the list still loads, just without
                        // coordinates.
                        OnPermissionCallback.super.onDenied(permissions, never);

                        onRefreshData();
                    }
                });
    }

    private void getServiceRecommendList() {
        Map<String, Object> map = new HashMap<>();
        // Sends the fixed page size and the current page, which the response handler uses to
        // decide whether more pages exist.
        map.put("per_page", SDZConfig.LIST_PAGE_SIZE);
        map.put("page", pageIndex);
        map.put("service_category_id", serviceCategoryBean.getId());
        if (!location.equals("all")) {
            map.put("location", location);
        }
        if (distance != 0) {
            map.put("distance", distance);
        }

        if (!views.equals("default")) {
            map.put("views", views);
        }

        if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
            map.put("longitude", longitude);
            map.put("latitude", latitude);
        }

        NetworkManager.getInstance().getServiceList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<List<ServiceListBean>>>(currentActivity, true) {
                    @Override
                    public void onNext(BaseObjectModel<List<ServiceListBean>> objectBaseObjectModel) {
                        super.onNext(objectBaseObjectModel);

                        // Both indicators are stopped because the same handler serves refresh and
                        // load-more.
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();

                        if (objectBaseObjectModel != null && objectBaseObjectModel.data != null && !objectBaseObjectModel.data.isEmpty()) {
                            // The first page replaces the rows and later pages append to them.
                            if (pageIndex == SDZConfig.LIST_FIRST_PAGE) {
                                serviceListBeans.clear();
                            }

                            serviceListBeans.addAll(objectBaseObjectModel.data);
                            serviceListAdapter.notifyDataSetChanged();

                            // A short page means the end; with a page size of 10, for example, 7
                            // rows stop paging, while 10 rows move pageIndex from 1 to 2 for the
                            // next load-more.
                            if (objectBaseObjectModel.data.size() < SDZConfig.LIST_PAGE_SIZE) {
                                binding.srlRefresh.finishLoadMoreWithNoMoreData();
                            } else {
                                pageIndex++;
                            }
                        } else {
                            // An empty first page clears the rows left from the previous filter,
                            // so the list shows nothing rather than stale results.
                            if (pageIndex == SDZConfig.LIST_FIRST_PAGE) {
                                serviceListBeans.clear();
                                serviceListAdapter.notifyDataSetChanged();
                            }

                            binding.srlRefresh.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the indicators stop, leaving pageIndex and the rows unchanged, so
                        // the next load-more requests the same page again.
                        super.onError(e);
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                    }
                });
    }
}
