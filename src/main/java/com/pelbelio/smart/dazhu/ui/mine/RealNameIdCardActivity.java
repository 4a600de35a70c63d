/*
 * Collects the front and back images of an identity card, plus the holder's name and card number,
 * and submits them for real-name review. Tapping either image frame asks for storage permissions,
 * opens a single-image gallery picker, uploads the picked file and keeps the path the server
 * returns in idCardPositive or idCardBack. Submission reads those two fields together with the two
 * text inputs, so an image counts only once its upload has succeeded or it came prefilled. When a
 * UserRealNameBean arrives in the extras the form is prefilled and the submit call carries that
 * record's user id; otherwise the call without a user id is used.
 */
package com.pelbelio.smart.dazhu.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.pelbelio.smart.dazhu.base.BaseModel;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.UploadFileResultBean;
import com.pelbelio.smart.dazhu.bean.mine.UserRealNameBean;
import com.pelbelio.smart.dazhu.databinding.ActivityRealNameIdCardBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.utils.GlideEngine;
import com.pelbelio.smart.dazhu.utils.IDCardUtil;
import com.pelbelio.smart.dazhu.utils.PictureUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RealNameIdCardActivity extends BaseActivity<ActivityRealNameIdCardBinding> {

    /**
     * Server-side path of the front image, set by uploadFile for type 1 or taken from the extras;
     * while it is empty doSubmit refuses to send.
     */
    private String idCardPositive = "";
    /**
     * Same role as idCardPositive, for the back image (type 2).
     */
    private String idCardBack = "";
    /**
     * Non-null only when the screen was opened with an existing record; doSubmit uses it to choose
     * between the two submit calls.
     */
    private UserRealNameBean userRealNameBean;

    @Override
    protected ActivityRealNameIdCardBinding getViewBinding() {
        return ActivityRealNameIdCardBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    /**
     * The codes 1 and 2 passed to doChooseImage are the same codes uploadFile uses to pick which
     * image field and view to update.
     */
    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());
        binding.flIdCardPositive.setOnClickListener(view -> doChooseImage(1));
        binding.flIdCardBack.setOnClickListener(view -> doChooseImage(2));
        binding.btnSubmit.setOnClickListener(view -> doSubmit());
    }

    /**
     * The bean is read under the key "userRealNameBean", the same key RealNameResultActivity
     * forwards when the user resubmits after a failed review.
     */
    private void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userRealNameBean = (UserRealNameBean) extras.getSerializable("userRealNameBean");
            if (userRealNameBean != null) {
                // Stored image values are kept as they are, so an unchanged resubmission sends the
                // same front and back paths again; null values still fail the TextUtils.isEmpty
                // checks in doSubmit.
                idCardPositive = userRealNameBean.getId_card_front();
                idCardBack = userRealNameBean.getId_card_back();
                binding.etRealName.setText(userRealNameBean.getReal_name());
                binding.etIdCard.setText(userRealNameBean.getId_card());
                binding.ivIdCardPositive.setVisibility(View.VISIBLE);
                Glide.with(currentActivity)
                        .load(userRealNameBean.getId_card_front())
                        .into(binding.ivIdCardPositive);
                binding.ivIdCardBack.setVisibility(View.VISIBLE);
                Glide.with(currentActivity)
                        .load(userRealNameBean.getId_card_back())
                        .into(binding.ivIdCardBack);
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: front image, back
     * image, name, card number, then the format check, so each tap shows at most one message.
     */
    private void doSubmit() {
        String realName = binding.etRealName.getText().toString().trim();
        String idCard = binding.etIdCard.getText().toString().trim();
        if (TextUtils.isEmpty(idCardPositive)) {
            showToast("请上传身份证正面");
            return;
        }
        if (TextUtils.isEmpty(idCardBack)) {
            showToast("请上传身份证反面");
            return;
        }
        if (TextUtils.isEmpty(realName)) {
            showToast("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            showToast("请输入身份证号");
            return;
        }
        // A non-empty result is treated as the failure message and shown as-is; an empty or null
        // one lets submission go ahead.
        String verificationMessage = IDCardUtil.identityCardVerification(idCard);
        if (!TextUtils.isEmpty(verificationMessage)) {
            showToast(verificationMessage);
            return;
        }
        // The image values sent are the stored server paths, not local files, because uploadFile
        // has already sent the files themselves.
        Map<String, Object> params = new HashMap<>();
        params.put("real_name", realName);
        params.put("id_card", idCard);
        params.put("id_card_front", idCardPositive);
        params.put("id_card_back", idCardBack);
        // An existing record means a resubmission, so its user id goes with the call; a first
        // submission uses the overload without an id.
        if (userRealNameBean != null) {
            // The request runs on the io scheduler and results arrive on the main thread, so
            // onNext can show a toast and finish the screen directly.
            NetworkManager.getInstance()
                    .userRealName(userRealNameBean.getUser_id(), params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<BaseModel>(this, true) {
                        @Override
                        public void onNext(BaseModel baseModel) {
                            super.onNext(baseModel);
                            // This code closes the screen only from onNext, so after a failed
                            // request the fields stay filled for another try.
                            showToast("已提交审核");
                            finish();
                        }
                    });
        } else {
            NetworkManager.getInstance()
                    .userRealName(params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<BaseModel>(this, true) {
                        @Override
                        public void onNext(BaseModel baseModel) {
                            super.onNext(baseModel);
                            showToast("已提交审核");
                            finish();
                        }
                    });
        }
    }

    /**
     * type is carried unchanged through the permission callback and the picker callback into
     * uploadFile.
     */
    private void doChooseImage(int type) {
        XXPermissions.with(currentActivity)
                .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // If either permission is refused, all is false and nothing further
                        // happens, with no message.
                        if (all) {
                            // 选择单张图片后上传
                            PictureSelector.create(currentActivity)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .isAndroidQTransform(true)
                                    .maxSelectNum(1)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            // A null or empty result leaves both image fields
                                            // unchanged; cancelling reaches onCancel, which does
                                            // nothing.
                                            if (null == result) {
                                                return;
                                            }

                                            if (!result.isEmpty()) {
                                                // maxSelectNum(1) limits the pick to one image, so
                                                // only the first entry is used.
                                                uploadFile(type, PictureUtil.getPathByLocalMedia(result.get(0)));
                                            }
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }
                    }
                });

    }

    /**
     * Sends the file as a multipart part named "file" under its own file name, then records the
     * returned path for the side given by type: 1 is the front and 2 is the back.
     */
    private void uploadFile(int type, String path) {
        File file = new File(path);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        NetworkManager.getInstance()
                .uploadFile(filePart)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<UploadFileResultBean>>(this, true) {
                    @Override
                    public void onNext(BaseObjectModel<UploadFileResultBean> uploadFileResultBeanBaseObjectModel) {
                        super.onNext(uploadFileResultBeanBaseObjectModel);
                        // A response without data leaves the previous path in place, so an earlier
                        // successful upload still counts.
                        if (uploadFileResultBeanBaseObjectModel == null || uploadFileResultBeanBaseObjectModel.data == null) return;
                        // Any type other than 1 or 2 still uploads the file but stores nothing.
                        if (type == 1) {
                            // The preview is loaded from the returned server path, so the user
                            // sees the exact image that will be submitted.
                            idCardPositive = uploadFileResultBeanBaseObjectModel.data.getPath();
                            binding.ivIdCardPositive.setVisibility(View.VISIBLE);
                            Glide.with(currentActivity)
                                    .load(uploadFileResultBeanBaseObjectModel.data.getPath())
                                    .into(binding.ivIdCardPositive);
                        } else if (type == 2) {
                            idCardBack = uploadFileResultBeanBaseObjectModel.data.getPath();
                            binding.ivIdCardBack.setVisibility(View.VISIBLE);
                            Glide.with(currentActivity)
                                    .load(uploadFileResultBeanBaseObjectModel.data.getPath())
                                    .into(binding.ivIdCardBack);
                        }
                    }
                });
    }

}
