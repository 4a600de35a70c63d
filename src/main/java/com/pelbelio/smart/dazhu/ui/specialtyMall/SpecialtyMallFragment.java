/*
 * Shows a specialty mall screen: a vertical category list beside a two-column goods grid whose
 * header holds a banner and a sort control. On view creation the fragment sets up its views,
 * creates the empty shared lists and then fetches categories. Once categories arrive, the first
 * one is selected and a goods refresh starts. Tapping a category or picking a sort order updates
 * the shared query state (category id and name, order field and sort) and calls onRefreshData,
 * which resets paging before getGoodsList runs. Pull-to-refresh and load-more use the same
 * request, and a sequence counter lets only the newest response touch the grid.
 */
package com.pelbelio.smart.dazhu.ui.specialtyMall;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.adapter.home.GoodsAdapter;
import com.pelbelio.smart.dazhu.adapter.specialtyMall.MallCategoryAdapter;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.home.BannerBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.GoodsListBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.MallCategoryBean;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.databinding.FragmentSpecialtyMallBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseListFragment;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;
import com.pelbelio.smart.dazhu.utils.SizeUtil;
import com.pelbelio.smart.dazhu.utils.StatusBarUtil;
import com.pelbelio.smart.dazhu.widget.dialog.SortDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 特产商城页面
 */
public class SpecialtyMallFragment extends BaseListFragment<FragmentSpecialtyMallBinding> {

    /**
     * Backs the category adapter, which holds this same list, so it is filled and cleared in place
     * rather than replaced.
     */
    private List<MallCategoryBean> mallCategoryBeans;
    /**
     * Backs the goods adapter in the same way; page 1 results replace its contents and later pages
     * are appended.
     */
    private List<GoodsListBean> goodsListBeans;
    /**
     * Stays null until the first global layout of the goods list has run.
     */
    private GoodsAdapter goodsAdapter;
    /**
     * A name containing 推荐 switches the goods query from category_id to is_recommend.
     */
    private String currentCategoryName = "";
    private int currentCategoryId;
    /**
     * The value "default" means no order parameters are sent; any other value is sent together
     * with orderSort.
     */
    private String orderField = "default";
    private String orderSort = "";
    /**
     * Each goods request takes the next value, so a response whose captured value no longer
     * matches was overtaken by a newer request.
     */
    private int goodsRequestSeq;

    @Override
    protected FragmentSpecialtyMallBinding getViewBinding(LayoutInflater inflater) {
        return FragmentSpecialtyMallBinding.inflate(inflater);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initView, initData and getMallCategory run in this order: the lists must exist before
        // the category response fills them.
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        getMallCategory();
    }

    private void initView() {
        // When the utility reports no height (zero or less), a 20dp spacer is used instead.
        int statusBarHeight = StatusBarUtil.getStatusHeight(getContext());
        if (statusBarHeight <= 0)
            statusBarHeight = SizeUtil.dp2px(getContext(), 20);
        // The cast assumes the status bar spacer sits inside a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.vStatusBar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.vStatusBar.setLayoutParams(layoutParams);

        binding.titleBar.getRightImageButton().setOnClickListener(v -> ActivityUtil.goToSearch(currentActivity));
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
    }

    private void initData() {
        mallCategoryBeans = new ArrayList<>();
        goodsListBeans = new ArrayList<>();

        MallCategoryAdapter mallCategoryAdapter = new MallCategoryAdapter(mallCategoryBeans);
        mallCategoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears every selection flag before setting the tapped one, so exactly one
                // category is highlighted; the whole adapter is redrawn because the old
                // selection's position is not kept.
                for (MallCategoryBean mallCategoryBean : mallCategoryBeans)
                    mallCategoryBean.setSelected(false);
                MallCategoryBean mallCategoryBean = mallCategoryBeans.get(position);
                mallCategoryBean.setSelected(true);
                adapter.notifyDataSetChanged();
                currentCategoryId = mallCategoryBean.getId();
                currentCategoryName = mallCategoryBean.getName();
                // Switching category resets paging to the first page, so the new category's goods
                // replace the old ones.
                onRefreshData();
            }
        });
        binding.rvMallCategory.setHasFixedSize(true);
        binding.rvMallCategory.setNestedScrollingEnabled(false);
        binding.rvMallCategory.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvMallCategory.setAdapter(mallCategoryAdapter);

        // The goods item size depends on the measured list width, so the adapter is built after layout
        binding.rvGoods.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Worked example: if the grid measures 1080 px and 35dp converts to 105 px, each
                // item gets (1080 − 105) / 2 = 487 px, because integer division drops the half
                // pixel.
                int dp35 = SizeUtil.dp2px(binding.getRoot().getContext(), 35);
                int itemSize = (binding.rvGoods.getMeasuredWidth() - dp35) / 2;
                goodsAdapter = new GoodsAdapter(goodsListBeans, itemSize);

                View headerView = getLayoutInflater().inflate(R.layout.item_specialty_mall_header, null);

                LinearLayout llFilter = headerView.findViewById(R.id.ll_filter);
                TextView tvFilter = headerView.findViewById(R.id.tv_filter);

                Banner banner = headerView.findViewById(R.id.banner_specialty_mall);
                ImageView ivSpecialtyMall = headerView.findViewById(R.id.iv_banner_specialty_mall);
                // The banner request starts here, once per header, and later fills or hides these
                // two views.
                getBanner(ivSpecialtyMall, banner);

                llFilter.setOnClickListener(v -> {
                    // The dialog opens with the current field and sort preselected, and its
                    // callback stores the new choice before refreshing.
                    new SortDialog(currentActivity, orderField, orderSort, new SortDialog.OnOrderSortListener() {
                        @Override
                        public void onOrderSort(String field, String sort) {
                            orderField = field;
                            orderSort = sort;
                            // The label is only changed for known field and sort pairs; an unknown
                            // pair keeps the previous text but is still sent with the next
                            // request.
                            if ("default".equals(field)) {
                                tvFilter.setText("默认");
                            } else if ("sale_num".equals(field)) {
                                if ("asc".equals(sort)) {
                                    tvFilter.setText("人气升序");
                                } else if ("desc".equals(sort)) {
                                    tvFilter.setText("人气降序");
                                }
                            } else if ("price".equals(field)) {
                                if ("asc".equals(sort)) {
                                    tvFilter.setText("价格升序");
                                } else if ("desc".equals(sort)) {
                                    tvFilter.setText("价格降序");
                                }
                            } else if ("star".equals(field)) {
                                if ("asc".equals(sort)) {
                                    tvFilter.setText("好评升序");
                                } else if ("desc".equals(sort)) {
                                    tvFilter.setText("好评降序");
                                }
                            }
                            // Any sort choice, including picking the current one again, reloads
                            // from the first page.
                            onRefreshData();
                        }
                    }).showPopupWindow(v);
                });

                goodsAdapter.addHeaderView(headerView);
                binding.rvGoods.setHasFixedSize(true);
                binding.rvGoods.setNestedScrollingEnabled(false);
                binding.rvGoods.setLayoutManager(new GridLayoutManager(getContext(), 2));
                binding.rvGoods.setAdapter(goodsAdapter);
                // Removing the listener limits this setup to the first layout pass; otherwise
                // every later layout would build a new adapter and header and request the banners
                // again.
                binding.rvGoods.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void getMallCategory() {
        // Work is subscribed on the IO scheduler and observed on the main thread, so the callback
        // can touch views and the shared lists directly.
        NetworkManager.getInstance().getMallCategory().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseObjectModel<List<MallCategoryBean>>>(currentActivity, false) {
            @Override
            public void onNext(BaseObjectModel<List<MallCategoryBean>> baseObjectModel) {
                super.onNext(baseObjectModel);
                mallCategoryBeans.clear();
                if (baseObjectModel != null && baseObjectModel.data != null && !baseObjectModel.data.isEmpty()) {
                    mallCategoryBeans.addAll(baseObjectModel.data);
                }
                // With no categories, nothing is selected and no goods request is made, so the
                // grid stays empty.
                if (mallCategoryBeans.isEmpty()) {
                    return;
                }
                mallCategoryBeans.get(0).setSelected(true);
                binding.rvMallCategory.getAdapter().notifyDataSetChanged();
                currentCategoryId = mallCategoryBeans.get(0).getId();
                currentCategoryName = mallCategoryBeans.get(0).getName();
                // The first category becomes the default selection and loads its first page of
                // goods.
                onRefreshData();
            }
        });

    }

    private void getGoodsList() {
        Map<String, Object> map = new HashMap<>();
        map.put("per_page", pageSize);
        // The sequence number is taken when the request is built, before any earlier request can
        // answer.
        final int requestSeq = ++goodsRequestSeq;
        map.put("page", pageIndex);
        // Example: a category named "推荐好物" sends is_recommend=1 and no category_id; any other name
        // sends its id.
        if (currentCategoryName.contains("推荐")) {
            map.put("is_recommend", 1);
        } else {
            map.put("category_id", currentCategoryId);
        }
        // Example: field "price" with sort "asc" adds order_field=price and order_sort=asc; with
        // "default" the server's own order applies.
        if (!orderField.equals("default")) {
            map.put("order_field", orderField);
            map.put("order_sort", orderSort);
        }

        NetworkManager.getInstance().getGoodsList(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseObjectModel<List<GoodsListBean>>>(currentActivity, false) {
            @Override
            public void onNext(BaseObjectModel<List<GoodsListBean>> baseObjectModel) {
                super.onNext(baseObjectModel);
                // Only the most recent goods request may update the list, so pageIndex is still the
                // page it asked for.
                if (requestSeq != goodsRequestSeq) {
                    return;
                }
                // Both indicators are stopped whichever action started the request, because
                // refresh and load-more share this method.
                binding.srlRefresh.finishRefresh();
                binding.srlRefresh.finishLoadMore();
                if (baseObjectModel != null && baseObjectModel.data != null && !baseObjectModel.data.isEmpty()) {
                    // Only a first-page result clears the list, so load-more results are appended
                    // after the rows already shown.
                    if (pageIndex == SDZConfig.LIST_FIRST_PAGE) {
                        goodsListBeans.clear();
                    }
                    goodsListBeans.addAll(baseObjectModel.data);
                    goodsAdapter.notifyDataSetChanged();
                    // A page shorter than 10 items ends paging. The page index advances only after
                    // a full page, so the next load-more asks for the next page.
                    if (baseObjectModel.data.size() < SDZConfig.LIST_PAGE_SIZE) {
                        binding.srlRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        pageIndex++;
                    }
                } else {
                    // An empty first page clears the grid, so a category with no goods does not
                    // keep showing the previous category's items.
                    if (pageIndex == SDZConfig.LIST_FIRST_PAGE) {
                        goodsListBeans.clear();
                        goodsAdapter.notifyDataSetChanged();
                    }
                    binding.srlRefresh.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Stopping both indicators keeps the spinner from hanging. pageIndex is left
                // unchanged, so the next load-more asks for the same page again.
                super.onError(e);
                binding.srlRefresh.finishRefresh();
                binding.srlRefresh.finishLoadMore();
            }
        });
    }

    private void getBanner(ImageView ivSpecialtyMall, Banner banner) {
        Map<String, Object> map = new HashMap<>();
        // Fixed query for the first page of banners, at most five per page; client and position
        // are passed as given.
        map.put("client", 1);
        map.put("position", 2);
        map.put("per_page", 5);
        map.put("page", SDZConfig.LIST_FIRST_PAGE);
        NetworkManager.getInstance()
                .getBanners(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<List<BannerBean>>>(currentActivity, false) {
                    @Override
                    public void onNext(BaseObjectModel<List<BannerBean>> baseObjectModel) {
                        super.onNext(baseObjectModel);
                        if (baseObjectModel != null && baseObjectModel.data != null && !baseObjectModel.data.isEmpty()) {
                            // When banners exist, the carousel replaces the static header image;
                            // an empty or missing list does the reverse.
                            ivSpecialtyMall.setVisibility(View.GONE);
                            banner.setVisibility(View.VISIBLE);

                            List<BannerBean> bannerBeans = baseObjectModel.data;
                            BannerImageAdapter<BannerBean> bannerImageAdapter = new BannerImageAdapter<BannerBean>(bannerBeans) {
                                @Override
                                public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                                    // Each banner image is stretched to fill its slot and gets 4dp
                                    // rounded corners through Glide.
                                    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                    Glide.with(holder.itemView)
                                            .load(data.getImage())
                                            .transform(new RoundedCorners(SizeUtil.dp2px(currentActivity, 4)))
                                            .into(holder.imageView);
                                    holder.itemView.setOnClickListener(v -> {
                                        // Tapping a banner opens its link in the web screen only
                                        // when href is non-empty; banners without a link do
                                        // nothing.
                                        if (!TextUtils.isEmpty(data.getHref())) {
                                            ActivityUtil.goToWeb(currentActivity, data.getHref(), data.getName());
                                        }
                                    });
                                }
                            };
                            bannerImageAdapter.setOnBannerListener(new OnBannerListener<BannerBean>() {
                                @Override
                                public void OnBannerClick(BannerBean bannerBean, int position) {
                                    if (!TextUtils.isEmpty(bannerBean.getHref())) {
                                        ActivityUtil.goToWeb(currentActivity, bannerBean.getHref(), bannerBean.getName());
                                    }
                                }
                            });
                            banner.setAdapter(bannerImageAdapter);
                            // The carousel starts only after both its adapter and its indicator
                            // are set.
                            banner.setIndicator(new CircleIndicator(currentActivity)).start();
                        } else {
                            ivSpecialtyMall.setVisibility(View.VISIBLE);
                            banner.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    protected void onRefreshData() {
        // Resetting to the first page and clearing the no-more-data flag lets load-more work again
        // after an earlier result hit the end.
        pageIndex = SDZConfig.LIST_FIRST_PAGE;
        binding.srlRefresh.resetNoMoreData();
        getGoodsList();
    }

    @Override
    protected void onLoadMoreData() {
        // pageIndex is not changed here, because getGoodsList already moved it forward after the
        // last full page.
        getGoodsList();


    }
}
