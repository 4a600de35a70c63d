/*
 * Order list screen: a ViewPager with one OrderListFragment per order status, driven by a
 * MagicIndicator tab strip. TITLES and STATUSES are parallel arrays: tab i shows title TITLES[i]
 * and lists orders with status STATUSES[i]. All fragments are built up front and never destroyed,
 * so each tab keeps its fragment while the user switches tabs. The title bar's back button closes
 * the screen, and its right text opens the after-sale list.
 */
package com.pelbelio.smart.dazhu.ui.mine.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.databinding.ActivityOrderBinding;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.utils.SizeUtil;
import com.pelbelio.smart.dazhu.widget.ScalePagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 我的订单：每个订单状态一页 OrderListFragment；标题栏右侧进入退款/售后列表。
 */
public class OrderActivity extends BaseActivity<ActivityOrderBinding> {
    /**
     * 页签标题与对应的订单状态：0-待付款，1-已付款等待发货，2-商家已发货，4-交易完成，3-已取消
     */
    private static final String[] TITLES = {"待付款", "待发货", "待收货", "已完成", "已取消"};
    /**
     * Not in numeric order: tab 3, "已完成", loads status 4, and tab 4, "已取消", loads status 3. Both
     * arrays must keep the same length and order.
     */
    private static final int[] STATUSES = {0, 1, 2, 4, 3};

    @Override
    protected ActivityOrderBinding getViewBinding() {
        return ActivityOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        binding.titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        binding.titleBar.getRightTextView().setOnClickListener(v ->
                startActivity(new Intent(this, AfterSaleOrderListActivity.class)));

        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScalePagerTitleView titleView = new ScalePagerTitleView(context);
                titleView.setText(TITLES[index]);
                titleView.setNormalColor(context.getResources().getColor(R.color.color_5F5F5F));
                titleView.setSelectedColor(context.getResources().getColor(R.color.color_4271FF));
                // Tapping a title selects its page. The other direction, pager to indicator, is
                // wired by ViewPagerHelper.bind below.
                titleView.setOnClickListener(v -> binding.vpOrder.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(context.getResources().getColor(R.color.color_0055BD));
                // MODE_EXACTLY draws the underline at the fixed 30dp width set below, whatever the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Sizes are given in dp and converted to pixels for this screen.
                indicator.setRoundRadius(SizeUtil.dp2px(context, 1.5f));
                indicator.setLineHeight(SizeUtil.dp2px(context, 3.5f));
                indicator.setLineWidth(SizeUtil.dp2px(context, 30f));
                return indicator;
            }
        });
        binding.magicOrder.setNavigator(commonNavigator);

        // Built in STATUSES order, so position i holds the fragment for STATUSES[i].
        List<Fragment> fragments = new ArrayList<>();
        for (int status : STATUSES) {
            fragments.add(OrderListFragment.newInstance(status));
        }
        // With this behavior only the visible page reaches the resumed state; the others stay
        // started.
        binding.vpOrder.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance rather than a new one each time.
                return fragments.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // 不调用super方法，离开页面时不销毁fragment
            }
        });
        // Keeps the indicator's selection and scroll in step with the pager.
        ViewPagerHelper.bind(binding.magicOrder, binding.vpOrder);
    }
}
