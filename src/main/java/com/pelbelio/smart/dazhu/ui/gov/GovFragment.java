/*
 * Builds a screen with a day-of-month date button, a banner carousel and a two-tab pager whose
 * pages are GovListFragment instances of type 1 and 2. onViewCreated wires the date picker, then
 * initMagicIndicator links the tab strip to the ViewPager, then getBanner loads banner images and
 * either fills the carousel or falls back to a static image. Picking a date never touches the
 * pages directly: it posts a GovDateEvent on the default EventBus, and each registered list page
 * reloads from its first page with that date. singleTimeInMillis is the only state carried from
 * one picker opening to the next.
 */
package com.pelbelio.smart.dazhu.ui.gov;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.github.gzuliyujiang.calendarpicker.CalendarPicker;
import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.home.BannerBean;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.databinding.FragmentGovBinding;
import com.pelbelio.smart.dazhu.event.GovDateEvent;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseFragment;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;
import com.pelbelio.smart.dazhu.utils.DateUtil;
import com.pelbelio.smart.dazhu.utils.SizeUtil;
import com.pelbelio.smart.dazhu.widget.ScalePagerTitleView;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
 * 政务
 */
public class GovFragment extends BaseFragment<FragmentGovBinding> {

    /**
     * Millis of the last picked date; 0 means nothing has been picked yet. Each new picker starts
     * on this date, so reopening the dialog shows the previous choice.
     */
    private long singleTimeInMillis = 0;

    @Override
    protected FragmentGovBinding getViewBinding(LayoutInflater inflater) {
        return FragmentGovBinding.inflate(inflater);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A fresh CalendarPicker is built on every tap, so its range and selection are recomputed
        // from the current clock each time.
        binding.flCalendar.setOnClickListener(view1 -> {
            final CalendarPicker picker = new CalendarPicker(currentActivity);
            // The lower bound keeps the current time of day and overwrites only year, month and
            // day. The upper bound is the moment of the tap, so future dates cannot be picked.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, 1970);
            calendar.set(Calendar.MONTH, 1);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            Date mindate = calendar.getTime();
            Date maxdate = new Date(System.currentTimeMillis());
            picker.setRangeDate(mindate, maxdate);
            // On first use the picker opens on today rather than on the 1970 epoch that a 0 value
            // would mean.
            if (singleTimeInMillis == 0) {
                singleTimeInMillis = System.currentTimeMillis();
            }
            picker.setSelectedDate(singleTimeInMillis);
            picker.setOnSingleDatePickListener(new OnSingleDatePickListener() {
                @Override
                public void onSingleDatePicked(Date date) {
                    // The picked date is formatted as yyyy-MM-dd for the event, which
                    // GovListFragment sends unchanged as the "date" request parameter. Its millis
                    // are stored so the next picker preselects it. Only the day number goes to
                    // tvDate; for example, picking the 5th of any month shows "5".
                    SimpleDateFormat form = new SimpleDateFormat("yyyy-MM-dd");
                    String d = form.format(date);
                    singleTimeInMillis = date.getTime();
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    binding.tvDate.setText(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
                    GovDateEvent govDateEvent = new GovDateEvent();
                    govDateEvent.setDate(d);
                    EventBus.getDefault().post(govDateEvent);
                }
            });
            picker.show();
        });
        // Until a date is picked, the button shows whatever DateUtil.getDayOfMonth returns, while
        // singleTimeInMillis stays 0.
        binding.tvDate.setText(DateUtil.getDayOfMonth());
        initMagicIndicator();
        getBanner();
    }

    /**
     * The title list and the fragment list below are matched by index, so title 0 selects the type
     * 1 page and title 1 selects the type 2 page. Adding a tab means adding to both lists in the
     * same order.
     */
    private void initMagicIndicator() {
        List<String> titlesList = new ArrayList<>();
        titlesList.add("政府文件");
        titlesList.add("公示公告");

        // Adjust mode spreads the titles across the full strip width instead of letting it scroll.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titlesList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScalePagerTitleView simplePagerTitleView = new ScalePagerTitleView(context);
                simplePagerTitleView.setText(titlesList.get(index));
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.color_5F5F5F));
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.color_4271FF));
                // Tapping a title switches the pager to that page. ViewPagerHelper.bind at the end
                // moves the highlight back onto the strip.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.vpGov.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The underline has a fixed 22dp width in MODE_EXACTLY, 2.5dp tall with 1.5dp
                // rounded ends, all converted to pixels for the current density.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(context.getResources().getColor(R.color.color_0055BD));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(SizeUtil.dp2px(context, 1.5f));
                indicator.setLineHeight(SizeUtil.dp2px(context, 2.5f));
                indicator.setLineWidth(SizeUtil.dp2px(context, 22));
                return indicator;
            }
        });
        binding.magicGov.setNavigator(commonNavigator);
        // The page fragments are created once and held in this list, so getItem returns the same
        // instance for an index each time it is asked.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(GovListFragment.newInstance(1));
        fragments.add(GovListFragment.newInstance(2));
        // With this behaviour only the visible page reaches RESUMED; the other page is held at
        // STARTED.
        FragmentStatePagerAdapter fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            // An empty override means the base class never removes a page's fragment. Both pages
            // keep their loaded rows and their EventBus registration, so a date change reloads
            // both tabs, not just the visible one.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages are kept alive instead of being destroyed
            }
        };
        binding.vpGov.setAdapter(fragmentStatePagerAdapter);
        // Binding forwards the pager's scroll and selection callbacks to the tab strip, so swiping
        // moves the underline as well.
        ViewPagerHelper.bind(binding.magicGov, binding.vpGov);
    }

    /**
     * Requests the first page of up to five banners. The parameter values are passed through as
     * given.
     */
    private void getBanner() {
        Map<String, Object> jsonRequestParams = new HashMap<>();
        jsonRequestParams.put("client", 2);
        jsonRequestParams.put("position", 3);
        jsonRequestParams.put("per_page", 5);
        jsonRequestParams.put("page", SDZConfig.LIST_FIRST_PAGE);
        // The request runs on the IO scheduler and results come back on the main thread, because
        // onNext changes view visibility and adapters.
        NetworkManager.getInstance().getBanners(jsonRequestParams).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new BaseSubscriber<BaseObjectModel<List<BannerBean>>>(currentActivity, false) {
                    @Override
                    public void onNext(BaseObjectModel<List<BannerBean>> listBaseObjectModel) {
                        super.onNext(listBaseObjectModel);
                        // A null response, a null data list or an empty data list shows the static
                        // placeholder image instead of the carousel.
                        if (listBaseObjectModel == null || listBaseObjectModel.data== null || listBaseObjectModel.data.isEmpty()){
                            binding.ivBannerGov.setVisibility(View.VISIBLE);
                            binding.bannerGov.setVisibility(View.GONE);
                            return;
                        }
                        binding.ivBannerGov.setVisibility(View.GONE);
                        binding.bannerGov.setVisibility(View.VISIBLE);
                        // Each banner image is stretched to the slide with FIT_XY and given 4dp
                        // rounded corners through Glide.
                        BannerImageAdapter<BannerBean> imageAdapter = new BannerImageAdapter<BannerBean>(listBaseObjectModel.data) {
                            @Override
                            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                Glide.with(holder.itemView).load(data.getImage()).transform(new RoundedCorners(SizeUtil.dp2px(currentActivity, 4))).into(holder.imageView);
                                // Both this item listener and the OnBannerListener below open the
                                // banner's href in the in-app web page, titled with its name. A
                                // banner with an empty href does nothing when tapped.
                                holder.itemView.setOnClickListener(view -> {
                                    if (!TextUtils.isEmpty(data.getHref())) {
                                        ActivityUtil.goToWeb(binding.getRoot().getContext(), data.getHref(), data.getName());
                                    }
                                });
                            }
                        };
                        imageAdapter.setOnBannerListener(new OnBannerListener<BannerBean>() {
                            @Override
                            public void OnBannerClick(BannerBean data, int position) {
                                if (!TextUtils.isEmpty(data.getHref())) {
                                    ActivityUtil.goToWeb(binding.getRoot().getContext(), data.getHref(), data.getName());
                                }
                            }
                        });
                        // The adapter and indicator are set only after data has arrived. start()
                        // then begins the carousel.
                        binding.bannerGov.setAdapter(imageAdapter);
                        binding.bannerGov.setIndicator(new CircleIndicator(currentActivity)).start();
                    }
                });
    }

}
