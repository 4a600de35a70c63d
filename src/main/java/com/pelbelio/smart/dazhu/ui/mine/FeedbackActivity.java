/*
 * Collects a feedback form with a type, a description, a contact number and up to three images,
 * and posts it as JSON. pictures backs the horizontal picture row: an entry with id "-1" is the
 * add tile, kept at index 0 while fewer than three images are chosen, and localMediaList mirrors
 * the picker's current selection. Submitting validates the form, then starts an upload for each
 * picture that has no url yet. Each successful upload calls checkAllUpload, which submits once
 * every picture has a url. Pictures are matched to uploads by their local path.
 */
package com.pelbelio.smart.dazhu.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelbelio.smart.dazhu.adapter.common.PictureAdapter;
import com.pelbelio.smart.dazhu.adapter.mine.FeedbackTypeAdapter;
import com.pelbelio.smart.dazhu.app.SDZApp;
import com.pelbelio.smart.dazhu.base.BaseModel;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.FeedbackTypeBean;
import com.pelbelio.smart.dazhu.bean.PictureBean;
import com.pelbelio.smart.dazhu.bean.UploadFileResultBean;
import com.pelbelio.smart.dazhu.databinding.ActivityFeedbackBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.utils.ApiUtils;
import com.pelbelio.smart.dazhu.utils.GlideEngine;
import com.pelbelio.smart.dazhu.utils.PhoneUtil;
import com.pelbelio.smart.dazhu.utils.PictureUtil;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {

    /**
     * Adapter data for the picture row; apart from the "-1" add tile, each entry holds a local
     * path and, after upload, the server url.
     */
    private final List<PictureBean> pictures = new ArrayList<>();

    private PictureAdapter pictureAdapter;

    /**
     * Passed back to the picker as its preselection, so reopening the picker keeps the current
     * choice; its size drives the "/3" counter.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();
    private List<FeedbackTypeBean> feedbackTypeBeans = new ArrayList<>();

    @Override
    protected ActivityFeedbackBinding getViewBinding() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        initView();

        initFeedbackType();

        initPicture();
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());
        binding.titleBar.getRightTextView().setOnClickListener(view -> startActivity(new Intent(currentActivity, FeedbackListActivity.class)));

        binding.btnSubmitFeedback.setOnClickListener(view -> validateForm());

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only shows the current length against 1000; nothing here stops longer input.
                binding.tvLength.setText("（" + s.length() + "/1000）");
            }
        });
        binding.etMobile.setText(SDZApp.data.getMobile());
    }

    /**
     * 初始化反馈类型
     */
    private void initFeedbackType() {
        // The first type starts selected. doSubmitFeedback sends the name of each selected type
        // under the same key, so if several are selected the last one in list order is sent.
        feedbackTypeBeans.add(new FeedbackTypeBean("功能异常", true));
        feedbackTypeBeans.add(new FeedbackTypeBean("产品建议", false));
        feedbackTypeBeans.add(new FeedbackTypeBean("安全分类", false));
        feedbackTypeBeans.add(new FeedbackTypeBean("其他问题", false));

        FeedbackTypeAdapter typeAdapter = new FeedbackTypeAdapter(feedbackTypeBeans);
        // Four columns, so the four types sit on one grid row.
        binding.rvFeedbackType.setLayoutManager(new GridLayoutManager(FeedbackActivity.this, 4));
        binding.rvFeedbackType.setAdapter(typeAdapter);
    }

    /**
     * 初始化图片数据
     */
    private void initPicture() {
        // The row starts with only the add tile.
        pictures.add(new PictureBean("-1"));
        pictureAdapter = new PictureAdapter(pictures);
        pictureAdapter.setOnItemClickListener((adapter, view, position) -> {
            PictureBean item = (PictureBean) adapter.getData().get(position);
            // Tapping a picture removes it, and tapping the add tile opens the picker.
            if (!item.getId().equals("-1")) {
                // The matching LocalMedia is removed as well so the picker no longer shows it as
                // selected; breaking right after the removal keeps the loop from iterating a list
                // it has just changed.
                for (LocalMedia localMedia : localMediaList) {
                    String localPath = PictureUtil.getPathByLocalMedia(localMedia);
                    if (localPath.equals(item.getLocalPath())) {
                        localMediaList.remove(localMedia);
                        break;
                    }
                }
                pictures.remove(position);

                // Worked trace: with three images there is no add tile, so removing one leaves two
                // selected and a picture at index 0, and the tile is put back at the front.
                if (localMediaList.size() < 3 && !pictures.get(0).getId().equals("-1")) {
                    pictures.add(0, new PictureBean("-1"));
                }

                binding.tvPictureCount.setText("（" + localMediaList.size() + "/3）");

                pictureAdapter.notifyDataSetChanged();
            } else {
                chooseImage();
            }
        });

        binding.rvPicture.setLayoutManager(new LinearLayoutManager(FeedbackActivity.this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvPicture.setAdapter(pictureAdapter);
    }

    /**
     * 选择图片
     */
    private void chooseImage() {
        // The picker opens only if all three permissions are granted; otherwise the tap does
        // nothing.
        XXPermissions.with(FeedbackActivity.this)
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request((permissions, allGranted) -> {
                    if (allGranted) {
                        doChooseImage();
                    }
                });
    }

    private void doChooseImage() {
        PictureSelector.create(FeedbackActivity.this).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(3)
                .isAndroidQTransform(true)
                .selectionData(localMediaList)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // A null or empty result leaves the current selection and the row
                        // unchanged.
                        if (result != null) {
                            if (!result.isEmpty()) {
                                // The result replaces the whole selection. The row is rebuilt with
                                // new random ids and no urls, so every chosen image is uploaded
                                // again on the next submit.
                                localMediaList.clear();
                                localMediaList.addAll(result);
                                pictures.clear();
                                // The add tile goes first only while fewer than three images are
                                // chosen, matching the maxSelectNum of 3 above.
                                if (localMediaList.size() != 3) {
                                    pictures.add(new PictureBean("-1"));
                                }
                                for (LocalMedia localMedia : result) {
                                    PictureBean pictureBean = new PictureBean(UUID.randomUUID().toString());
                                    pictureBean.setLocalPath(PictureUtil.getPathByLocalMedia(localMedia));
                                    pictures.add(pictureBean);
                                }

                                binding.tvPictureCount.setText("（" + localMediaList.size() + "/3）");

                                pictureAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 文件上传
     */

    private void uploadFile(String filePath) {
        java.io.File file = new File(filePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        NetworkManager.getInstance().uploadFile(part)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<UploadFileResultBean>>(this, true) {
                    @Override
                    public void onNext(BaseObjectModel<UploadFileResultBean> result) {
                        super.onNext(result);
                        // An empty result leaves this picture's url unset, so checkAllUpload never
                        // reports all done and nothing is submitted from this upload.
                        if (result == null || result.data == null) {
                            return;
                        }

                        // The callback runs on the main thread and rechecks after each stored url,
                        // so the last upload to succeed triggers the submit. A failed upload
                        // leaves its url empty until the form is submitted again, and only
                        // pictures that still lack a url are uploaded again.
                        for (PictureBean pictureBean : pictures) {
                            if (filePath.equals(pictureBean.getLocalPath())) {
                                pictureBean.setUrl(result.data.getPath());
                                // 检测
                                checkAllUpload();
                                break;
                            }
                        }
                    }
                });
    }

    private void checkAllUpload() {
        // 检测
        boolean hasAll = true;
        // The add tile is skipped; any real picture without a url blocks the submit.
        for (PictureBean pictureBean : pictures) {
            if (!pictureBean.getId().equals("-1")) {
                if (TextUtils.isEmpty(pictureBean.getUrl())) {
                    hasAll = false;
                    break;
                }
            }
        }

        if (hasAll) {
            doSubmitFeedback();
        }
    }

    /**
     * 验证表单
     */
    private void validateForm() {
        String content = binding.etContent.getText().toString().trim();
        String mobile = binding.etMobile.getText().toString().trim();

        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请对遇到的问题进行详细描述");
            return;
        }
        if (pictures.isEmpty()) {
            ToastUtils.show("请提供相关问题的截图或者图片");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show("请输入联系方式");
            return;
        }
        if (!PhoneUtil.isPhone(mobile)) {
            ToastUtils.show("请输入正确的联系方式");
            return;
        }

        // More than one entry means at least one real picture, because the row holds at most one
        // add tile; with only the tile, the form is submitted at once without images.
        if (pictures.size() > 1) {
            // 先上传图片
            for (PictureBean picture : pictures) {
                if (!picture.getId().equals("-1") && TextUtils.isEmpty(picture.getUrl())) {
                    // 上传图片
                    uploadFile(picture.getLocalPath());
                }
            }
            // Submits now only if every picture already has its url.
            checkAllUpload();
        } else {
            doSubmitFeedback();
        }
    }

    /**
     * 提交反馈
     */
    private void doSubmitFeedback() {
        String content = binding.etContent.getText().toString().trim();
        String mobile = binding.etMobile.getText().toString().trim();

        // Only real pictures' urls are added; with no pictures an empty array is sent.
        JsonArray images = new JsonArray();
        if (pictures.size() > 1) {
            for (PictureBean pictureBean : pictures) {
                if (!pictureBean.getId().equals("-1")) {
                    images.add(pictureBean.getUrl());
                }
            }
        }

        JsonObject jsonObject = new JsonObject();
        for (FeedbackTypeBean feedbackTypeBean : feedbackTypeBeans) {
            if (feedbackTypeBean.isSelected()) {
                jsonObject.addProperty("type", feedbackTypeBean.getName());
            }
        }
        jsonObject.addProperty("content", content);
        jsonObject.addProperty("mobile", mobile);
        jsonObject.add("images", images);

        // Logs the full request JSON, including the contact number.
        Log.i("TAG", new Gson().toJson(jsonObject));

        NetworkManager.getInstance().addFeedback(ApiUtils.createRequestBody(jsonObject))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(this, true) {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        // The activity closes only after the server accepts the feedback; errors
                        // are left to BaseSubscriber.
                        FeedbackActivity.this.showToast("感谢您，反馈已收到，我们将尽快处理！");
                        finish();
                    }
                });
    }

}
