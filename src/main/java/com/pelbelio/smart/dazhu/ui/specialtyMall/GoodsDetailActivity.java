/*
 * Shows one product's detail page: an image banner, price, sales count, shipping, shop info, a
 * favorite toggle, and a two-tab pager holding a detail fragment and a review list. onCreate reads
 * goodsId and an optional JSON copy of the product from the intent extras, draws that copy at once
 * if present, builds the tabs, then fetches the full detail. The fetched bean replaces
 * goodsDetailBean, is posted over EventBus as a RefreshGoodsDetailEvent so the detail fragment
 * redraws, and the header is drawn again. The SKU bottom sheet is built on first open from the
 * bean held at that moment and reused afterwards.
 */
package com.pelbelio.smart.dazhu.ui.specialtyMall;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.adapter.specialtyMall.GoodsSkuAdapter;
import com.pelbelio.smart.dazhu.app.SDZApp;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.FavorResultBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.GoodsDetailBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.ManagerBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.SkuBean;
import com.pelbelio.smart.dazhu.databinding.ActivityGoodsDetailBinding;
import com.pelbelio.smart.dazhu.databinding.DialogGoodsSkuBinding;
import com.pelbelio.smart.dazhu.event.RefreshGoodsDetailEvent;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.LoginService;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;
import com.pelbelio.smart.dazhu.utils.ShareUtil;
import com.pelbelio.smart.dazhu.utils.SizeUtil;
import com.pelbelio.smart.dazhu.widget.ScalePagerTitleView;
import com.hjq.toast.ToastUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商品详情页
 */
public class GoodsDetailActivity extends BaseActivity<ActivityGoodsDetailBinding> {
    /**
     * Product currently shown; null until the JSON extra is parsed or the network result arrives,
     * then replaced by getGoodsDetail and mutated by doFavorGoods.
     */
    private GoodsDetailBean goodsDetailBean;
    /**
     * Key for the detail fetch, the favorite request and, when no bean is held, the review list.
     */
    private int goodsId;
    /**
     * Built once by the first showSku call and kept, so later bean refreshes do not rebuild its
     * contents.
     */
    private BottomSheetDialog skuDialog;
    /**
     * Favorite icon inside the title bar's custom right view; showGoodsDetail sets its image and
     * listener, so it must be looked up before any render.
     */
    private ImageView ivCollection;

    @Override
    protected ActivityGoodsDetailBinding getViewBinding() {
        return ActivityGoodsDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        // Without extras the page finishes and returns, so no listeners are set and no request is
        // made.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }

        binding.tvSku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSku();
            }
        });

        binding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Looked up before the JSON render further down, which dereferences ivCollection.
        ivCollection = binding.titleBar.getRightCustomView().findViewById(R.id.iv_collection);
        binding.titleBar.getRightCustomView().findViewById(R.id.iv_share).setOnClickListener(view -> {
            // Taps before any bean is loaded do nothing.
            if (goodsDetailBean != null) {
                ShareUtil.share(currentActivity, goodsDetailBean.getName(), goodsDetailBean.getCover());
            }
        });

        // A guest is recognised by comparing the stored mobile with one fixed number; guests are
        // sent to login instead of the SKU sheet.
        binding.btnCreateOrder.setOnClickListener(view -> {
            //如果是游客模式, 去登录
            if (SDZApp.data.getMobile().equals("16666666666")) {
                ToastUtils.show("游客模式需要登录才能进行购物操作");
                ActivityUtil.goToLogin(GoodsDetailActivity.this);
            } else {
                showSku();
            }

        });

        // The default argument is the field's current value, which is 0 at this point, so a
        // missing key leaves goodsId at 0.
        goodsId = bundle.getInt("goodsId", goodsId);
        String goodsListBean_JSON = bundle.getString("goodsListBean", "");
        // A non-empty JSON extra lets the page draw immediately, before the network response.
        if (!TextUtils.isEmpty(goodsListBean_JSON)) {
            goodsDetailBean = new Gson().fromJson(goodsListBean_JSON, GoodsDetailBean.class);
            showGoodsDetail();
        }

        // Runs after the JSON parse so the detail fragment receives the parsed bean, or null, as
        // its argument.
        initMagicIndicator();
        getGoodsDetail();
    }

    /**
     * Builds two fixed pages and a matching tab strip; tab index i opens fragment i because both
     * lists are filled in the same order.
     */
    private void initMagicIndicator() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(GoodsDetailFragment.newInstance(goodsDetailBean));
        // The review list is keyed by the bean's id, or by goodsId from the extras when no bean is
        // held yet.
        fragments.add(EvaluateListFragment.newInstance(goodsDetailBean != null ? goodsDetailBean.getId() : goodsId));

        List<String> titlesList = new ArrayList<>();
        titlesList.add("商品详情");
        titlesList.add("买家评论");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titlesList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScalePagerTitleView clipPagerTitleView = new ScalePagerTitleView(context);
                clipPagerTitleView.setText(titlesList.get(index));
                clipPagerTitleView.setNormalColor(context.getResources().getColor(R.color.color_5F5F5F));
                clipPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.color_4271FF));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title switches the pager, and the bind call below moves the
                        // indicator to match.
                        binding.vpGoodsDetail.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(context.getResources().getColor(R.color.color_0055BD));
                // MODE_EXACTLY with the 22dp line width gives a fixed-width underline instead of
                // one sized to the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(SizeUtil.dp2px(context, 1.2f));
                indicator.setLineWidth(SizeUtil.dp2px(context, 22f));
                return indicator;
            }
        });
        binding.magicGoodsDetail.setNavigator(commonNavigator);

        // Fragments are created up front and held in the list, so getItem hands back the same
        // instances; only the visible page is moved to the resumed state.
        FragmentStatePagerAdapter fragmentAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }
        };
        binding.vpGoodsDetail.setAdapter(fragmentAdapter);

        // Keeps the indicator position in step with swipes on the pager.
        ViewPagerHelper.bind(binding.magicGoodsDetail, binding.vpGoodsDetail);
    }

    /**
     * 获取商品详情
     */
    private void getGoodsDetail() {
        // The request runs on the io scheduler and the result is handled on the main thread; only
        // a response with non-null data changes state.
        NetworkManager.getInstance()
                .getGoodsDetail(goodsId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<GoodsDetailBean>>(currentActivity, true) {
                    @Override
                    public void onNext(BaseObjectModel<GoodsDetailBean> objectModel) {
                        super.onNext(objectModel);
                        if (objectModel != null && objectModel.data != null) {
                            // Stored before posting, so the held bean and the bean the fragment
                            // receives are the same object.
                            goodsDetailBean = objectModel.data;
                            RefreshGoodsDetailEvent event = new RefreshGoodsDetailEvent();
                            event.setGoodsDetailBean(objectModel.data);
                            // Delivered to GoodsDetailFragment, which subscribes while its view
                            // exists and reloads its WebView from this bean.
                            EventBus.getDefault().post(event);
                            showGoodsDetail();
                        }
                    }
                });
    }

    /**
     * 显示商品详情
     */
    private void showGoodsDetail() {
        // With a null image list the banner shows the cover alone; an empty list is left as it is.
        List<String> imgList = goodsDetailBean.getImages();
        if (imgList == null) {
            imgList = new ArrayList<>();
            imgList.add(goodsDetailBean.getCover());
        }

        // A new adapter is set on every render, so each refresh or favorite toggle resets the
        // banner.
        BannerImageAdapter imageAdapter = new BannerImageAdapter<String>(imgList) {
            @Override
            public void onBindView(BannerImageHolder bannerImageHolder, String bean, int position, int size) {
                bannerImageHolder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(bannerImageHolder.itemView)
                        .load(bean)
                        .into(bannerImageHolder.imageView);
            }
        };
        binding.bannerCover.setAdapter(imageAdapter);
        binding.bannerCover
                .setIndicator(new CircleIndicator(currentActivity))
                .start();
        binding.tvName.setText(goodsDetailBean.getName());
        binding.tvPrice.setText(String.valueOf(goodsDetailBean.getPrice()));
        binding.tvSaleNum.setText(goodsDetailBean.getSale_num() + "人付款");
        binding.tvSendExplanation.setText(goodsDetailBean.getSend_explanation());
        binding.tvOtherExplanation.setText(goodsDetailBean.getOther_explanation());

        // A null list shows 暂无规格; otherwise the count is shown, e.g. 3 entries give 3种规格. Shipping
        // is taken from the first entry only: freight 0 or below shows 快递包邮, freight 8 shows 8元.
        // An empty list shows 0种规格 and leaves the shipping text unchanged.
        if (goodsDetailBean.getSku() != null) {
            binding.tvSku.setText(goodsDetailBean.getSku().size() + "种规格");
            if (!goodsDetailBean.getSku().isEmpty()) {
                SkuBean skuBean = goodsDetailBean.getSku().get(0);
                if (skuBean.getFreight() <= 0) {
                    binding.tvExpress.setText("快递包邮");
                } else {
                    binding.tvExpress.setText(skuBean.getFreight() + "元");
                }
            }
        } else {
            binding.tvSku.setText("暂无规格");
        }

        ManagerBean managerBean = goodsDetailBean.getManager();
        if (managerBean != null) {
            Glide.with(currentActivity)
                    .load(managerBean.getLogo())
                    .into(binding.ivShopCover);
            binding.tvShopName.setText(managerBean.getName());
            binding.arbShopStar.setNumStars(managerBean.getStar());
            // The call listener captures the manager of this render; a later render with a manager
            // replaces it.
            binding.ivShopCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //去拨打电话
                    ActivityUtil.goToCall(currentActivity, managerBean.getMobile());
                }
            });
        }

        // The icon mirrors is_favor on each render, and the click listener is set again each time.
        if (goodsDetailBean.isIs_favor()) {
            ivCollection.setImageResource(R.mipmap.ic_collectioned);
        } else {
            ivCollection.setImageResource(R.mipmap.ic_un_collection);
        }
        ivCollection.setOnClickListener(view -> {
            doFavorGoods();
        });
    }

    /**
     * 显示sku页面
     */
    private void showSku() {
        // Only the first call builds the sheet. skuGoodsBean captures the bean held at that
        // moment, and the buy button passes that captured bean even after goodsDetailBean is
        // replaced.
        if (skuDialog == null) {
            skuDialog = new BottomSheetDialog(GoodsDetailActivity.this);
            GoodsDetailBean skuGoodsBean = goodsDetailBean;
            View view = getLayoutInflater().inflate(R.layout.dialog_goods_sku, null);
            DialogGoodsSkuBinding dialogGoodsSkuBinding = DialogGoodsSkuBinding.bind(view);

            Glide.with(GoodsDetailActivity.this)
                    .load(goodsDetailBean.getCover())
                    .into(dialogGoodsSkuBinding.ivCover);
            // Starts with the product price; a non-empty SKU list overwrites it with the first
            // SKU's price below.
            dialogGoodsSkuBinding.tvPrice.setText(String.valueOf(goodsDetailBean.getPrice()));
            dialogGoodsSkuBinding.ivClose.setOnClickListener(view1 -> skuDialog.dismiss());

            List<SkuBean> skuList = goodsDetailBean.getSku();
            if (skuList != null && !skuList.isEmpty()) {
                // AtomicReference serves as a mutable holder that the lambdas below can capture
                // and update; the first SKU starts out selected.
                AtomicReference<SkuBean> skuBean = new AtomicReference<>(skuList.get(0));
                skuBean.get().setSelected(true);
                // Typing is disabled, so the quantity changes only through the minus and plus
                // buttons and SKU selection, all of which write whole numbers.
                dialogGoodsSkuBinding.etNum.setEnabled(false);
                dialogGoodsSkuBinding.etNum.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Greys the minus button at 1 or below and the plus button at or above
                        // stock. With stock 3: 1 greys minus, 2 leaves both black, 3 greys plus.
                        // With stock 1 and quantity 1 the first branch wins, so plus stays black.
                        int currentNum = Integer.parseInt(s.toString());
                        if (currentNum <= 1) {
                            dialogGoodsSkuBinding.tvReduce.setTextColor(getResources().getColor(R.color.color_D6D6D6));
                            dialogGoodsSkuBinding.tvAdd.setTextColor(getResources().getColor(R.color.black));
                        } else if (currentNum >= skuBean.get().getStock()) {
                            dialogGoodsSkuBinding.tvReduce.setTextColor(getResources().getColor(R.color.black));
                            dialogGoodsSkuBinding.tvAdd.setTextColor(getResources().getColor(R.color.color_D6D6D6));
                        } else {
                            dialogGoodsSkuBinding.tvReduce.setTextColor(getResources().getColor(R.color.black));
                            dialogGoodsSkuBinding.tvAdd.setTextColor(getResources().getColor(R.color.black));
                        }
                    }
                });

                dialogGoodsSkuBinding.tvPrice.setText(String.valueOf(skuBean.get().getPrice()));
                dialogGoodsSkuBinding.tvStock.setText("库存" + skuBean.get().getStock() + "件");
                if (skuBean.get().getFreight() <= 0) {
                    dialogGoodsSkuBinding.tvExpress.setText("快递包邮");
                    // The page's shipping line is also set from the first SKU, matching what
                    // showGoodsDetail shows.
                    binding.tvExpress.setText("快递包邮");
                } else {
                    dialogGoodsSkuBinding.tvExpress.setText(skuBean.get().getFreight() + "元");
                    binding.tvExpress.setText(skuBean.get().getFreight() + "元");
                }

                GoodsSkuAdapter skuAdapter = new GoodsSkuAdapter(skuList);
                // Clears every selected flag, marks the tapped entry, points skuBean at it and
                // resets the quantity to 1, which fires the watcher. The page's own shipping line
                // is not updated here.
                skuAdapter.setOnItemClickListener((adapter, view1, position) -> {
                    for (SkuBean bean : skuList) {
                        bean.setSelected(false);
                    }
                    skuList.get(position).setSelected(true);

                    skuBean.set(skuList.get(position));
                    dialogGoodsSkuBinding.tvPrice.setText(String.valueOf(skuBean.get().getPrice()));
                    dialogGoodsSkuBinding.tvStock.setText("库存" + skuBean.get().getStock() + "件");
                    dialogGoodsSkuBinding.etNum.setText("1");
                    if (skuBean.get().getFreight() <= 0) {
                        dialogGoodsSkuBinding.tvExpress.setText("快递包邮");
                    } else {
                        dialogGoodsSkuBinding.tvExpress.setText(skuBean.get().getFreight() + "元");
                    }
                    skuAdapter.notifyDataSetChanged();
                });

                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
                dialogGoodsSkuBinding.rvSku.setLayoutManager(flexboxLayoutManager);
                dialogGoodsSkuBinding.rvSku.setAdapter(skuAdapter);

                // Minus never goes below 1: at 1 it computes 0 and sets 1 again.
                dialogGoodsSkuBinding.tvReduce.setOnClickListener(view1 -> {
                    int currentNum = Integer.parseInt(dialogGoodsSkuBinding.etNum.getText().toString().trim());
                    --currentNum;
                    if (currentNum <= 0) {
                        currentNum = 1;
                    }
                    dialogGoodsSkuBinding.etNum.setText(String.valueOf(currentNum));
                });
                // Plus is capped at the selected SKU's stock: with stock 5 at quantity 5 it
                // computes 6 and sets 5.
                dialogGoodsSkuBinding.tvAdd.setOnClickListener(view1 -> {
                    int currentNum = Integer.parseInt(dialogGoodsSkuBinding.etNum.getText().toString().trim());
                    ++currentNum;
                    if (currentNum >= skuBean.get().getStock()) {
                        currentNum = skuBean.get().getStock();
                    }
                    dialogGoodsSkuBinding.etNum.setText(String.valueOf(currentNum));
                });
            }

            // The selected SKU is passed on only as the selected flag on the SKU entries of the
            // bean the dialog was built from, alongside the quantity.
            dialogGoodsSkuBinding.tvBuy.setOnClickListener(view1 -> {
                // The quantity is read from the field text, which only the code above writes.
                int goodsBuyNum = Integer.parseInt(dialogGoodsSkuBinding.etNum.getText().toString().trim());
                ActivityUtil.goToCreateOrder(currentActivity, skuGoodsBean, goodsBuyNum);
                skuDialog.dismiss();
            });

            // Content is set once, when the sheet is built; later calls only show it.
            skuDialog.setContentView(dialogGoodsSkuBinding.getRoot());
        }
        skuDialog.show();
    }

    /**
     * 收藏商品
     */
    private void doFavorGoods() {
        // Returns without a request when checkLogin reports no login.
        if (!LoginService.getInstance().checkLogin(currentActivity)) {
            return;
        }

        // The server returns the new favorite state: is_favor 1 marks the bean favored and any
        // other value marks it not favored, then the whole header is drawn again to update the
        // icon.
        NetworkManager.getInstance()
                .favor("good", goodsId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<FavorResultBean>>(currentActivity, true) {
                    @Override
                    public void onNext(BaseObjectModel<FavorResultBean> objectModel) {
                        super.onNext(objectModel);
                        if (objectModel != null && objectModel.data != null) {
                            if (objectModel.data.getIs_favor() == 1) {
                                goodsDetailBean.setIs_favor(true);
                                showToast("收藏成功");
                            } else {
                                goodsDetailBean.setIs_favor(false);
                                showToast("取消收藏成功");
                            }
                            showGoodsDetail();
                        }
                    }
                });
    }
}
