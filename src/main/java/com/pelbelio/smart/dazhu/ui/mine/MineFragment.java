/*
 * Builds the "mine" tab: profile header, unread-message badge, banner carousel, and entries that
 * open the account screens. Every entry first calls LoginService.checkLogin and only opens its
 * screen when that returns true. getUserInfo runs when the view is created, on every onResume and
 * on each login or logout event from EventBus. It shows either the fetched profile or a logged-out
 * placeholder. The message-count request is only made after a profile has arrived. The banner is
 * requested once, and the response chooses between the carousel and a static image.
 */
package com.pelbelio.smart.dazhu.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.app.SDZApp;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.IndexBean;
import com.pelbelio.smart.dazhu.bean.home.BannerBean;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.databinding.FragmentMineBinding;
import com.pelbelio.smart.dazhu.event.LoginEvent;
import com.pelbelio.smart.dazhu.event.LogoutEvent;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.LoginService;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseFragment;
import com.pelbelio.smart.dazhu.ui.mine.order.OrderActivity;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;
import com.pelbelio.smart.dazhu.utils.SizeUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineFragment extends BaseFragment<FragmentMineBinding> {

    @Override
    protected FragmentMineBinding getViewBinding(LayoutInflater inflater) {
        return FragmentMineBinding.inflate(inflater);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The isRegistered check avoids registering twice: EventBus rejects a second registration,
        // and onViewCreated can run again after onDestroyView has unregistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile each time the tab comes back, so changes made on the screens opened
        // from here show up on return.
        getUserInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters together with the view, so events never reach a fragment whose binding views
        // are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, because getUserInfo updates views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        getUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutEvent(LogoutEvent event) {
        getUserInfo();
    }

    private void initView() {
        binding.tvRealNameAuth.setOnClickListener(view -> {
            // checkLogin decides whether the tap continues. Each entry below repeats this check
            // before starting its screen.
            if (LoginService.getInstance().checkLogin(currentActivity)) {
                ActivityUtil.goToRealNameAuth(currentActivity);
            }
        });

        binding.flPersonalData.setOnClickListener(view -> {
                    if (LoginService.getInstance().checkLogin(currentActivity)) {
                        startActivity(new Intent(getContext(), PersonalDataActivity.class));
                    }
                }
        );
        binding.llMessageList.setOnClickListener(view ->{
                    if (LoginService.getInstance().checkLogin(currentActivity)) {
                        startActivity(new Intent(getContext(), MessageListActivity.class));
                    }
                }

        );
        binding.llOrder.setOnClickListener(view -> {
                    if (LoginService.getInstance().checkLogin(currentActivity)) {
                        startActivity(new Intent(getContext(), OrderActivity.class));
                    }
                }

        );

        binding.llReceivingAddress.setOnClickListener(view ->{
                    if (LoginService.getInstance().checkLogin(currentActivity)) {
                        startActivity(new Intent(getContext(), ReceivingAddressActivity.class));
                    }
                }

        );

        binding.llSystemSettings.setOnClickListener(view ->{
                    if (LoginService.getInstance().checkLogin(currentActivity)) {
                        startActivity(new Intent(getContext(), SystemSettingsActivity.class));
                    }
                }

        );

        binding.llFeedback.setOnClickListener(view ->{
                    if (LoginService.getInstance().checkLogin(currentActivity)) {
                        startActivity(new Intent(getContext(), FeedbackActivity.class));
                    }
                }

        );

        binding.llFavor.setOnClickListener(view -> {
                    if (LoginService.getInstance().checkLogin(currentActivity)) {
                        startActivity(new Intent(getContext(), MyFavorActivity.class));
                    }
                }
        );
    }

    private void initData() {
        getUserInfo();
        getBanner();
    }

    private void getUserInfo() {
        // When logged in, the header is filled from the profile callback. Otherwise it is reset
        // right away to the default avatar, the "未登录" label and a hidden badge.
        if (LoginService.getInstance().isLogin()) {
            LoginService.getInstance().getUserProfile(data -> {
                // A null profile leaves the header as it was and skips the message-count request.
                if (data == null) {
                    return;
                }
                // Stores the profile in the app-wide SDZApp.data field, where other code can read
                // it.
                SDZApp.data = data;
                Glide.with(currentActivity).load(data.getAvatar())
                        .placeholder(R.mipmap.ic_default_avatar)
                        .error(R.mipmap.ic_default_avatar)
                        .into(binding.ivAvatar);
                // Falls back to the mobile number when the nickname is empty or null.
                if (!TextUtils.isEmpty(data.getNickname())) {
                    binding.tvNickname.setText(data.getNickname());
                } else {
                    binding.tvNickname.setText(data.getMobile());
                }
                // Chained here so the unread count is only requested after a profile has loaded.
                getMessageCount();
            });
        } else {
            binding.ivAvatar.setImageResource(R.mipmap.ic_default_avatar);
            binding.tvNickname.setText("未登录");
            binding.tvMessageCount.setVisibility(View.GONE);
        }
    }

    private void getBanner(){
        Map<String, Object> params = new HashMap<>();
        params.put("client",2);
        params.put("position",4);
        params.put("per_page",5);
        params.put("page",SDZConfig.LIST_FIRST_PAGE);
        NetworkManager.getInstance().getBanners(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<List<BannerBean>>>(currentActivity, false) {
                    @Override
                    public void onNext(BaseObjectModel<List<BannerBean>> data) {
                        super.onNext(data);
                        // A non-empty list hides the static ivBanner and shows the carousel. A
                        // null or empty response does the reverse.
                        if(data != null && data.data != null && !data.data.isEmpty()) {

                            binding.ivBanner.setVisibility(View.GONE);
                            binding.bannerMine.setVisibility(View.VISIBLE);
                            BannerImageAdapter<BannerBean> adapter = new BannerImageAdapter<BannerBean>(data.data) {
                                @Override
                                public void onBindView(BannerImageHolder holder, BannerBean imgEntity, int position, int size) {
                                    // FIT_XY stretches each image to the slide's bounds, and Glide
                                    // then rounds its corners by 4dp converted to pixels.
                                    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                    Glide.with(holder.itemView)
                                            .load(imgEntity.getImage())
                                            .transform(new RoundedCorners(SizeUtil.dp2px(currentActivity, 4)))
                                            .into(holder.imageView);
                                    // Opens the banner's href in the web screen with its name.
                                    // Items with an empty href do nothing when tapped.
                                    holder.itemView.setOnClickListener(view -> {
                                        if (!TextUtils.isEmpty(imgEntity.getHref())) {
                                            ActivityUtil.goToWeb(binding.getRoot().getContext(), imgEntity.getHref(), imgEntity.getName());
                                        }
                                    });
                                }
                            };
                            adapter.setOnBannerListener( new OnBannerListener<BannerBean>() {
                                @Override
                                public void OnBannerClick(BannerBean data, int position) {
                                    // The library's banner click listener applies the same rule:
                                    // open the web screen only when href is not empty.
                                    if (!TextUtils.isEmpty(data.getHref())) {
                                        ActivityUtil.goToWeb(binding.getRoot().getContext(), data.getHref(), data.getName());
                                    }
                                }
                            });
                            binding.bannerMine.setAdapter(adapter);
                            // The circle indicator is attached and autoplay is started only after
                            // the adapter is set.
                            binding.bannerMine.setIndicator(new CircleIndicator(currentActivity)).start();

                        }else {
                            binding.ivBanner.setVisibility(View.VISIBLE);
                            binding.bannerMine.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void getMessageCount() {
        NetworkManager.getInstance().indexData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<IndexBean>>(currentActivity, false) {
                    @Override
                    public void onNext(BaseObjectModel<IndexBean> data) {
                        super.onNext(data);
                        if (data != null && data.data != null) {
                            // The badge shows only when message_count is above zero. Its text is
                            // updated even while hidden, so a count of 0 is set but not displayed.
                            if (data.data.message_count > 0) {
                                binding.tvMessageCount.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvMessageCount.setVisibility(View.GONE);
                            }
                            binding.tvMessageCount.setText(String.valueOf(data.data.message_count));
                        }
                    }
                });

    }
}
