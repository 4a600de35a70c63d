/*
 * Shows the detail screen for one service, with its tags, images, location, phone, and share and
 * favorite buttons in the title bar. initView wires the title-bar buttons, then initData reads the
 * serviceId extra and requests the detail on an IO thread, with the result handled on the main
 * thread. The response is stored in serviceDetailBean, which the share button, showServiceDetail
 * and doFavorService all read. A favorite toggle updates that same bean from the server's answer
 * and redraws the whole screen through showServiceDetail. initView must run before any redraw,
 * because showServiceDetail writes to ivCollection, which initView looks up.
 */
package com.pelbelio.smart.dazhu.ui.service;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.adapter.specialtyMall.EvaluatePictureAdapter;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.FavorResultBean;
import com.pelbelio.smart.dazhu.bean.service.ServiceDetailBean;
import com.pelbelio.smart.dazhu.databinding.ActivityServiceDetailBinding;
import com.pelbelio.smart.dazhu.databinding.ItemServiceDetailTagBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.LoginService;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;
import com.pelbelio.smart.dazhu.utils.ShareUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
    服务详情
 */
public class ServiceDetailActivity extends BaseActivity<ActivityServiceDetailBinding> {

    /**
     * Defaults to 0 when the extras lack the key, and stays 0 when there are no extras at all.
     * Both the detail request and the favor request send this id.
     */
    private int serviceId;
    /**
     * Stays null until the first non-empty detail response arrives, so every reader checks for
     * null or runs only after the detail has loaded.
     */
    private ServiceDetailBean serviceDetailBean;

    /**
     * Looked up in initView and redrawn on each showServiceDetail call, so its icon always follows
     * the bean's favorite flag.
     */
    private ImageView ivCollection;

    @Override
    protected ActivityServiceDetailBinding getViewBinding() {
        return ActivityServiceDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        // initView must come first, so that ivCollection exists before a response can call
        // showServiceDetail.
        initView();
        initData();
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());

        // The cast assumes the title bar's right custom view is a LinearLayout that holds both
        // iv_collection and iv_share.
        LinearLayout llRight = (LinearLayout) binding.titleBar.getRightCustomView();
        ivCollection = llRight.findViewById(R.id.iv_collection);
        ImageView ivShare = llRight.findViewById(R.id.iv_share);
        ivShare.setOnClickListener(view -> {
            // A share tap before the detail arrives does nothing.
            if (serviceDetailBean != null) {
                ShareUtil.share(currentActivity, serviceDetailBean.getName(), serviceDetailBean.getCover());
            }
        });
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, no request is made and the screen keeps its layout defaults.
        if (bundle != null) {
            serviceId = bundle.getInt("serviceId", 0);
            getServiceDetail();
        }
    }

    // 获取服务详情
    private void getServiceDetail() {
        NetworkManager.getInstance().getServiceDetail(serviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<ServiceDetailBean>>(currentActivity, true) {
                    @Override
                    public void onNext(BaseObjectModel<ServiceDetailBean> baseObjectModel) {
                        super.onNext(baseObjectModel);
                        // A missing body or missing data leaves any earlier bean and screen
                        // unchanged.
                        if (baseObjectModel == null || baseObjectModel.data == null)
                            return;

                        serviceDetailBean = baseObjectModel.data;
                        showServiceDetail();
                    }
                });
    }

    // 收藏/取消收藏
    private void doFavorService() {
        // When checkLogin reports the user is not logged in, no favor request is sent.
        boolean isLogin = LoginService.getInstance().checkLogin(currentActivity);
        if (!isLogin)
            return;

        NetworkManager.getInstance().favor("service", serviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<FavorResultBean>>(currentActivity, true) {
                    @Override
                    public void onNext(BaseObjectModel<FavorResultBean> baseObjectModel) {
                        super.onNext(baseObjectModel);
                        if (baseObjectModel == null || baseObjectModel.data == null)
                            return;

                        // The server reports the new state rather than a success flag: is_favor 1
                        // means the service is now a favorite, and any other value means it is
                        // not. The local bean is updated to match, so no detail refetch is needed.
                        if (baseObjectModel.data.getIs_favor() == 1) {
                            // 收藏成功
                            serviceDetailBean.setIs_favor(true);
                            showToast("收藏成功");
                        } else {
                            // 取消收藏成功
                            serviceDetailBean.setIs_favor(false);
                            showToast("取消收藏成功");
                        }

                        // Redraws the full screen, including the tags and the picture grid, just
                        // to refresh the favorite icon.
                        showServiceDetail();
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void showServiceDetail() {
        if (serviceDetailBean == null)
            return;

        binding.tvName.setText(serviceDetailBean.getName());

        // Clearing first keeps a redraw after a favor toggle from adding the tags a second time.
        binding.flexServiceTag.removeAllViews();
        if (serviceDetailBean.getTags() != null) {
            for (String tag : serviceDetailBean.getTags()) {
                ItemServiceDetailTagBinding itemBinding = ItemServiceDetailTagBinding.bind(
                        LayoutInflater.from(currentActivity).inflate(R.layout.item_service_detail_tag, null));
                itemBinding.tvTagName.setText(tag);
                binding.flexServiceTag.addView(itemBinding.getRoot());
            }
        }

        // The view count is shown with a text suffix; for example, 12 becomes "12次咨询".
        binding.tvViews.setText(serviceDetailBean.getViews() + "次咨询");
        binding.tvLocation.setText(serviceDetailBean.getLocation());

        binding.tvDescription.setText(serviceDetailBean.getDescription());
        binding.tvOtherDescription.setText(serviceDetailBean.getOther_description());

        // The gallery starts hidden and is shown only when getImages returns a List. Any other
        // value keeps it hidden. The cast assumes every element is a String.
        binding.rvPicture.setVisibility(View.GONE);
        if (serviceDetailBean.getImages() != null) {
            if (serviceDetailBean.getImages() instanceof List) {
                binding.rvPicture.setVisibility(View.VISIBLE);
                List<String> images = (List<String>) serviceDetailBean.getImages();
                EvaluatePictureAdapter evaluatePictureAdapter = new EvaluatePictureAdapter(images);

                // Images are laid out three per row.
                binding.rvPicture.setLayoutManager(new GridLayoutManager(currentActivity, 3));
                binding.rvPicture.setAdapter(evaluatePictureAdapter);
            }
        }

        // 点击导航
        binding.stvNav.setOnClickListener(view -> ActivityUtil.goToNav(currentActivity, serviceDetailBean.getLocation(),
                serviceDetailBean.getLatitude(), serviceDetailBean.getLongitude()));

        // 点击电话
        binding.tvCall.setOnClickListener(view -> ActivityUtil.goToCall(currentActivity, serviceDetailBean.getMobile()));

        if (serviceDetailBean.isIs_favor()) {
            ivCollection.setImageResource(R.mipmap.ic_collectioned);
        } else {
            ivCollection.setImageResource(R.mipmap.ic_un_collection);
        }

        // The listener is set again on each redraw. Each tap sends one toggle request.
        ivCollection.setOnClickListener(view -> {
            doFavorService();
        });
    }
}
