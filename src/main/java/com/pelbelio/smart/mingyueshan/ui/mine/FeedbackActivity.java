/*
 * Collects feedback text and up to three images, then submits them with the current member's
 * details. Tapping the add tile asks for camera and storage permissions, opens the picker, and
 * uploads every chosen file at once. Each upload that succeeds adds an entry to the adapter's
 * list. pendingUploads counts uploads that are still running, and submission waits until it
 * reaches zero. On submit, the uploaded file references are joined with commas and sent with the
 * text. finish() is gated by finishTag, so only the title back button, system back and a
 * successful submit close the screen.
 */
package com.pelbelio.smart.mingyueshan.ui.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelbelio.smart.mingyueshan.adapter.common.MysPictureAdapter;
import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.mingyueshan.bean.PictureBean;
import com.pelbelio.smart.mingyueshan.bean.UploadFileResultBean;
import com.pelbelio.smart.mingyueshan.databinding.MysActivityFeedbackBinding;
import com.pelbelio.smart.mingyueshan.network.MysBaseSubscriber;
import com.pelbelio.smart.mingyueshan.network.MysNetworkManager;
import com.pelbelio.smart.mingyueshan.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.utils.GlideEngine;
import com.pelbelio.smart.dazhu.utils.PictureUtil;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity<MysActivityFeedbackBinding> {

    /**
     * Gate for the overridden finish(). It is set just before each intended close and cleared once
     * the screen has closed.
     */
    private boolean finishTag;
    private MysPictureAdapter pictureAdapter;
    /**
     * Backing list of the adapter. An entry whose id is "-1" is the add tile, and it sits at index
     * 0 while fewer than three images are selected. Every other entry is an uploaded image holding
     * its local path and server file.
     */
    private final List<PictureBean> pictures = new ArrayList<>();
    /**
     * Current picker selection. It is handed back to the picker as selectionData so those images
     * come up preselected, and its size drives the "x/3" label.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * Goes up before each upload starts and down in that upload's onNext or onError. validateForm
     * refuses to submit while it is above zero.
     */
    private int pendingUploads;

    @Override
    protected MysActivityFeedbackBinding getViewBinding() {
        return MysActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        initView();
        initPicture();
    }

    /**
     * 界面初始化
     */
    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(v ->{
            finishTag = true;
            finish();
        });
        binding.btnSubmitFeedback.setOnClickListener(view -> validateForm());
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 1000, e.g. 25 characters gives "（25/1000）".
                binding.tvLength.setText("（"+editable.length() + "/1000）");
            }
        });
    }

    /**
     * 初始化图片选择
     */
    private void initPicture() {
        // Seeds the add tile so an empty list still offers a way to open the picker.
        pictures.add(new PictureBean("-1"));
        pictureAdapter = new MysPictureAdapter(pictures);
        // Tapping an image removes it, and tapping the add tile opens the picker.
        pictureAdapter.setOnItemClickListener((adapter, view, position) -> {
            PictureBean bean = (PictureBean) adapter.getData().get(position);
            if (!bean.getId().equals("-1")) {
                // The selection entry is matched by file path because PictureBean and LocalMedia
                // are separate objects. Breaking right after remove stops the for-each from
                // advancing over a list it has just changed.
                for (LocalMedia localMedia : localMediaList) {
                    if (PictureUtil.getPathByLocalMedia(localMedia).equals(bean.getLocalPath())) {
                        localMediaList.remove(localMedia);
                        break;
                    }
                }
                pictures.remove(position);
                // Puts the add tile back at the front once the count drops below three, e.g. three
                // images with no tile, remove one, and the tile returns for the remaining two.
                if (localMediaList.size() < 3 && !pictures.get(0).getId().equals("-1")) {
                    pictures.add(0, new PictureBean("-1"));
                }
                binding.tvPictureCount.setText("（"+localMediaList.size() + "/3）");
                pictureAdapter.notifyDataSetChanged();
            } else {
                chooseImage();
            }
        });

        binding.rvPicture.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvPicture.setAdapter(pictureAdapter);
    }

    /**
     * 选择照片前先检查权限
     */
    private void chooseImage() {
        // The picker opens only when all three permissions are granted. A partial grant does
        // nothing.
        XXPermissions.with(this).permission(new String[]{Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE}).request((granted, all) -> {
                    if (all) {
                        doChooseImage();
                    }
                }
        );
    }

    /**
     * 选择图片
     */
    private void doChooseImage() {
        // The picker returns the whole new selection, capped at three, and that selection replaces
        // the old one.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine()).maxSelectNum(3).isAndroidQTransform(true).selectionData(localMediaList).forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result == null) {
                            return;
                        }
                        // An empty result leaves the current selection and list untouched.
                        if (!result.isEmpty()) {
                            localMediaList.clear();
                            localMediaList.addAll(result);
                            // The list is rebuilt from scratch. The add tile is kept unless three
                            // images were chosen.
                            pictures.clear();
                            if (localMediaList.size() != 3) {
                                pictures.add(new PictureBean("-1"));
                            }

                            // Every selected file is uploaded again, including ones uploaded on an
                            // earlier pick. An entry joins the list only when its upload succeeds,
                            // so the image order follows the order in which uploads complete.
                            for (LocalMedia localMedia : result) {
                                // A random UUID can never equal "-1", so an image entry is never
                                // mistaken for the add tile.
                                PictureBean pictureBean = new PictureBean(UUID.randomUUID().toString());
                                pictureBean.setLocalPath(PictureUtil.getPathByLocalMedia(localMedia));
                                File file = new File(pictureBean.getLocalPath());
                                RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                MultipartBody.Part imageBodyPart = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
                                // Counted before subscribing so that a submit tapped while the
                                // request is in flight is held back.
                                pendingUploads++;
                                // The upload runs on the io scheduler and its result arrives on
                                // the main thread, where the views can be updated.
                                MysNetworkManager.getInstance().uploadimage(imageBodyPart).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MysBaseSubscriber<BaseObjectModel<UploadFileResultBean>>(currentActivity) {
                                    @Override
                                    public void onNext(BaseObjectModel<UploadFileResultBean> baseModel) {
                                        pendingUploads--;
                                        // A reply with no data counts as a failure. The counter
                                        // has already been decremented above.
                                        if (baseModel.data == null) {
                                            onUploadFailed(localMedia);
                                            return;
                                        }
                                        pictureBean.setFile(baseModel.data.getFile());
                                        pictures.add(pictureBean);
                                        binding.tvPictureCount.setText("（"+localMediaList.size() + "/3）");
                                        pictureAdapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        pendingUploads--;
                                        onUploadFailed(localMedia);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });

    }

    /**
     * Drops the failed file from the selection so the count and the picker's preselection cover
     * only the remaining files. The failed entry was never added to the list. The isEmpty check
     * covers the case where no upload has succeeded yet, so the tile can still be restored.
     */
    private void onUploadFailed(LocalMedia localMedia) {
        localMediaList.remove(localMedia);
        if (localMediaList.size() < 3 && (pictures.isEmpty() || !pictures.get(0).getId().equals("-1"))) {
            pictures.add(0, new PictureBean("-1"));
        }
        binding.tvPictureCount.setText("（"+localMediaList.size() + "/3）");
        pictureAdapter.notifyDataSetChanged();
        ToastUtils.show("图片上传失败，请重新选择~");
    }

    /**
     * 表单验证
     */
    private void validateForm() {
        // Trimmed, so text made only of whitespace counts as empty.
        String content = binding.etContent.getText().toString().trim();
        //校验输入内容不为空
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入反馈内容~");
            return;
        }
        if (pendingUploads > 0) {
            ToastUtils.show("图片上传中，请稍候~");
            return;
        }
        doSubmitFeedback();
    }

    /**
     * 提交反馈内容
     */
    private void doSubmitFeedback() {
        String content = binding.etContent.getText().toString().trim();
        String pictureFiles = "";
        // Joins the server file of each non-tile entry. For [tile, A, B]: i=0 is skipped, i=1
        // gives "A,", and i=2 is last, giving "A,B".
        if (pictures.size() > 1) {
            for (int i = 0; i < pictures.size(); i++) {
                if (!pictures.get(i).getId().equals("-1")) {
                    if (i < pictures.size() - 1) {
                        pictureFiles += pictures.get(i).getFile() + ",";
                    } else {
                        pictureFiles += pictures.get(i).getFile();
                    }
                }
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        // Sends the member name, falling back to the mobile number when the name is null.
        // member_name is omitted when both are null.
        if (MYSAPP.data.getMember_name() != null) {
            map.put("member_name", MYSAPP.data.getMember_name());
        } else if (MYSAPP.data.getMember_mobile() != null) {
            map.put("member_name", MYSAPP.data.getMember_mobile());
        }
        map.put("member_id", MYSAPP.data.getMember_id());
        // url is sent only when at least one file was appended, because appending replaces the
        // initial literal.
        if (pictureFiles != "") {
            map.put("url", pictureFiles);
        }
        // On success it shows a thank-you toast and closes the screen through the finishTag gate.
        MysNetworkManager.getInstance().addFeedback(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MysBaseSubscriber<Object>(this) {
            @Override
            public void onNext(Object obj) {
                super.onNext(obj);
                showToast("感谢您，反馈已收到，我们将尽快处理！");
                //关闭页面
                finishTag = true;
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Set before super so that the finish() triggered by the default back handling passes the
        // gate.
        finishTag = true;
        super.onBackPressed();
    }

    @Override
    public void finish() {
        // The flag is cleared after closing, so later calls to finish() are ignored until it is
        // set again.
        if (finishTag) {
            super.finish();
            finishTag = false;
        }
    }
}
