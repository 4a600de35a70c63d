/*
 * Shows the signed-in user's avatar and nickname on this tab and sends taps to the profile,
 * settings, feedback and assembly-config screens. getUserInfo is the one refresh path. It runs
 * from onActivityCreated through initData, on every onResume, and on login and logout events that
 * EventBus delivers on the main thread. The subscription is made in onViewCreated and dropped in
 * onDestroyView, so those events reach the fragment only while its view exists. When logged in,
 * the fetched profile is cached in MYSAPP.data and drawn; otherwise the default avatar and a
 * not-logged-in label are shown.
 */
package com.pelbelio.smart.mingyueshan.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.dazhu.event.LogoutEvent;
import com.pelbelio.smart.mingyueshan.databinding.MysFragmentMineBinding;
import com.pelbelio.smart.mingyueshan.event.LoginEvent;
import com.pelbelio.smart.mingyueshan.network.MysLoginService;
import com.pelbelio.smart.mingyueshan.ui.base.BaseFragment;
import com.pelbelio.smart.mingyueshan.utils.ActivityUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MysMineFragment extends BaseFragment<MysFragmentMineBinding> {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable runnable = new Thread(new Runnable() {
        @Override
        public void run() {
            getUserInfo();
            handler.postDelayed(runnable, 500);
        }
    });
    @Override
    protected MysFragmentMineBinding getViewBinding(LayoutInflater inflater) {
        return MysFragmentMineBinding.inflate(inflater);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shared app-wide state is reset before the views are wired, so it is in place before the
        // first profile fetch that initData starts.
        MYSAPP.exitBtnCount = 1;
        MYSAPP.stopBannerVideo();
        initView();
        initData();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws if the same subscriber registers twice, and onViewCreated can run again
        // for the same fragment, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        getUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutEvent(LogoutEvent event) {
        getUserInfo();

    }
    private void initView(){
        // Logged-out users are sent to the login screen instead of the profile page; llMineInfo
        // below applies the same rule.
        binding.ivMysAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MysLoginService.getInstance().checkLogin()){
                    ActivityUtil.goToLogin(getContext());
                }else {
                    startActivity(new Intent(getContext(), MysPersonalDataActivity.class));
                }
            }
        });

        binding.llSystemSettings.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), SystemSettingsActivity.class));
        });

        binding.llFeedback.setOnClickListener(
            view -> {
                // Feedback also needs a login, while system settings and assembly config open for
                // anyone.
                if (MysLoginService.getInstance().checkLogin()){
                    startActivity(new Intent(getContext(), FeedbackActivity.class));
                }else{
                    ActivityUtil.goToLogin(getContext());
                }

            }

        );
        binding.llMineInfo.setOnClickListener(view ->{
            if (!MysLoginService.getInstance().checkLogin()){
                ActivityUtil.goToLogin(getContext());
            }else{
                startActivity(new Intent(getContext(), MysPersonalDataActivity.class));
            }
        } );

        binding.llAssembleConfig.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), Mys_Fangda_Activity.class));
        });
    }

    private void initData(){
        getUserInfo();
    }
    private void getUserInfo(){
        if (MysLoginService.getInstance().isLogin()){
            // A null profile is ignored, so the avatar and nickname from the last refresh stay on
            // screen.
            MysLoginService.getInstance().getUserProfile(data -> {
                if (data == null) {
                    return;
                }
                MYSAPP.data = data;
                // A non-null member_avatar wins even when headimgurl is also set; headimgurl is
                // only a fallback.
                if(MYSAPP.data.getMember_avatar()!=null){
                    Glide.with(currentActivity).load(data.getMember_avatar()).into(binding.ivMysAvatar);
                }else if(MYSAPP.data.getHeadimgurl()!=null){
                    Glide.with(currentActivity).load(data.getHeadimgurl()).into(binding.ivMysAvatar);
                }

                // The nickname prefers a non-empty member_name. For example, member_name "" with
                // nickname "Lin" shows "Lin".
                if(!TextUtils.isEmpty(data.getMember_name())){
                    binding.tvNickname.setText(data.getMember_name());
                }else if(MYSAPP.data.getNickname()!=null){
                    binding.tvNickname.setText(data.getNickname());
                }
            });
        }else{
            // Logging out resets both views here, because the profile callback is not called in
            // this branch.
            binding.ivMysAvatar.setImageResource(R.mipmap.mys_ic_default_avatar);
            binding.tvNickname.setText("未登录");
        }


    }




}
