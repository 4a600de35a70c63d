/*
 * Lets the user give a reason for an exchange or a return/refund on one order item, attach up to
 * three gallery images, and submit the request. The order bean and a type (1 for exchange, 2 for
 * return/refund) come from the intent extras, and the type picks the title and hint texts. Images
 * are tracked in two parallel lists: the picker's selection and the adapter items, where an item
 * with id "-1" is the add tile kept at index 0 while fewer than three images are chosen. On
 * submit, each image without a URL is uploaded, and every upload success re-checks whether all
 * images have URLs. Only then is the refund request posted, a success event broadcast and the
 * screen closed.
 */
package com.pelbelio.smart.dazhu.ui.mine.order;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelbelio.smart.dazhu.adapter.common.PictureAdapter;
import com.pelbelio.smart.dazhu.base.BaseModel;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.PictureBean;
import com.pelbelio.smart.dazhu.bean.UploadFileResultBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.OrderListBean;
import com.pelbelio.smart.dazhu.databinding.ActivityApplyAfterSaleBinding;
import com.pelbelio.smart.dazhu.event.ApplyAfterSaleSuccessEvent;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.utils.ApiUtils;
import com.pelbelio.smart.dazhu.utils.GlideEngine;
import com.pelbelio.smart.dazhu.utils.PictureUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 申请售后
 */
public class ApplyAfterSaleActivity extends BaseActivity<ActivityApplyAfterSaleBinding> {

    /**
     * Backing list of the adapter: the "-1" add tile plus one bean per chosen image, holding its
     * local path and, once uploaded, its server URL.
     */
    private final List<PictureBean> pictures = new ArrayList<>();
    private PictureAdapter pictureAdapter;
    /**
     * Picker selection, handed back to the picker as preselected data so reopening it keeps
     * earlier choices; its size drives the "/3" counter.
     */
    private final List<LocalMedia> localMediaList = new ArrayList<>();

    /**
     * Stays 0 when the intent has no extras, and is sent as order_id on submit.
     */
    private int orderId = 0;  // 订单id
    /**
     * Defaults to 1 (exchange) when extras are missing or lack the key.
     */
    private int afterSaleType = 1;  //售后类型：1-换货，2-退货/退款

    @Override
    protected ActivityApplyAfterSaleBinding getViewBinding() {
        return ActivityApplyAfterSaleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        initView();
        initData();
        initPicture();
    }

    private void initView () {
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());
        binding.etRefundReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200, e.g. 37 typed characters display as
                // （37/200）.
                binding.tvLength.setText("（" + s.length() + "/200）");
            }
        });
        binding.btnSubmit.setOnClickListener(view -> validateForm());
    }

    private void initData () {
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            afterSaleType = extra.getInt("afterSaleType", 1);
            // The same bean is passed on from the choose screen under the key "orderListBean".
            showOrderInfo((OrderListBean) extra.getSerializable("orderListBean"));
        }
    }

    /**
     * Stores the order id for the submit call; a type other than 1 or 2 leaves the layout's
     * default texts in place.
     */
    private void showOrderInfo (OrderListBean lb) {
        orderId = lb.getId();
        Glide.with(currentActivity).load(lb.getGood().getCover()).into(binding.ivGoodsCover);
        binding.tvGoodsName.setText(lb.getGood_name());
        binding.tvGoodsSku.setText(lb.getGood_sku());
        binding.tvGoodsNum.setText("X" + lb.getNum());

        if (afterSaleType == 1) {
            // 换货
            binding.titleBar.setCenterText("申请退换货");
            binding.tvAfterSaleType.setText("换货原因");
            binding.tvAfterSaleTypeReason.setText("请描述您的换货原因（需提交审核）");
            binding.etRefundReason.setHint("请描述您换货原因~");
        } else if (afterSaleType == 2) {
            // 退货/退款
            binding.titleBar.setCenterText("申请退货/退款");
            binding.tvAfterSaleType.setText("退款原因");
            binding.tvAfterSaleTypeReason.setText("请描述您的退款原因（需提交审核）");
            binding.etRefundReason.setHint("请描述您退款原因~");
        }
    }

    /**
     * 初始化图片上传列表
     */
    private void initPicture () {
        // 初始化还没上传其它文件列表
        pictures.add(new PictureBean("-1"));

        // The list starts with only the add tile, so an empty selection shows just the add button.
        pictureAdapter = new PictureAdapter(pictures);
        // Tapping the add tile asks for permissions and opens the picker; tapping any other item
        // removes that image from both lists.
        pictureAdapter.setOnItemClickListener((adapter, view, position) -> {
            PictureBean lb = (PictureBean) adapter.getData().get(position);
            if (lb.getId().equals("-1")) {
                chooseImage();
            } else {
                // Matches by file path because the adapter bean and the picker entry share no id;
                // breaking right after the remove stops the loop before it iterates a modified
                // list.
                for (LocalMedia lm : localMediaList) {
                    if (PictureUtil.getPathByLocalMedia(lm).equals(lb.getLocalPath())) {
                        localMediaList.remove(lm);
                        break;
                    }
                }
                pictures.remove(position);
                // After a removal, fewer than three remain, so the add tile goes back to the front
                // if absent, e.g. three images with no tile lose one and become [tile, img, img].
                if (localMediaList.size() < 3) {
                    if (!pictures.get(0).getId().equals("-1")) {
                        // 如果不是-1，则添加一个
                        pictures.add(0, new PictureBean("-1"));
                    }
                }
                binding.tvPictureCount.setText("（" + localMediaList.size() + "/3）");
                pictureAdapter.notifyDataSetChanged();
            }
        });

        binding.rvPicture.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvPicture.setAdapter(pictureAdapter);
    }

    private void chooseImage() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The picker opens only when every requested permission is granted; a
                        // partial grant does nothing.
                        if (all) {
                            doChooseImage();
                        }
                    }
                });
    }

    private void doChooseImage () {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isAndroidQTransform(true)
                .maxSelectNum(3)
                .selectionData(localMediaList)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result leaves both lists unchanged.
                        if (result == null) return;
                        if (!result.isEmpty()) {
                            // Both lists are rebuilt from scratch with new random ids, so URLs
                            // from earlier uploads are dropped and those images upload again on
                            // the next submit.
                            localMediaList.clear();
                            localMediaList.addAll(result);
                            pictures.clear();
                            // The tile is added only below the limit, e.g. two chosen images give
                            // [tile, img, img] and three give just the images.
                            if (localMediaList.size() != 3) {
                                pictures.add(new PictureBean("-1"));
                            }
                            for (LocalMedia localMedia: result) {
                                PictureBean pb = new PictureBean(UUID.randomUUID().toString());
                                pb.setLocalPath(PictureUtil.getPathByLocalMedia(localMedia));
                                pictures.add(pb);
                            }
                            binding.tvPictureCount.setText("（" + localMediaList.size() + "/3）");
                            pictureAdapter.notifyDataSetChanged();
                        }
                    }
                    @Override
                    public void onCancel() {}
                });
    }

    private void validateForm () {
        // The reason is required after trimming, so whitespace alone is rejected with a
        // type-specific toast.
        if (TextUtils.isEmpty(binding.etRefundReason.getText().toString().trim())) {
            showToast(afterSaleType == 1 ? "请描述您的换货原因~" : "请描述您的退款原因~");
            return;
        }
        // More than one item means at least one image, because the tile is present whenever fewer
        // than three images are chosen.
        if (pictures.size() > 1) {
            // 用户提交了图片，上传图片
            for (PictureBean pictureBean : pictures) {
                if (pictureBean.getId().equals("-1")) {
                    // "+"这个对象
                    continue;
                }
                if (!TextUtils.isEmpty(pictureBean.getUrl())) {
                    continue;
                }
                // Uploads start one after another without waiting; images that already have a URL
                // from an earlier attempt are skipped, so a resubmit only retries the failed ones.
                uploadFile(pictureBean.getLocalPath());
            }
            // Submits now only if every image already has its url.
            checkAllUpload();
            return;
        }
        doSubmitAfterSale();
    }

    /**
     * 上传反馈图片到服务器
     */
    private void uploadFile(final String path) {
        // Sends the file as a multipart part named "file"; on success the returned path becomes
        // the URL of the bean whose local path equals this path.
        final File file = new File(path);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        NetworkManager.getInstance().uploadFile(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<UploadFileResultBean>>(this, true) {
                    @Override
                    public void onNext(BaseObjectModel<UploadFileResultBean> uploadFileResultBeanBaseObjectModel) {
                        super.onNext(uploadFileResultBeanBaseObjectModel);
                        // A response without data leaves the URL empty, so the request is not
                        // submitted until a later submit retries that image.
                        if (uploadFileResultBeanBaseObjectModel != null && uploadFileResultBeanBaseObjectModel.data != null) {
                            for (PictureBean pb: pictures) {
                                if (path.equals(pb.getLocalPath())) {
                                    pb.setUrl(uploadFileResultBeanBaseObjectModel.data.getPath());
                                    // With parallel uploads each success re-checks, and only the
                                    // last one to finish sees every URL set and triggers the
                                    // submit.
                                    checkAllUpload();
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Scans the image items, skipping the tile, and stops at the first empty URL, e.g. [tile, A
     * with URL, B without] does not submit.
     */
    private void checkAllUpload () {
        boolean allUploaded = true;
        for (PictureBean pictureBean: pictures) {
            if (!pictureBean.getId().equals("-1")) {
                // 证明不是"+"这个对象
                if (TextUtils.isEmpty(pictureBean.getUrl())) {
                    // 证明有一张没有上传成功
                    allUploaded = false;
                    break;
                }
            }
        }
        if (allUploaded) {
            // 云端文件都上传成功的最后调用
            doSubmitAfterSale();
        }
    }

    /**
     * Builds the JSON body with order_id, type and the trimmed refund_reason, and adds
     * refund_images only when at least one URL was collected.
     */
    private void doSubmitAfterSale() {
        String refundReason = binding.etRefundReason.getText().toString().trim();
        JsonArray imgs = new JsonArray();
        if (pictures.size() > 1) {
            for (PictureBean pb : pictures) {
                if (pb.getId().equals("-1")) {
                    // "+"这个对象
                    continue;
                }
                // URLs are added in list order, which is the picker's order.
                imgs.add(pb.getUrl());
            }
        }

        JsonObject params = new JsonObject();
        params.addProperty("order_id", orderId);
        params.addProperty("type", afterSaleType);
        params.addProperty("refund_reason", refundReason);
        if (!imgs.isEmpty()) {
            params.add("refund_images", imgs);
        }
        Log.i("TAG", new Gson().toJson(params));
        // On success, posts ApplyAfterSaleSuccessEvent with the order id so
        // ChooseAfterSaleActivity also closes, then finishes this screen.
        NetworkManager.getInstance().addOrderRefunds(ApiUtils.createRequestBody(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(this, true) {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        showToast("您的售后申请提交成功，我们将尽快处理！");
                        ApplyAfterSaleSuccessEvent event = new ApplyAfterSaleSuccessEvent();
                        event.setOrderId(orderId);
                        EventBus.getDefault().post(event);
                        finish();
                    }
                });
    }
}
