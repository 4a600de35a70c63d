/*
 * Builds the home screen list from BaseHomeBean items, each of which carries its own view type.
 * getDefItemViewType reads that type, onCreateDefViewHolder inflates one of four layouts and wraps
 * it in a matching holder, and convert casts the bean to the subclass for that holder and calls
 * the holder's bind. The banner, shortcut, news and goods rows each keep a view binding, and the
 * news and goods rows fill a nested RecyclerView. Most click handlers call
 * MYSAPP.stopBannerVideo() before opening another page, and several read the shared
 * MYSAPP.mysToken to add the member's mobile number to a web address.
 */
package com.pelbelio.smart.mingyueshan.adapter.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.adapter.mingyueshanbanner.BannerVideoManager;
import com.pelbelio.smart.mingyueshan.adapter.mingyueshanbanner.MediaVideoBannerAdapter;
import com.pelbelio.smart.mingyueshan.adapterbackup.home.GoodsAdapter;
import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.mingyueshan.bean.GoodsBean;
import com.pelbelio.smart.mingyueshan.bean.GoodsListBean;
import com.pelbelio.smart.mingyueshan.bean.home.BannerBean;
import com.pelbelio.smart.mingyueshan.bean.home.BannerHomeBean;
import com.pelbelio.smart.mingyueshan.bean.home.BaseHomeBean;
import com.pelbelio.smart.mingyueshan.bean.home.NewsBean;
import com.pelbelio.smart.mingyueshan.bean.home.NewsHomeBean;
import com.pelbelio.smart.mingyueshan.bean.home.TopBean;
import com.pelbelio.smart.mingyueshan.config.MYSConfig;
import com.pelbelio.smart.mingyueshan.databinding.MysItemGoodsListBinding;
import com.pelbelio.smart.mingyueshan.databinding.MysItemHomeBannerBinding;
import com.pelbelio.smart.mingyueshan.databinding.MysItemHomeListBinding;
import com.pelbelio.smart.mingyueshan.databinding.MysItemHomeTopBinding;
import com.pelbelio.smart.mingyueshan.network.MysLoginService;
import com.pelbelio.smart.mingyueshan.ui.home.MysHomeFragmentbakup;
import com.pelbelio.smart.mingyueshan.utils.ActivityUtil;
import com.pelbelio.smart.dazhu.utils.SizeUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

public class MysHomeAdapter extends BaseMultiItemQuickAdapter<BaseHomeBean, BaseViewHolder> {

    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Static, so it holds only the NewsAdapter of whichever news row was bound last, across every
     * MysHomeAdapter instance.
     */
    private static NewsAdapter newsAdapter;

    protected static FragmentActivity currentActivity;
    private boolean isSearch = false;
    public MysHomeAdapter homeAdapter;

    public static String tag;

    /**
     * Written by the smart Duliang click handler just before it is passed on; being static, one
     * value is shared by all adapters and holders.
     */
    public static String mUrl;


    public MysHomeAdapter(List<BaseHomeBean> data) {
        super(data);
    }

    /**
     * isSearch is handed to each news and goods holder when it is created; the one-argument
     * constructor leaves it false.
     */
    public MysHomeAdapter(List<BaseHomeBean> data, boolean isSearch) {
        super(data);
        this.isSearch = isSearch;
    }


    /**
     * Each ITEM_TYPE constant maps to one layout and one holder class, and convert later tells the
     * rows apart by that class with instanceof. Any other type falls back to the base adapter's
     * default holder, which convert then leaves unbound.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

        if (viewType == BaseHomeBean.ITEM_TYPE_BANNER) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.mys_item_home_banner, parent, false);
            return new BannerHolder(view);
        } else if (viewType == BaseHomeBean.ITEM_TYPE_TOP) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.mys_item_home_top, parent, false);
            return new TopHolder(view);
        } else if (viewType == BaseHomeBean.ITEM_TYPE_News) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.mys_item_home_list, parent, false);
            return new NewsHolder(view, isSearch);
        } else if (viewType == BaseHomeBean.ITEM_TYPE_GOODS) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.mys_item_goods_list, parent, false);
            return new GoodsHolder(view, isSearch);
        } else {
            return super.onCreateDefViewHolder(parent, viewType);
        }
    }

    /**
     * Dispatch is by holder class, not by bean class, so each bean must be the subclass that
     * matches its item type; a mismatch makes the cast throw ClassCastException.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaseHomeBean baseHomeBean) {
        if (baseViewHolder instanceof BannerHolder) {
            BannerHomeBean bean = (BannerHomeBean) baseHomeBean;
            ((BannerHolder) baseViewHolder).bind(bean);
        } else if (baseViewHolder instanceof TopHolder) {
            TopBean bean = (TopBean) baseHomeBean;
            ((TopHolder) baseViewHolder).bind(bean);
        } else if (baseViewHolder instanceof NewsHolder) {
            NewsHomeBean bean = (NewsHomeBean) baseHomeBean;
            ((NewsHolder) baseViewHolder).bind(bean);
        } else if (baseViewHolder instanceof GoodsHolder) {
            GoodsListBean item = (GoodsListBean) baseHomeBean;
            ((GoodsHolder) baseViewHolder).bind(item);
        }
    }


    /**
     * The type comes straight from the bean, so the data list alone decides which holder each
     * position gets.
     */
    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    /**
     * Banner row: bannerVideoManager belongs to this holder, while the banner adapter itself is
     * shared through static fields on MYSAPP.
     */
    static class BannerHolder extends BaseViewHolder {

        private MysItemHomeBannerBinding binding;
        private BannerVideoManager bannerVideoManager;


        public BannerHolder(View view) {
            super(view);
            this.binding = MysItemHomeBannerBinding.bind(view);
        }

        public void bind(BannerHomeBean item) {
            List<BannerBean> dataList = item.getBannerItemBeans();
            try {
                // The banner adapter lives in the static MYSAPP.mediaVideoBannerAdapter (also kept in
                // MYSAPP.homeVideoBannerAdapter, which MysMainActivity points it back at on resume),
                // which every stopVideo() reads and MysMainActivity clears on create, so only the
                // first bind after that runs this setup. Later binds skip all of it.
                if (MYSAPP.mediaVideoBannerAdapter == null) {
                    // Both static fields get the same instance, built from this item's banner
                    // list.
                    MYSAPP.mediaVideoBannerAdapter = MYSAPP.homeVideoBannerAdapter = new MediaVideoBannerAdapter(binding.bannerHome.getContext(), dataList);
                    // Auto looping is turned off here, and the manager created below is given a
                    // page change interval of 5000 ms.
                    binding.bannerHome.isAutoLoop(false);
                    binding.bannerHome.setAdapter(MYSAPP.homeVideoBannerAdapter).setIndicator(new CircleIndicator(binding.bannerHome.getContext())).setIndicatorGravity(IndicatorConfig.Direction.CENTER);
                    // The manager is created at most once per holder, while the 500 ms load wait
                    // is set on every pass through this block.
                    if (bannerVideoManager == null) {
                        bannerVideoManager = new BannerVideoManager(binding.bannerHome.getContext(), binding.bannerHome, MYSAPP.homeVideoBannerAdapter, dataList);
                        bannerVideoManager.setPageChangeMillis(5000);
                    }
                    bannerVideoManager.setVideoPlayLoadWait(500);
                }

            } catch (Exception e) {
                // Any exception from the setup is logged with an empty tag and swallowed, so bind
                // still returns normally.
                Log.e("", "bind: 错误");
            }

        }
    }

    /**
     * Shortcut grid row: bind reads nothing from the TopBean and only installs click listeners, so
     * each call replaces the same set of listeners.
     */
    static class TopHolder extends BaseViewHolder {

        private final MysItemHomeTopBinding binding;

        public TopHolder(View view) {
            super(view);
            binding = MysItemHomeTopBinding.bind(view);
        }
        public void bind(TopBean item) {
            //走进明月山
            binding.btnZjmys.setOnClickListener(view -> {
                MYSAPP.stopBannerVideo();
                // The plain shortcuts stop the banner video, then open a fixed address through
                // ActivityUtil.goToWeb with the title given as the last argument.
                ActivityUtil.goToWeb(itemView.getContext(), "https://h5.portal.example/h5/#/pages/details/details?b=1", "走进明月山");
            });

            //智汇都梁
            binding.llSmartDuliang.setOnClickListener(view -> {
                // The page opens only when checkLogin returns true for this key. The mobile number
                // is appended as the phone query value when the token has one; for example, a
                // mobile value M gives an address ending in ?phone=M.
                if (MysLoginService.getInstance().checkLogin(itemView.getContext(), "zhdl", 1)) {
                    MYSAPP.stopBannerVideo();
                    if (MYSAPP.mysToken != null) {
                        if (MYSAPP.mysToken.getMember_mobile() != null) {
                            mUrl = "https://web.citylink.example/website/#/?phone=" + MYSAPP.mysToken.getMember_mobile();
                        } else {
                            mUrl = "https://web.citylink.example/website/#/";
                        }
                    }
                    ActivityUtil.goToDuLiangWeb(itemView.getContext(), mUrl, "智汇都梁");

                }

            });

            //智慧大足
            binding.llSmartDazhu.setOnClickListener(view -> {
                // Starts the Dazhu splash activity by class name, always with the WX app id in the
                // extras. The referer and mobile extras are added, and the banner video is
                // stopped, only when the token holds a mobile number.
                if (MysLoginService.getInstance().checkLogin(itemView.getContext(), "zhdz", 1)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("wx_appid", MYSConfig.WX_APP_ID_MYS);
                    if (MYSAPP.mysToken != null) {
                        if (MYSAPP.mysToken.getMember_mobile() != null) {
                            MYSAPP.stopBannerVideo();
                            bundle.putString("referer", "mys");
                            bundle.putString("mobile", MYSAPP.mysToken.getMember_mobile());
                            itemView.getContext().startActivity(new Intent().setClassName(itemView.getContext(), "com.pelbelio.smart.dazhu.SplashActivity").putExtras(bundle));

                        } else {
                            itemView.getContext().startActivity(new Intent().setClassName(itemView.getContext(), "com.pelbelio.smart.dazhu.SplashActivity").putExtras(bundle));
                        }
                    } else {
                        itemView.getContext().startActivity(new Intent().setClassName(itemView.getContext(), "com.pelbelio.smart.dazhu.SplashActivity").putExtras(bundle));
                    }
                }
            });

            //人人长寿
            binding.llChangshou.setOnClickListener(view -> {
                MYSAPP.stopBannerVideo();
                ActivityUtil.goToWeb(itemView.getContext(), "https://h5cloud.cqliving.com/zwy/csnews/index.html#/", "人人长寿");
            });

            //康养垫江
            binding.llKyDianjiang.setOnClickListener(view -> {
                MYSAPP.stopBannerVideo();
                ActivityUtil.goToWeb(itemView.getContext(), "https://h5.portal.example/h5/#/pages/details/details?b=1&id=408", "康养垫江");
            });

            //红色达川
            binding.llDachuan.setOnClickListener(view -> {
                MYSAPP.stopBannerVideo();
                ActivityUtil.goToWeb(itemView.getContext(), "https://h5.portal.example/h5/#/pages/details/details?b=1&id=402", "红色达川");
            });

            //田城开江
            binding.llTcKaijiang.setOnClickListener(view -> {
                MYSAPP.stopBannerVideo();
                ActivityUtil.goToWeb(itemView.getContext(), "https://h5.portal.example/h5/#/pages/details/details?b=1&id=405", "田城开江");
            });

            //邻山邻水
            binding.llLinshu.setOnClickListener(view -> {
                MYSAPP.stopBannerVideo();
                ActivityUtil.goToWeb(itemView.getContext(), "https://h5.portal.example/h5/#/pages/details/details?b=1&id=403", "邻山邻水");
            });

            //云游明月山
            binding.llFyMys.setOnClickListener(view -> {
                MYSAPP.stopBannerVideo();
                ActivityUtil.goToWeb(itemView.getContext(), "https://8a7r5pror.wasee.com/wt/8a7r5pror", "云游明月山");
            });

            //易停车
            binding.llEasyStopcar.setOnClickListener(view -> {
                // The phone query is added only when a token exists and has a mobile number;
                // otherwise the bare parking address is opened.
                if (MYSAPP.mysToken != null) {
                    if (MYSAPP.mysToken.getMember_mobile() != null) {
                        ActivityUtil.goToWeb(itemView.getContext(), "https://parking.portal.example/h5/#/?phone=" + MYSAPP.mysToken.getMember_mobile(), "易停车");
                    } else {
                        ActivityUtil.goToWeb(itemView.getContext(), "https://parking.portal.example/h5/#/", "易停车");
                    }
                } else {
                    ActivityUtil.goToWeb(itemView.getContext(), "https://parking.portal.example/h5/#/", "易停车");
                }
            });

            //富余资产
            binding.llFullMoney.setOnClickListener(view -> {
                MYSAPP.stopBannerVideo();
                // Same phone rule as the parking entry, applied after the banner video is stopped.
                if (MYSAPP.mysToken != null) {
                    if (MYSAPP.mysToken.getMember_mobile() != null) {
                        ActivityUtil.goToWeb(itemView.getContext(), "https://assets.portal.example/h5/#/?phone=" + MYSAPP.mysToken.getMember_mobile(), "富余资产");
                    } else {
                        ActivityUtil.goToWeb(itemView.getContext(), "https://assets.portal.example/h5/#/", "富余资产");
                    }
                } else {
                    ActivityUtil.goToWeb(itemView.getContext(), "https://assets.portal.example/h5/#/", "富余资产");
                }
            });

            //智慧人口
            binding.llSmartPeople.setOnClickListener(view -> {
                MYSAPP.stopBannerVideo();
                // Creates a WeChat API handle with the app's configured id and asks it to open the
                // mini program named by req.userName in its release build.
                IWXAPI api = WXAPIFactory.createWXAPI(itemView.getContext(), MYSConfig.WX_APP_ID_MYS);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; //正式版:0，测试版:1，体验版:2
                req.userName = "YOUR_MINIPROGRAM_ID"; // 小程序原始id
                api.sendReq(req);
            });
        }

    }

    /**
     * News row: a nested vertical list of articles plus a footer whose "more" link depends on
     * isSearch.
     */
    static class NewsHolder extends BaseViewHolder {

        private MysHomeFragmentbakup homeFragment;
        private final MysItemHomeListBinding binding;
        private final boolean isSearch;

        public NewsHolder(View view, boolean isSearch) {
            super(view);
            this.binding = MysItemHomeListBinding.bind(view);
            this.isSearch = isSearch;
        }

        public void bind(NewsHomeBean item) {
            // Both branches run on every bind because holders are recycled. In search results the
            // link is hidden and the footer's listener cleared; otherwise the link is shown and
            // opens the full news page after stopping the banner video.
            if (isSearch) {
                binding.icBottem.llBottem.setOnClickListener(null);
                binding.icBottem.tvMore.setVisibility(View.GONE);
            } else {
                binding.icBottem.tvMore.setVisibility(View.VISIBLE);
                binding.icBottem.tvMore.setOnClickListener((view) -> {
                    MYSAPP.stopBannerVideo();
                    ActivityUtil.goToWeb(binding.getRoot().getContext(), "https://h5.portal.example/h5/#/pages/index/dynamic?b=1", "更多新闻");
                });
            }

            List<NewsBean> dataList = item.getNewsBeans();
            // A null or empty list returns early. The inner list is cleared first, so a recycled
            // view does not keep the news of an earlier item.
            if (dataList == null || dataList.isEmpty()) {
                binding.rvList.setAdapter(null);
                return;
            }
            // A new NewsAdapter is made on every bind and also stored in the static newsAdapter
            // field.
            newsAdapter = new NewsAdapter(dataList);
            binding.rvList.setHasFixedSize(true);
            // With nested scrolling off, the inner list does not scroll by itself inside the outer
            // list.
            binding.rvList.setNestedScrollingEnabled(false);
            binding.rvList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            binding.rvList.setAdapter(newsAdapter);
        }
    }


    /**
     * Goods row: a nested two-column grid of GoodsBean items.
     */
    static class GoodsHolder extends BaseViewHolder {
        private final MysItemGoodsListBinding binding;
        private final boolean isSearch;
        public GoodsHolder(View view, boolean isSearch) {
            super(view);
            this.binding = MysItemGoodsListBinding.bind(view);
            this.isSearch = isSearch;
        }

        /**
         * 产品列表绑定
         */
        public void bind(GoodsListBean item) {
            List<GoodsBean> goodsBeanList = item.getGoodsBeanList();
            // A null or empty list leaves the nested grid untouched.
            if (goodsBeanList == null || goodsBeanList.isEmpty()) {
                return;
            }
            // The grid adapter and its layout are built only the first time this view is bound;
            // later binds swap the new list into the same adapter with setList and a full refresh.
            GoodsAdapter goodsAdapter = (GoodsAdapter) binding.rvGoodsList.getAdapter();
            if (goodsAdapter == null) {
                // Each column gets half of the screen width left after 35 dp. For example, if
                // dp2px gives 105 px for 35 dp on a 1080 px wide screen, each item is (1080 - 105)
                // / 2 = 487 px, after integer division.
                int padding = SizeUtil.dp2px(binding.getRoot().getContext(),35);
                int width = (SizeUtil.getScreenWidth(binding.getRoot().getContext())-padding)/2;
                goodsAdapter = new GoodsAdapter(goodsBeanList,width);
                // The cast requires the grid's layout params to be LinearLayout params, or it
                // throws ClassCastException. Only 3 dp side margins are set; top and bottom stay
                // 0.
                LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) binding.rvGoodsList.getLayoutParams();
                para.setMargins(SizeUtil.dp2px(binding.getRoot().getContext(),3),0,SizeUtil.dp2px(binding.getRoot().getContext(),3),0);
                binding.rvGoodsList.setLayoutParams(para);
                binding.rvGoodsList.setHasFixedSize(true);
                binding.rvGoodsList.setNestedScrollingEnabled(false);
                // Two spans, matching the half-width item size passed to GoodsAdapter.
                binding.rvGoodsList.setLayoutManager(new GridLayoutManager(itemView.getContext(),2));
                binding.rvGoodsList.setAdapter(goodsAdapter);
            }else{
                goodsAdapter.setList(goodsBeanList);
                goodsAdapter.notifyDataSetChanged();
            }
        }
    }


}
