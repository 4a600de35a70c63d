/*
 * Drives a sectioned home page, or search results when isSearch is set, from one list of
 * BaseHomeBean rows. getDefItemViewType reads each row's item type, and onCreateDefViewHolder maps
 * that type to a holder class and layout. convert then dispatches on the holder's class, casts the
 * bean to the matching subtype and calls that holder's bind. The banner and top rows have their
 * own layouts. The notice, service, scenic spot, goods and government sections share
 * item_home_list: a header above a nested RecyclerView that a section adapter fills.
 */
package com.pelbelio.smart.dazhu.adapter.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.adapter.gov.GovListAdapter;
import com.pelbelio.smart.dazhu.app.SDZApp;
import com.pelbelio.smart.dazhu.bean.gov.GovListBean;
import com.pelbelio.smart.dazhu.bean.home.BannerBean;
import com.pelbelio.smart.dazhu.bean.home.BannerHomeBean;
import com.pelbelio.smart.dazhu.bean.home.BaseHomeBean;
import com.pelbelio.smart.dazhu.bean.home.GoodsHomeBean;
import com.pelbelio.smart.dazhu.bean.home.GovHomeBean;
import com.pelbelio.smart.dazhu.bean.home.NoticeBean;
import com.pelbelio.smart.dazhu.bean.home.NoticeHomeBean;
import com.pelbelio.smart.dazhu.bean.home.ScenicSpotHomeBean;
import com.pelbelio.smart.dazhu.bean.home.ScenicSpotListBean;
import com.pelbelio.smart.dazhu.bean.home.ServiceHomeBean;
import com.pelbelio.smart.dazhu.bean.home.TopBean;
import com.pelbelio.smart.dazhu.bean.service.ServiceListBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.GoodsListBean;
import com.pelbelio.smart.dazhu.databinding.ItemHomeBannerBinding;
import com.pelbelio.smart.dazhu.databinding.ItemHomeListBinding;
import com.pelbelio.smart.dazhu.databinding.ItemHomeTopBinding;
import com.pelbelio.smart.dazhu.event.ChangeTabEvent;
import com.pelbelio.smart.dazhu.network.LoginService;
import com.pelbelio.smart.dazhu.ui.home.LivingPaymentActivity;
import com.pelbelio.smart.dazhu.ui.home.NoticeListActivity;
import com.pelbelio.smart.dazhu.ui.home.RegistrationServiceActivity;
import com.pelbelio.smart.dazhu.ui.home.ScenicSpotListActivity;
import com.pelbelio.smart.dazhu.ui.home.SocialSecurityActivity;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;
import com.pelbelio.smart.dazhu.utils.SizeUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeAdapter extends BaseMultiItemQuickAdapter<BaseHomeBean, BaseViewHolder> {
    /**
     * Copied into every list-section holder when it is created. The one-argument constructor
     * leaves it false, which gives the home-page header behaviour.
     */
    private boolean isSearch = false;

    public HomeAdapter(List<BaseHomeBean> data) {
        super(data);
    }

    public HomeAdapter(List<BaseHomeBean> data, boolean isSearch) {
        super(data);
        this.isSearch = isSearch;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type here needs a matching instanceof case in convert. A type not listed falls
        // to the base class, and its holder matches none of convert's checks, so nothing is bound
        // into it.
        if (viewType == BaseHomeBean.ITEM_TYPE_BANNER) {
            View view = LayoutInflater.from(getContext()).
                    inflate(R.layout.item_home_banner, parent, false);
            return new BannerHolder(view);
        } else if (viewType == BaseHomeBean.ITEM_TYPE_TOP) {
            View view = LayoutInflater.from(getContext()).
                    inflate(R.layout.item_home_top, parent, false);
            return new TopHolder(view);
        } else if (viewType == BaseHomeBean.ITEM_TYPE_NOTICE) {
            View view = LayoutInflater.from(getContext()).
                    inflate(R.layout.item_home_list, parent, false);
            return new NoticeHolder(view, isSearch);
        } else if (viewType == BaseHomeBean.ITEM_TYPE_SERVICE) {
            View view = LayoutInflater.from(getContext()).
                    inflate(R.layout.item_home_list, parent, false);
            return new ServiceHolder(view, isSearch);
        } else if (viewType == BaseHomeBean.ITEM_TYPE_SCENIC_SPOT) {
            View view = LayoutInflater.from(getContext()).
                    inflate(R.layout.item_home_list, parent, false);
            return new ScenicSpotHolder(view, isSearch);
        } else if (viewType == BaseHomeBean.ITEM_TYPE_GOODS) {
            View view = LayoutInflater.from(getContext()).
                    inflate(R.layout.item_home_list, parent, false);
            return new GoodsHolder(view, isSearch);
        } else if (viewType == BaseHomeBean.ITEM_TYPE_GOV) {
            View view = LayoutInflater.from(getContext()).
                    inflate(R.layout.item_home_list, parent, false);
            return new GovHolder(view, isSearch);
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaseHomeBean baseHomeBean) {
        // Dispatch goes by holder class, not by the bean's class. The casts rely on getItemType
        // and the bean subtype agreeing; a bean whose type constant names another section throws
        // ClassCastException here.
        if (baseViewHolder instanceof BannerHolder) {
            BannerHomeBean mHomeBean = (BannerHomeBean) baseHomeBean;
            ((BannerHolder) baseViewHolder).bind(mHomeBean);
        } else if (baseViewHolder instanceof TopHolder) {
            TopBean mHomeBean = (TopBean) baseHomeBean;
            ((TopHolder) baseViewHolder).bind(mHomeBean);
        } else if (baseViewHolder instanceof NoticeHolder) {
            NoticeHomeBean mHomeBean = (NoticeHomeBean) baseHomeBean;
            ((NoticeHolder) baseViewHolder).bind(mHomeBean);
        } else if (baseViewHolder instanceof ServiceHolder) {
            ServiceHomeBean mHomeBean = (ServiceHomeBean) baseHomeBean;
            ((ServiceHolder) baseViewHolder).bind(mHomeBean);
        } else if (baseViewHolder instanceof ScenicSpotHolder) {
            ScenicSpotHomeBean mHomeBean = (ScenicSpotHomeBean) baseHomeBean;
            ((ScenicSpotHolder) baseViewHolder).bind(mHomeBean);
        } else if (baseViewHolder instanceof GoodsHolder) {
            GoodsHomeBean mHomeBean = (GoodsHomeBean) baseHomeBean;
            ((GoodsHolder) baseViewHolder).bind(mHomeBean);
        } else if (baseViewHolder instanceof GovHolder) {
            GovHomeBean mHomeBean = (GovHomeBean) baseHomeBean;
            ((GovHolder) baseViewHolder).bind(mHomeBean);
        }
    }

    /**
     * Carousel row: an optional notice title above an image banner whose slides open their href in
     * the in-app web screen.
     */
    static class BannerHolder extends BaseViewHolder {
        private ItemHomeBannerBinding binding;

        public BannerHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemHomeBannerBinding.bind(itemView);
        }

        public void bind(BannerHomeBean item) {
            List<BannerBean> bannerItemBeans = item.getBannerItemBeans();

            // When there is a null or empty banner list, the whole bind is skipped, so the title
            // and banner keep whatever a previous bind set on this holder.
            if (bannerItemBeans != null && !bannerItemBeans.isEmpty()) {
                NoticeBean noticeBean = item.getNoticeBean();
                // The title is hidden first and shown again only when a notice exists. INVISIBLE
                // keeps its space in the layout, so the row height stays the same either way.
                binding.tvBannerName.setVisibility(View.INVISIBLE);
                if (noticeBean != null) {
                    binding.tvBannerName.setVisibility(View.VISIBLE);
                    binding.tvBannerName.setText(noticeBean.getTitle());
                    // If the layout gives this TextView marquee ellipsizing, the selected state is
                    // what starts it scrolling.
                    binding.tvBannerName.setSelected(true);
                    binding.tvBannerName.setOnClickListener((view) -> {
                        binding.getRoot().getContext().startActivity(
                                new Intent(binding.getRoot().getContext(),
                                        NoticeListActivity.class));
                    });
                }

                // A new adapter holding the current list is built on every bind. Each slide
                // stretches its image to fill with FIT_XY, and a slide with an empty href does
                // nothing when tapped.
                BannerImageAdapter<BannerBean> bannerImageAdapter = new BannerImageAdapter<BannerBean>(bannerItemBeans) {
                    @Override
                    public void onBindView(BannerImageHolder holder, BannerBean item, int position, int size) {
                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        Glide.with(holder.itemView)
                                .load(item.getImage())
                                .into(holder.imageView);
                        holder.itemView.setOnClickListener(view -> {
                            if (!TextUtils.isEmpty(item.getHref())) {
                                ActivityUtil.goToWeb(binding.getRoot().getContext(),
                                        item.getHref(), item.getName());
                            }
                        });
                    }
                };
                // The banner-level click follows the same rule: it opens the web screen titled
                // with the slide's name only when href is non-empty.
                bannerImageAdapter.setOnBannerListener(new OnBannerListener<BannerBean>() {
                    @Override
                    public void OnBannerClick(BannerBean data, int position) {
                        if (!TextUtils.isEmpty(data.getHref())) {
                            ActivityUtil.goToWeb(binding.getRoot().getContext(),
                                    data.getHref(), data.getName());
                        }
                    }
                });

                binding.bannerHome.setAdapter(bannerImageAdapter);
                // The indicator is attached before start() begins auto-play, and both run again on
                // every bind with data.
                binding.bannerHome.setIndicator(new CircleIndicator(itemView.getContext())).start();
            }
        }
    }

    /**
     * Shortcut row. bind never reads the bean; it only wires each shortcut's click target.
     */
    static class TopHolder extends BaseViewHolder {
        private final ItemHomeTopBinding binding;

        public TopHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemHomeTopBinding.bind(itemView);
        }

        public void bind(TopBean item) {
            binding.llSocialSecurity.setOnClickListener(view -> {
                itemView.getContext().startActivity(
                        new Intent(itemView.getContext(),
                                SocialSecurityActivity.class));
            });
            binding.llRegistrationService.setOnClickListener(view -> {
                itemView.getContext().startActivity(
                        new Intent(itemView.getContext(),
                                RegistrationServiceActivity.class));
            });
            binding.llLivingPayment.setOnClickListener(view -> {
                itemView.getContext().startActivity(
                        new Intent(itemView.getContext(),
                                LivingPaymentActivity.class));
            });
            // The extras are built at click time. When logged in, a verify value is added, and so
            // is the cached mobile number as phone, provided that SDZApp.data and its mobile are
            // non-null and the number differs from one fixed number. When logged out, an empty
            // bundle is sent.
            binding.llBackMys.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                if (LoginService.getInstance().isLogin()) {
                    bundle.putString("verify", "gjgx");
                    if (SDZApp.data != null && SDZApp.data.getMobile() != null &&
                            !SDZApp.data.getMobile().equals("16666666666")) {
                        bundle.putString("phone", SDZApp.data.getMobile());
                    }
                }

                // The target activity is named by a string and resolved against this context's
                // package. It must therefore be declared in this app's manifest, or startActivity
                // throws ActivityNotFoundException.
                Intent intent = new Intent()
                        .setClassName(itemView.getContext(),
                                "com.pelbelio.smart.mingyueshan.MysSplashActivityBackup")
                        .putExtras(bundle);

                itemView.getContext().startActivity(intent);
            });
            // Opens a fixed address in the in-app web screen with the title 政务中心, not a scenic
            // spot list.
            binding.llScenicSpotList.setOnClickListener(view -> {
                ActivityUtil.goToWeb(itemView.getContext(),
                        "http://203.0.113.10/extranet",
                        "政务中心");
            });
        }
    }

    /**
     * Notice section: a 公示/公告 header above a vertical list of notices.
     */
    static class NoticeHolder extends BaseViewHolder {
        private final ItemHomeListBinding binding;
        private final boolean isSearch;

        public NoticeHolder(@NonNull View itemView, boolean isSearch) {
            super(itemView);
            binding = ItemHomeListBinding.bind(itemView);
            this.isSearch = isSearch;
        }

        public void bind(NoticeHomeBean item) {
            binding.icHeader.tvHeaderName.setText("公示/公告");

            // In search mode, the header listener is cleared and the more link is hidden, which
            // makes the header inert. On the home page, a header tap posts ChangeTabEvent(3) on
            // the default EventBus, and the tab switch is left to whichever subscriber handles it.
            if (isSearch) {
                binding.icHeader.llHeader.setOnClickListener(null);
                binding.icHeader.tvMore.setVisibility(View.GONE);
            } else {
                binding.icHeader.tvMore.setVisibility(View.VISIBLE);
                binding.icHeader.llHeader.setOnClickListener((view) -> {
                    ChangeTabEvent event = new ChangeTabEvent(3);
                    EventBus.getDefault().post(event);
                });
            }

            List<NoticeBean> noticeBeans = item.getNoticeBeans();
            // With a null or empty list, the nested RecyclerView is left as it was. Otherwise a
            // new NoticeAdapter replaces the old one on each bind. Nested scrolling is off so that
            // the outer list does the scrolling, and fixed size lets RecyclerView skip relayout
            // when adapter contents change.
            if (noticeBeans != null && !noticeBeans.isEmpty()) {
                NoticeAdapter noticeAdapter = new NoticeAdapter(noticeBeans);
                binding.rvList.setHasFixedSize(true);
                binding.rvList.setNestedScrollingEnabled(false);
                binding.rvList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                binding.rvList.setAdapter(noticeAdapter);
            }
        }
    }

    /**
     * Service section with a 便民服务 header. It has the same structure as NoticeHolder, but its
     * header tap posts ChangeTabEvent(2).
     */
    static class ServiceHolder extends BaseViewHolder {
        private final ItemHomeListBinding binding;
        private final boolean isSearch;

        public ServiceHolder(@NonNull View itemView, boolean isSearch) {
            super(itemView);
            binding = ItemHomeListBinding.bind(itemView);
            this.isSearch = isSearch;
        }

        public void bind(ServiceHomeBean item) {
            binding.icHeader.tvHeaderName.setText("便民服务");

            if (isSearch) {
                binding.icHeader.llHeader.setOnClickListener(null);
                binding.icHeader.tvMore.setVisibility(View.GONE);
            } else {
                binding.icHeader.tvMore.setVisibility(View.VISIBLE);
                binding.icHeader.llHeader.setOnClickListener((view) -> {
                    ChangeTabEvent event = new ChangeTabEvent(2);
                    EventBus.getDefault().post(event);
                });
            }

            List<ServiceListBean> serviceListBeans = item.getServiceListBeans();
            // A null or empty service list leaves the previous nested adapter in place; otherwise
            // a new HomeServiceAdapter is installed.
            if (serviceListBeans != null && !serviceListBeans.isEmpty()) {
                HomeServiceAdapter homeServiceAdapter = new HomeServiceAdapter(serviceListBeans);
                binding.rvList.setHasFixedSize(true);
                binding.rvList.setNestedScrollingEnabled(false);
                binding.rvList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                binding.rvList.setAdapter(homeServiceAdapter);
            }
        }
    }

    /**
     * Scenic spot section with a 热门景区 header. Unlike the other sections, its header tap starts
     * ScenicSpotListActivity directly instead of posting a tab event.
     */
    static class ScenicSpotHolder extends BaseViewHolder {
        private final ItemHomeListBinding binding;
        private final boolean isSearch;

        public ScenicSpotHolder(@NonNull View itemView, boolean isSearch) {
            super(itemView);
            binding = ItemHomeListBinding.bind(itemView);
            this.isSearch = isSearch;
        }

        public void bind(ScenicSpotHomeBean item) {
            binding.icHeader.tvHeaderName.setText("热门景区");
            if (isSearch) {
                binding.icHeader.llHeader.setOnClickListener(null);
                binding.icHeader.tvMore.setVisibility(View.GONE);
            } else {
                binding.icHeader.tvMore.setVisibility(View.VISIBLE);
                binding.icHeader.llHeader.setOnClickListener((view) -> {
                    itemView.getContext().startActivity(new Intent(itemView.getContext(),
                            ScenicSpotListActivity.class));
                });
            }

            List<ScenicSpotListBean> scenicSpotListBeans = item.getScenicSpotListBeans();
            if (scenicSpotListBeans != null && !scenicSpotListBeans.isEmpty()) {
                ScenicSpotAdapter scenicSpotAdapter = new ScenicSpotAdapter(scenicSpotListBeans);
                // The current location is handed to the adapter before setAdapter, so the first
                // layout pass already has it when rows bind.
                scenicSpotAdapter.setCurrentLocation(item.getCurrentLocation());
                binding.rvList.setHasFixedSize(true);
                binding.rvList.setNestedScrollingEnabled(false);
                binding.rvList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                binding.rvList.setAdapter(scenicSpotAdapter);
            }
        }
    }

    /**
     * Goods section laid out as a two-column grid. The header reads 热卖商品 in search mode and 商品推荐
     * otherwise, and a header tap on the home page posts ChangeTabEvent(1).
     */
    static class GoodsHolder extends BaseViewHolder {
        private final ItemHomeListBinding binding;
        private final boolean isSearch;

        public GoodsHolder(@NonNull View itemView, boolean isSearch) {
            super(itemView);
            binding = ItemHomeListBinding.bind(itemView);
            this.isSearch = isSearch;
        }

        public void bind(GoodsHomeBean item) {
            binding.icHeader.tvHeaderName.setText(isSearch ? "热卖商品" : "商品推荐");
            if (isSearch) {
                binding.icHeader.llHeader.setOnClickListener(null);
                binding.icHeader.tvMore.setVisibility(View.GONE);
            } else {
                binding.icHeader.tvMore.setVisibility(View.VISIBLE);
                binding.icHeader.llHeader.setOnClickListener((view) -> {
                    ChangeTabEvent event = new ChangeTabEvent(1);
                    EventBus.getDefault().post(event);
                });
            }

            List<GoodsListBean> goodsListBeans = item.getGoodsListBeans();
            if (goodsListBeans != null && !goodsListBeans.isEmpty()) {
                // The nested adapter is reused. The first bind builds the grid, its margins and
                // its layout manager, and later binds only swap the list. The cast holds because
                // this holder only ever installs a GoodsAdapter.
                GoodsAdapter goodsAdapter = (GoodsAdapter) binding.rvList.getAdapter();
                if (goodsAdapter == null) {
                    int mOffset = SizeUtil.dp2px(binding.getRoot().getContext(), 35);
                    // Each cover is half the screen width less 35dp, one per grid column. For
                    // example, a 1080px screen at 3x density gives (1080 - 105) / 2 = 487px, with
                    // integer division dropping the half pixel.
                    int coverHeight = (SizeUtil.getScreenWidth(binding.getRoot().getContext()) - mOffset) / 2;
                    goodsAdapter = new GoodsAdapter(goodsListBeans, coverHeight);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rvList.getLayoutParams();
                    // Sets 3dp side margins on the list. The cast assumes that rvList's parent is
                    // a LinearLayout.
                    layoutParams.setMargins(SizeUtil.dp2px(binding.getRoot().getContext(), 3), 0,
                            SizeUtil.dp2px(binding.getRoot().getContext(), 3), 0);
                    binding.rvList.setLayoutParams(layoutParams);
                    binding.rvList.setHasFixedSize(true);
                    binding.rvList.setNestedScrollingEnabled(false);
                    binding.rvList.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
                    binding.rvList.setAdapter(goodsAdapter);
                } else {
                    // setList replaces the adapter's data, and notifyDataSetChanged then rebinds
                    // every visible card.
                    goodsAdapter.setList(goodsListBeans);
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Government document section with a 政府文件 header. It follows GoodsHolder's reuse pattern but
     * uses a single-column vertical list. A header tap on the home page posts ChangeTabEvent(1).
     */
    static class GovHolder extends BaseViewHolder {
        private final ItemHomeListBinding binding;
        private final boolean isSearch;

        public GovHolder(@NonNull View itemView, boolean isSearch) {
            super(itemView);
            binding = ItemHomeListBinding.bind(itemView);
            this.isSearch = isSearch;
        }

        public void bind(GovHomeBean item) {
            binding.icHeader.tvHeaderName.setText("政府文件");
            if (isSearch) {
                binding.icHeader.llHeader.setOnClickListener(null);
                binding.icHeader.tvMore.setVisibility(View.GONE);
            } else {
                binding.icHeader.tvMore.setVisibility(View.VISIBLE);
                binding.icHeader.llHeader.setOnClickListener((view) -> {
                    ChangeTabEvent event = new ChangeTabEvent(1);
                    EventBus.getDefault().post(event);
                });
            }

            List<GovListBean> govListBeans = item.getGovListBeans();
            if (govListBeans != null && !govListBeans.isEmpty()) {
                GovListAdapter adapter = (GovListAdapter) binding.rvList.getAdapter();
                if (adapter == null) {
                    int mOffset = SizeUtil.dp2px(binding.getRoot().getContext(), 35);
                    int coverHeight = (SizeUtil.getScreenWidth(binding.getRoot().getContext()) - mOffset) / 2;
                    // Type 1 makes GovListAdapter give every row's tag the red background.
                    adapter = new GovListAdapter(govListBeans, 1);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rvList.getLayoutParams();
                    layoutParams.setMargins(SizeUtil.dp2px(binding.getRoot().getContext(), 3), 0,
                            SizeUtil.dp2px(binding.getRoot().getContext(), 3), 0);
                    binding.rvList.setLayoutParams(layoutParams);
                    binding.rvList.setHasFixedSize(true);
                    binding.rvList.setNestedScrollingEnabled(false);
                    binding.rvList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                    binding.rvList.setAdapter(adapter);
                } else {
                    // Later binds keep the existing adapter, its margins and its layout manager,
                    // and only replace and redraw the rows.
                    adapter.setList(govListBeans);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Each row's view type comes straight from its bean's getItemType. Only the seven BaseHomeBean
     * constants checked in onCreateDefViewHolder get a dedicated holder.
     */
    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getItemType();
    }
}
