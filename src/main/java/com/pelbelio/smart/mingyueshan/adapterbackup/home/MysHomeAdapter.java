/*
 * Home-screen RecyclerView adapter that renders four row kinds: a video banner, a grid of entry
 * buttons, a news list and a goods grid with a search box. getDefItemViewType takes each row's
 * type from its bean. onCreateDefViewHolder inflates the matching layout and holder, and convert
 * casts the bean to that holder's type and calls its bind. Holders share app-wide static state:
 * MYSAPP's banner adapter and member token, this class's static fields, the notice singleton and
 * the fragment's marquee field. A goods search writes fetched news into every NewsHomeBean of the
 * adapter's data and notifies those rows, so the news row rebinds with the results.
 */
package com.pelbelio.smart.mingyueshan.adapterbackup.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.dazhu.app.SDZApp;
import com.pelbelio.smart.dazhu.network.LoginService;
import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.adapter.mingyueshanbanner.BannerVideoManager;
import com.pelbelio.smart.mingyueshan.adapterbackup.mingyueshanbanner.MediaVideoBannerAdapter;
import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.mingyueshan.bean.GoodsBean;
import com.pelbelio.smart.mingyueshan.bean.GoodsListBean;
import com.pelbelio.smart.mingyueshan.bean.MysMineBean;
import com.pelbelio.smart.mingyueshan.bean.home.BannerBean;
import com.pelbelio.smart.mingyueshan.bean.home.BannerHomeBean;
import com.pelbelio.smart.mingyueshan.bean.home.BaseHomeBean;
import com.pelbelio.smart.mingyueshan.bean.home.NewsBean;
import com.pelbelio.smart.mingyueshan.bean.home.NewsHomeBean;
import com.pelbelio.smart.mingyueshan.bean.home.NoticeBean;
import com.pelbelio.smart.mingyueshan.bean.home.NoticeListBean;
import com.pelbelio.smart.mingyueshan.bean.home.TopBean;
import com.pelbelio.smart.mingyueshan.config.MYSConfig;
import com.pelbelio.smart.mingyueshan.databinding.MysItemGoodsListBinding;
import com.pelbelio.smart.mingyueshan.databinding.MysItemHomeBannerBakupBinding;
import com.pelbelio.smart.mingyueshan.databinding.MysItemHomeListBinding;
import com.pelbelio.smart.mingyueshan.databinding.MysItemHomeTopBinding;
import com.pelbelio.smart.mingyueshan.network.MysBaseSubscriber;
import com.pelbelio.smart.mingyueshan.network.MysLoginService;
import com.pelbelio.smart.mingyueshan.network.MysNetworkManager;
import com.pelbelio.smart.mingyueshan.ui.NoticeListActivity;
import com.pelbelio.smart.mingyueshan.ui.home.MysHomeFragmentbakup;
import com.pelbelio.smart.mingyueshan.ui.mine.MysLoginActivity;
import com.pelbelio.smart.mingyueshan.utils.ActivityUtil;
import com.pelbelio.smart.dazhu.utils.SizeUtil;
import com.hjq.toast.ToastUtils;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The static fields below belong to the class, not to one adapter, so every MysHomeAdapter
 * instance and every holder reads and overwrites the same values.
 */
@SuppressWarnings("all")


public class MysHomeAdapter extends BaseMultiItemQuickAdapter<BaseHomeBean, BaseViewHolder> {
    /**
     * Replaced with a new NewsAdapter on each NewsHolder bind that has news, so it refers to the
     * list most recently bound in any adapter.
     */
    private static NewsAdapter newsAdapter;
    /**
     * Written by the 智汇都梁 entry just before it opens the web page, for both guest and logged-in
     * members.
     */
    public static String mUrl;
    /**
     * Set to "gdxw" right before the more-news login check, which receives the same value as an
     * argument.
     */
    public static String tag;
    public MysHomeAdapter homeAdapter;
    protected static FragmentActivity currentActivity;
    /**
     * Copied into each NewsHolder and GoodsHolder when it is created; in the news row, true hides
     * the more link and removes the bottom bar's click listener.
     */
    private boolean isSearch = false;

    public MysHomeAdapter(List<BaseHomeBean> data) {
        super(data);
    }

    /**
     * Sets isSearch at construction, before any holder exists, because holders copy the flag only
     * once, in their constructors.
     */
    public MysHomeAdapter(List<BaseHomeBean> data, boolean isSearch) {
        super(data);
        this.isSearch = isSearch;
    }


    /**
     * Inflates with attachToRoot false, as RecyclerView requires. A type that is not one of the
     * four falls back to the library's default holder, which convert then leaves untouched because
     * no instanceof branch matches it.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == BaseHomeBean.ITEM_TYPE_BANNER) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.mys_item_home_banner_bakup, parent, false);
            return new BannerHolder(view);
        } else if (viewType == BaseHomeBean.ITEM_TYPE_TOP) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.mys_item_home_top, parent, false);
            return new MysHomeAdapter.TopHolder(view);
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
     * Dispatch is by holder class, and each cast depends on the bean's getItemType agreeing with
     * its class: an item reporting ITEM_TYPE_BANNER must be a BannerHomeBean, or this cast throws
     * ClassCastException.
     */
    @Override
    protected void convert(BaseViewHolder holder, BaseHomeBean data) {
        if (holder instanceof BannerHolder) {
            BannerHomeBean bannerHomeBean = (BannerHomeBean) data;
            ((BannerHolder) holder).bind(bannerHomeBean);
        } else if (holder instanceof TopHolder) {
            TopBean bannerTopBean = (TopBean) data;
            ((TopHolder) holder).bind(bannerTopBean);
        } else if (holder instanceof NewsHolder) {
            NewsHomeBean newsHomeBean = (NewsHomeBean) data;
            ((NewsHolder) holder).bind(newsHomeBean);
        } else if (holder instanceof GoodsHolder) {
            GoodsListBean goodsListBean = (GoodsListBean) data;
            ((GoodsHolder) holder).bind(goodsListBean);
        }
    }


    /**
     * The row type comes from the bean itself, so view creation and binding follow whatever
     * getItemType each bean reports.
     */
    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    /**
     * 广告栏的 itemview
     */
    static class BannerHolder extends BaseViewHolder {
        private MysItemHomeBannerBakupBinding binding;
        /**
         * Assigned only on the first-bind path below; holders created later leave it null.
         */
        private BannerVideoManager bannerVideoManager;

        public BannerHolder(View itemView) {
            super(itemView);
            this.binding = MysItemHomeBannerBakupBinding.bind(itemView);


        }

        /**
         * MYSAPP.mediaVideoBannerAdapter is app-wide, so only the first banner bind in the whole
         * app builds the banner. Every later bind, whether from a recycled holder, a new holder or
         * another adapter, leaves the banner as it is, even with different bannerBeans.
         */
        public void bind(BannerHomeBean bannerHomeBean) {
            List<BannerBean> bannerBeans = bannerHomeBean.getBannerItemBeans();

            if (MYSAPP.mediaVideoBannerAdapter == null) {
                MYSAPP.mediaVideoBannerAdapter = new MediaVideoBannerAdapter(binding.bannerHome.getContext(), bannerBeans);
                // Turns off the banner's own looping; the page interval is instead set on the
                // BannerVideoManager a few lines below.
                binding.bannerHome.isAutoLoop(false);
                binding.bannerHome.setAdapter(MYSAPP.mediaVideoBannerAdapter)
                        .setIndicator(new CircleIndicator(binding.bannerHome.getContext()))
                        .setIndicatorGravity(IndicatorConfig.Direction.CENTER);
                bannerVideoManager = BannerVideoManager.getInstance(binding.bannerHome.getContext()
                        , binding.bannerHome, MYSAPP.mediaVideoBannerAdapter, bannerBeans);
                // 5 * 1000L gives 5000 ms between page changes.
                bannerVideoManager.setPageChangeMillis(5 * 1000L);
            }
        }
    }


    /**
     * 顶部入口的 itemview
     */
    static class TopHolder extends BaseViewHolder {

        private final MysItemHomeTopBinding binding;

        /**
         * Field initializers run after super(itemView), so itemView is already set here. One
         * dialog per holder is reused by both login-gated entries, and each click resets its
         * message, show listener and buttons before showing it.
         */
        AlertDialog alertDialog = new AlertDialog.Builder(itemView.getContext()).create();

        public TopHolder(View itemView) {
            super(itemView);
            this.binding = MysItemHomeTopBinding.bind(itemView);

        }


        /**
         * Each call replaces every click listener and sends a new notice request through
         * getNotice, so each rebind of this row refreshes the marquee.
         */
        public void bind(TopBean topBean) {

            binding.btnZjmys.setOnClickListener(v -> {
                // stopBannerVideo does nothing until the banner row's bind has created
                // MYSAPP.mediaVideoBannerAdapter.
                MYSAPP.stopBannerVideo();
                ActivityUtil.goToWeb(itemView.getContext(), "https://h5.portal.example/h5/#/pages/details/details?b=1", "走进明月山");
            });


            // A logged-out member gets a three-choice dialog. A logged-in member goes straight to
            // the page, with the member's mobile or the guest number as the phone parameter. When
            // logged in but MYSAPP.mysToken is null, the click does nothing.
            binding.llSmartDuliang.setOnClickListener(v -> {
                if (!MysLoginService.getInstance().isLogin()) { //未登录
                    alertDialog.setMessage("抱歉！此应用需要登录，可以使用游客模式进入，但只能进行浏览操作且记录不会保存并且可能被挤下线，您的选择是？");
                    // AlertDialog.getButton returns the buttons only once the dialog has been
                    // shown, so the text colours are set in the show listener instead of right
                    // after setButton.
                    alertDialog.setOnShowListener(dialog -> {
                        final AlertDialog a = (AlertDialog) dialog;
                        final Button positiveButton = a.getButton(AlertDialog.BUTTON_POSITIVE);
                        final Button negativeButton = a.getButton(AlertDialog.BUTTON_NEGATIVE);
                        final Button neutralButton = a.getButton(AlertDialog.BUTTON_NEUTRAL);
                        positiveButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
                        negativeButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
                        neutralButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
                    });
                    //游客模式，赋予存在手机号 调用 AlertDialog.BUTTON_POSITIVE
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "游客模式", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //游客模式，赋予存在手机号
                            MYSAPP.mysToken = new MysMineBean();
                            MYSAPP.mysToken.setMember_name("游客");
                            MYSAPP.mysToken.setMember_mobile("10000000000");
                            // With the guest token this builds the page URL ending in
                            // ?phone=10000000000.
                            mUrl = "https://city.service.example/website/#/?phone=" + MYSAPP.mysToken.getMember_mobile();
                            ActivityUtil.goToWeb(itemView.getContext(), mUrl, "智汇都梁");
                            alertDialog.dismiss();
                        }
                    });
                    //算了，不是很想看 调用 AlertDialog.BUTTON_NEUTRAL
                    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "算了，不是很想看", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //算了，不是很想看
                            alertDialog.dismiss();
                        }
                    });

                    //登录吧 调用 AlertDialog.BUTTON_NEGATIVE
                    alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "登录吧", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //登录吧
                            Bundle bundle = new Bundle();
                            // Passes "zhdl" as the login tag for this entry; the 智汇大竹 entry passes
                            // "zhdz" instead.
                            bundle.putString("tag", "zhdl");
                            itemView.getContext().startActivity(new Intent(itemView.getContext(), MysLoginActivity.class).putExtras(bundle));
                            alertDialog.dismiss();
                        }
                    });
                    alertDialog.show();
                    // Called after show, so the banner video stops while the dialog is on screen.
                    MYSAPP.stopBannerVideo();
                } else {
                    if (MYSAPP.mysToken != null) {
                        if (MYSAPP.mysToken.getMember_mobile() != null) {
                            mUrl = "https://city.service.example/website/#/?phone=" + MYSAPP.mysToken.getMember_mobile();
                        } else {
                            mUrl = "https://city.service.example/website/#/?phone=10000000000";
                        }
                        // 跳转其它子应用
                        ActivityUtil.goToWeb(itemView.getContext(), mUrl, "智汇都梁");
                    }
                }
            });
            // Checks in three stages. If the dazhu sub-app has its own login with a non-guest
            // mobile, its splash screen opens without extras. If not, a member logged in here
            // forwards their mobile with referer "mys". Otherwise the same choice dialog as 智汇都梁
            // is shown.
            binding.llSmartDazhu.setOnClickListener(v -> {
                //智汇大竹跳转
                //判断是否已登录大竹子应用
                if (LoginService.getInstance().isLogin() && !SDZApp.data.getMobile().equals("10000000000")) {
                    // setClassName(Context, String) takes the package name from this context, so
                    // the splash class has to be part of this app's package.
                    itemView.getContext().startActivity(new Intent().setClassName(itemView.getContext(), "com.pelbelio.smart.dazhu.SplashActivity"));
                } else {
                    // Each click creates a new bundle, which the guest and login buttons below
                    // capture and extend. Both paths carry referer "mys".
                    Bundle bundle = new Bundle();
                    bundle.putString("referer", "mys");
                    //判断是否登录到明月山
                    if (MysLoginService.getInstance().isLogin()) {
                        // Dereferences MYSAPP.mysToken without a null check, so it relies on the
                        // token being set whenever MysLoginService reports a login.
                        if (MYSAPP.mysToken.getMember_mobile() != null) {
                            bundle.putString("mobile", MYSAPP.mysToken.getMember_mobile());
                        } else {
                            bundle.putString("mobile", "10000000000");
                        }
                        itemView.getContext().startActivity(new Intent().setClassName(itemView.getContext(), "com.pelbelio.smart.dazhu.SplashActivity").putExtras(bundle));
                    } else {//没有登录到明月山，则用 AlertDialog 提示选择游客模式或登录

                        alertDialog.setMessage("抱歉！此应用需要登录，可以使用游客模式进入，但只能进行浏览操作且记录不会保存并且可能被挤下线，您的选择是？");
                        alertDialog.setOnShowListener(dialog -> {
                            final AlertDialog a = (AlertDialog) dialog;
                            final Button positiveButton = a.getButton(AlertDialog.BUTTON_POSITIVE);
                            final Button negativeButton = a.getButton(AlertDialog.BUTTON_NEGATIVE);
                            final Button neutralButton = a.getButton(AlertDialog.BUTTON_NEUTRAL);
                            positiveButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
                            negativeButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
                            neutralButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));

                        });

                        //游客模式，赋予存在手机号 调用 AlertDialog.BUTTON_POSITIVE
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "游客模式", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //游客模式，赋予存在手机号
                                MYSAPP.mysToken = new MysMineBean();
                                MYSAPP.mysToken.setMember_name("游客");
                                MYSAPP.mysToken.setMember_mobile("10000000000");
                                // At this point the bundle holds referer "mys" and the guest
                                // mobile 10000000000.
                                bundle.putString("mobile", MYSAPP.mysToken.getMember_mobile());
                                itemView.getContext().startActivity(new Intent().setClassName(itemView.getContext(), "com.pelbelio.smart.dazhu.SplashActivity").putExtras(bundle));
                                alertDialog.dismiss();
                            }
                        });
                        //算了，不是很想看 调用 AlertDialog.BUTTON_NEUTRAL
                        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "算了，不是很想看", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //算了，不是很想看
                                alertDialog.dismiss();
                            }
                        });

                        //登录吧 调用 AlertDialog.BUTTON_NEGATIVE
                        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "登录吧", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //登录吧
                                bundle.putString("tag", "zhdz");
                                itemView.getContext().startActivity(new Intent(itemView.getContext(), MysLoginActivity.class).putExtras(bundle));
                                alertDialog.dismiss();
                            }
                        });
                        alertDialog.show();
                        MYSAPP.stopBannerVideo();
                    }
                }
            });
            //人人长寿
            binding.llChangshou.setOnClickListener(v -> {
                MYSAPP.stopBannerVideo();
                ActivityUtil.goToWeb(itemView.getContext(), "https://h5cloud.cqliving.com/zwy/csnews/index.html#/", "人人长寿");
            });
            binding.llKyDianjiang.setOnClickListener(v -> {
                MYSAPP.stopBannerVideo();
                ActivityUtil.goToWeb(itemView.getContext(), "https://h5.portal.example/h5/#/pages/details/details?b=1&id=408", "康养垫江");
            });
            binding.llDachuan.setOnClickListener(v -> {
                MYSAPP.stopBannerVideo();
                ActivityUtil.goToWeb(itemView.getContext(), "https://h5.portal.example/h5/#/pages/details/details?b=1&id=402", "红色达川");
            });
            binding.llTcKaijiang.setOnClickListener(v -> {
                MYSAPP.stopBannerVideo();
                ActivityUtil.goToWeb(itemView.getContext(), "https://h5.portal.example/h5/#/pages/details/details?b=1&id=405", "田城开江");
            });
            binding.llLinshu.setOnClickListener(v -> {
                MYSAPP.stopBannerVideo();
                ActivityUtil.goToWeb(itemView.getContext(), "https://h5.portal.example/h5/#/pages/details/details?b=1&id=403", "邻山邻水");
            });
            binding.llFyMys.setOnClickListener(v -> {
                MYSAPP.stopBannerVideo();
                ActivityUtil.goToWeb(itemView.getContext(), "https://8a7r5pror.wasee.com/wt/8a7r5pror", "云游明月山");
            });
            // Adds the phone parameter only for a real member. A null token, a null mobile or the
            // guest number 10000000000 all open the page without it.
            binding.llEasyStopcar.setOnClickListener(v -> {
                if (MYSAPP.mysToken != null) {
                    if (MYSAPP.mysToken.getMember_mobile() != null && !"10000000000".equals(MYSAPP.mysToken.getMember_mobile())) {
                        ActivityUtil.goToWeb(itemView.getContext(), "https://parking.portal.example/h5/#/?phone=" + MYSAPP.mysToken.getMember_mobile(), "易停车");
                    } else {
                        ActivityUtil.goToWeb(itemView.getContext(), "https://parking.portal.example/h5/#/", "易停车");
                    }
                } else {
                    ActivityUtil.goToWeb(itemView.getContext(), "https://parking.portal.example/h5/#/", "易停车");
                }
            });
            // Uses the same phone rule as the parking entry, but stops the banner video first.
            binding.llFullMoney.setOnClickListener(v -> {
                MYSAPP.stopBannerVideo();
                if (MYSAPP.mysToken != null) {
                    if (MYSAPP.mysToken.getMember_mobile() != null && !"10000000000".equals(MYSAPP.mysToken.getMember_mobile())) {
                        ActivityUtil.goToWeb(itemView.getContext(), "https://assets.portal.example/h5/#/?phone=" + MYSAPP.mysToken.getMember_mobile(), "富余资产");
                    } else {
                        ActivityUtil.goToWeb(itemView.getContext(), "https://assets.portal.example/h5/#/", "富余资产");
                    }
                } else {
                    ActivityUtil.goToWeb(itemView.getContext(), "https://assets.portal.example/h5/#/", "富余资产");
                }
            });
            // Opens a released WeChat mini program through the OpenSDK: createWXAPI uses the app
            // id from MYSConfig, and req.userName names the mini program to launch.
            binding.llSmartPeople.setOnClickListener(v -> {
                MYSAPP.stopBannerVideo();
                final IWXAPI api = WXAPIFactory.createWXAPI(itemView.getContext(), MYSConfig.WX_APP_ID_MYS);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                req.userName = "YOUR_MINI_PROGRAM_ID";
                api.sendReq(req);
            });

            binding.tvMoreGonggao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), NoticeListActivity.class));
                }
            });

            getNotice();
        }

        /**
         * Asks for page 1 with 10 notices. The request runs on the io scheduler and the result is
         * delivered on the main thread, where views can be touched. A null or empty result changes
         * nothing, so the marquee keeps its earlier messages.
         */
        private void getNotice() {
            Map<String, Object> params = new HashMap<>();
            params.put("page", "1");
            params.put("limit", "10");
            MysNetworkManager.getInstance().getNotice(params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new MysBaseSubscriber<BaseObjectModel<NoticeListBean>>(binding.getRoot().getContext(), false) {

                                   @Override
                                   public void onNext(BaseObjectModel<NoticeListBean> newsBeanBaseListModel) {
                                       super.onNext(newsBeanBaseListModel);
                                       if (newsBeanBaseListModel != null && newsBeanBaseListModel.data != null && !newsBeanBaseListModel.data.getNoticeBeans().isEmpty()) {
                                           // Stores the list in the NoticeListBean singleton and
                                           // reads it back through the static noticeListBean
                                           // field, so other screens see the same notices.
                                           NoticeListBean.getInstance().setNoticeBeans(newsBeanBaseListModel.data.getNoticeBeans());
                                           List<NoticeBean> noticeBeans = NoticeListBean.noticeListBean.getNoticeBeans();
                                           //重新实例化
                                           MysHomeFragmentbakup.marqueeView = findView(R.id.tv_gonggao_list);
                                           List<String> info = new ArrayList<>();
                                           //首页只显示公告标题，详情在列表和详情页查看
                                           for (int i = 0; i < noticeBeans.size(); i++) {
                                               info.add(noticeBeans.get(i).getTitle());
                                           }
                                           MysHomeFragmentbakup.marqueeView.setMessages(info);
                                           MysHomeFragmentbakup.marqueeView.startWithList(info);
                                           MysHomeFragmentbakup.marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                                               @Override
                                               public void onItemClick(int position, TextView textView) {
                                                   // info was built in the same order as noticeBeans,
                                                   // so a marquee position is also a notice index:
                                                   // position 2 shows the third title and opens the
                                                   // third notice.
                                                   ActivityUtil.goToNotice(itemView.getContext(), noticeBeans.get(position));
                                               }
                                           });
                                       }
                                   }
                               }
                    );
        }
    }

    /**
     * 新闻列表的 itemview 首页版
     */
    static class NewsHolder extends BaseViewHolder {

        /**
         * Each holder keeps its own binding. GoodsHolder.searchNews puts its results into the news
         * row of its own list, which then rebinds.
         */
        private final MysItemHomeListBinding binding;
        private MysHomeFragmentbakup homeFragment;
        private final boolean isSearch;

        public NewsHolder(View itemView, boolean isSearch) {
            super(itemView);
            this.binding = MysItemHomeListBinding.bind(itemView);
            this.isSearch = isSearch;
        }

        /**
         * In search mode the bottom bar loses its click listener and the more link is hidden.
         * Otherwise the more link opens the news page only when checkLogin returns true.
         */
        public void bind(NewsHomeBean newsHomeBean) {
            if (isSearch) {
                binding.icBottem.llBottem.setOnClickListener(null);
                binding.icBottem.tvMore.setVisibility(View.GONE);
            } else {
                binding.icBottem.tvMore.setVisibility(View.VISIBLE);
                binding.icBottem.tvMore.setOnClickListener(v -> {
                    tag = "gdxw";
                    if (MysLoginService.getInstance().checkLogin(itemView.getContext(), tag, 1)) {
                        MYSAPP.stopBannerVideo();
                        // 跳转更多新闻页面
                        ActivityUtil.goToWeb(binding.getRoot().getContext(),
                                "https://h5.portal.example/h5/#/pages/index/dynamic?b=1", "更多新闻");
                    }
                });
            }
            List<NewsBean> newsBeans = newsHomeBean.getNewsBeans();
            // A null or empty list returns without touching the RecyclerView, so it keeps the
            // adapter and rows from an earlier bind.
            if (newsBeans != null && !newsBeans.isEmpty()) {
                newsAdapter = new NewsAdapter(newsBeans);
                // Nested scrolling is turned off so this inner list, sitting inside the outer home
                // RecyclerView, does not take part in scroll gestures; the outer list does the
                // scrolling.
                binding.rvList.setHasFixedSize(true);
                binding.rvList.setNestedScrollingEnabled(false);
                binding.rvList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                binding.rvList.setAdapter(newsAdapter);
            }
        }
    }

    /**
     * 商品列表 初始化itemview
     */
    static class GoodsHolder extends BaseViewHolder {
        private final MysItemGoodsListBinding binding;
        private GoodsAdapter goodsAdapter;
        private final boolean isSearch;
        /**
         * Per-holder state shared by the two search calls; the news callback reads it after
         * searchGoods has written it.
         */
        private boolean searchFlag;

        public GoodsHolder(View itemView, boolean isSearch) {
            super(itemView);
            this.binding = MysItemGoodsListBinding.bind(itemView);
            this.isSearch = isSearch;
        }

        /**
         * Returns before any listener is attached when there are no goods, so the search buttons
         * stay inactive until a bind that has goods.
         */
        public void bind(GoodsListBean goodsListBean) {
            List<GoodsBean> goodsBeanList = goodsListBean.getInstance().getGoodsBeanList();
            if (goodsBeanList == null || goodsBeanList.isEmpty()) {
                return;
            }
            binding.searchBtn.setOnClickListener(v -> {
                //搜索按钮加载数据
                searchNews();
                // searchGoods runs synchronously in this click handler, while the news result
                // arrives later on the main thread. So the news callback sees the searchFlag value
                // this search's goods match has already set.
                searchGoods();
            });
            binding.tvSearchBtn.setOnClickListener(v -> {
                //搜索按钮加载数据
                searchNews();
                searchGoods();
            });
            // The first bind creates the adapter. Later binds reuse whatever adapter the grid
            // holds, including one set by searchGoods, and replace its list with the full goods
            // list, which undoes a search filter.
            goodsAdapter = (GoodsAdapter) binding.rvGoodsList.getAdapter();
            if (goodsAdapter == null) {
                int width = SizeUtil.dp2px(binding.getRoot().getContext(), 35);
                // Half the screen width, less 35dp, per column. For example, with a 1080 px screen
                // and 35dp converting to 105 px: (1080 - 105) / 2 = 487 px.
                int imgWidth = (SizeUtil.getScreenWidth(binding.getRoot().getContext()) - width) / 2;
                goodsAdapter = new GoodsAdapter(goodsBeanList, imgWidth);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rvGoodsList.getLayoutParams();
                params.setMargins(SizeUtil.dp2px(binding.getRoot().getContext(), 3), 0, SizeUtil.dp2px(binding.getRoot().getContext(), 3), 0);
                binding.rvGoodsList.setLayoutParams(params);
                binding.rvGoodsList.setHasFixedSize(true);
                binding.rvGoodsList.setNestedScrollingEnabled(false);
                // Two-column grid, which matches the half-width image size worked out above.
                binding.rvGoodsList.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
                binding.rvGoodsList.setAdapter(goodsAdapter);
            } else {
                goodsAdapter.setList(goodsBeanList);
                goodsAdapter.notifyDataSetChanged();
            }
        }

        //实现搜索功能
        private void searchNews() {
            //搜索为获取新闻数据列表
            Map<String, Object> searchResults = new HashMap<>();
            searchResults.put("page", "1");
            // Asks for only the first 2 news items that match the keyword.
            searchResults.put("limit", "2");
            searchResults.put("keyword", binding.searchContEdit.getText());

            // Empty input is replaced with a fixed default keyword, so a blank search still sends
            // a keyword to the news request.
            if (searchResults.get("keyword").toString().isEmpty()) {
                searchResults.put("keyword", "川渝明月山发布会");
            }
            //通过RxJava请求新闻数据
            MysNetworkManager.getInstance().getNews(searchResults)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new MysBaseSubscriber<BaseObjectModel<List<NewsBean>>>(binding.getRoot().getContext(), false) {

                                   @Override
                                   public void onNext(BaseObjectModel<List<NewsBean>> newsBeanBaseListModel) {
                                       super.onNext(newsBeanBaseListModel);
                                       if (newsBeanBaseListModel != null && newsBeanBaseListModel.data != null && !newsBeanBaseListModel.data.isEmpty()) {
                                           MYSAPP.newsStatus = 1;
                                           List<NewsBean> newsBeanList = newsBeanBaseListModel.data;
                                           // getBindingAdapter returns null once this holder is no
                                           // longer bound, and the result is then dropped.
                                           // Otherwise every NewsHomeBean in the data gets the new
                                           // list.
                                           MysHomeAdapter home = (MysHomeAdapter) getBindingAdapter();
                                           if (home != null) {
                                               for (int i = 0; i < home.getData().size(); i++) {
                                                   if (home.getData().get(i) instanceof NewsHomeBean) {
                                                       ((NewsHomeBean) home.getData().get(i)).setNewsBeans(newsBeanList);
                                                       // Notify positions count header views but data
                                                       // indexes do not: with one header, news at data
                                                       // index 2 is refreshed as position 3.
                                                       home.notifyItemChanged(i + home.getHeaderLayoutCount());
                                                   }
                                               }
                                           }
                                       } else {
                                           // The toast is shown only while searchFlag is false,
                                           // and showing it sets the flag to true. searchGoods
                                           // sets the flag to true when goods match and to false
                                           // when none do. As a result, the toast shows only on
                                           // searches that also found no goods.
                                           if (!searchFlag) {
                                               searchFlag = true;
                                               ToastUtils.show("没有搜索到新闻或商品！");
                                           }
                                       }
                                   }
                               }
                    );
        }

        //实现商品搜索
        private void searchGoods() {
            String searchResult = binding.searchContEdit.getText().toString();
            //在全部商品中筛选匹配项
            List<GoodsBean> goodsBeanList2 = new ArrayList<>();

            // Matching uses each bean's toString, so any text in that string counts. An empty
            // search matches every bean, because contains("") is always true, and the full list is
            // shown again.
            for (GoodsBean goodsBean : GoodsListBean.goodsListBean.getGoodsBeanList()) {
                if (searchResult != null && goodsBean.toString().contains(searchResult)) {
                    goodsBeanList2.add(goodsBean);
                }
            }
            if (!goodsBeanList2.isEmpty()) {
                goodsAdapter = (GoodsAdapter) binding.rvGoodsList.getAdapter();
                int width = SizeUtil.dp2px(binding.getRoot().getContext(), 35);
                int imgWidth = (SizeUtil.getScreenWidth(binding.getRoot().getContext()) - width) / 2;
                // Installs a new adapter holding only the matches, instead of updating the old
                // one; a later bind then resets this adapter to the full list.
                goodsAdapter = new GoodsAdapter(goodsBeanList2, imgWidth);
                searchFlag = true;
                binding.rvGoodsList.setAdapter(goodsAdapter);
                goodsAdapter.notifyDataSetChanged();
            } else {
                // With no match the grid keeps showing what it had before; only the flag changes.
                searchFlag = false;
            }
        }
    }
}
