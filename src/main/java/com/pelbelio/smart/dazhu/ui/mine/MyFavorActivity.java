/*
 * Shows the user's favorites as three swipeable pages (goods, services, government items) under a
 * tab strip, with one bottom button whose label and action follow the current page. onCreate wires
 * the page listener, the button and the back arrow, then initMagicIndicator builds the tab
 * navigator and the pager adapter and binds them together. Tapping a tab moves the pager, and
 * swiping moves the tab highlight. The page index 0 to 2 is the shared key: the tab titles,
 * fragments, button labels and posted event values must stay in the same order.
 */
package com.pelbelio.smart.dazhu.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.databinding.ActivityMyFavorBinding;
import com.pelbelio.smart.dazhu.event.ChangeTabEvent;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.ui.mine.favor.FavorGoodsListFragment;
import com.pelbelio.smart.dazhu.ui.mine.favor.FavorGovListFragment;
import com.pelbelio.smart.dazhu.ui.mine.favor.FavorServiceListFragment;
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

import org.greenrobot.eventbus.EventBus;

public class MyFavorActivity extends BaseActivity<ActivityMyFavorBinding> {
    @Override
    protected ActivityMyFavorBinding getViewBinding() {
        return ActivityMyFavorBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        // Only onPageSelected does work here; it relabels the button for the page the user lands
        // on. ViewPager does not fire it for the starting page, so page 0's label before any page
        // change comes from the button's own setup, and an index above 2 keeps the previous label.
        binding.vpCollection.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.btnMore.setBtnText("挑选更多商品");
                } else if (position == 1) {
                    binding.btnMore.setBtnText("选择更多服务");
                } else if (position == 2) {
                    binding.btnMore.setBtnText("查看最新政务");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Maps the visible page to an event value one higher (page 1 gives ChangeTabEvent(2)),
        // posts it on the default EventBus for any registered subscriber, then closes this screen.
        // An index outside 0 to 2 leaves the event null, so nothing is posted and the screen stays
        // open.
        binding.btnMore.setOnClickListener(v -> {
            ChangeTabEvent changeTabEvent = null;
            int currentItem = binding.vpCollection.getCurrentItem();
            if (currentItem == 0) {
                changeTabEvent = new ChangeTabEvent(1);
            } else if (currentItem == 1) {
                changeTabEvent = new ChangeTabEvent(2);
            } else if (currentItem == 2) {
                changeTabEvent = new ChangeTabEvent(3);
            }
            if (changeTabEvent == null) {
                return;
            }
            EventBus.getDefault().post(changeTabEvent);
            finish();
        });

        binding.titleBar.getLeftImageButton().setOnClickListener(v -> finish());

        initMagicIndicator();
    }

    private void initMagicIndicator() {
        final List<String> titlesList = new ArrayList<>();
        titlesList.add("收藏的商品");
        titlesList.add("收藏的服务");
        titlesList.add("收藏的政务");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the strip's width instead of letting
        // the strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titlesList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScalePagerTitleView titleView = new ScalePagerTitleView(context);
                titleView.setText(titlesList.get(index));
                titleView.setNormalColor(context.getResources().getColor(R.color.color_5F5F5F));
                titleView.setSelectedColor(context.getResources().getColor(R.color.color_4271FF));
                // Tapping a title jumps the pager to the same captured index, which is why the
                // titles and the fragments must share one order.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.vpCollection.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(context.getResources().getColor(R.color.color_0055BD));
                // MODE_EXACTLY draws the line at the fixed 30 dp width set below rather than at
                // the title's width; each dp value is converted to pixels for the current screen
                // density.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(SizeUtil.dp2px(context, 1.5f));
                indicator.setLineHeight(SizeUtil.dp2px(context, 3.5f));
                indicator.setLineWidth(SizeUtil.dp2px(context, 30f));
                return indicator;
            }
        });
        binding.magicCollection.setNavigator(commonNavigator);

        // Each page is a single fragment instance created here, and getItem hands back that same
        // instance on every request.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new FavorGoodsListFragment());
        fragments.add(new FavorServiceListFragment());
        fragments.add(new FavorGovListFragment());

        // With this behavior only the visible fragment is moved to the resumed state while the
        // others stay started, so a page's onResume work runs when that page is shown.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // 不调用super方法，离开页面时不销毁fragment
            }
        };
        binding.vpCollection.setAdapter(adapter);
        // Binding forwards the pager's scroll and selection callbacks to the tab strip so its
        // highlight and indicator track swipes.
        ViewPagerHelper.bind(binding.magicCollection, binding.vpCollection);
    }
}
