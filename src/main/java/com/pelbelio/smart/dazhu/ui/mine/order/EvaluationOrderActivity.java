/*
 * Lets the user rate and review one ordered item, or view and delete an existing review of it. The
 * order arrives as an intent extra. In view mode the text is locked, the picture strip is filled
 * from the server's first review for the order, and the button just closes the screen. In edit
 * mode up to three gallery images are kept in two parallel lists: pictures feeds the adapter and
 * localMediaList feeds the picker. Submitting uploads each image that lacks a URL, and the upload
 * reply that completes the set triggers the comment request, which then opens the success screen.
 */
package com.pelbelio.smart.dazhu.ui.mine.order;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelbelio.smart.dazhu.adapter.common.PictureAdapter;
import com.pelbelio.smart.dazhu.base.BaseModel;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.PictureBean;
import com.pelbelio.smart.dazhu.bean.UploadFileResultBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.EvaluationListBean;
import com.pelbelio.smart.dazhu.bean.specialtyMall.OrderListBean;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.databinding.ActivityEvaluationOrderBinding;
import com.pelbelio.smart.dazhu.event.RefreshOrderListEvent;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.utils.ApiUtils;
import com.pelbelio.smart.dazhu.utils.GlideEngine;
import com.pelbelio.smart.dazhu.utils.PictureUtil;
import com.pelbelio.smart.dazhu.widget.dialog.OrderCommonDialog;
import com.hjq.permissions.XXPermissions;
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

import org.greenrobot.eventbus.EventBus;

import per.wsj.library.AndRatingBar;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EvaluationOrderActivity extends BaseActivity<ActivityEvaluationOrderBinding> {

    /**
     * Backing list of the adapter. An item whose id is "-1" is the add tile, kept at index 0 while
     * fewer than three images are chosen. Other items carry a path in localPath and, once
     * uploaded, a URL. In view mode it holds only server image addresses and has no add tile.
     */
    private final List<PictureBean> pictures = new ArrayList<>();
    /**
     * Current gallery selection, handed back to the picker so it reopens with these images marked;
     * in edit mode it has one entry per non-tile item in pictures.
     */
    private final List<LocalMedia> localMediaList = new ArrayList<>();
    private PictureAdapter pictureAdapter;

    //订单id
    private int orderId = 0;
    //是否查看评价(true为查看)
    private boolean isLookEvaluation;

    @Override
    protected ActivityEvaluationOrderBinding getViewBinding() {
        return ActivityEvaluationOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        // initPicture must run before initData, which in view mode clears pictures and notifies
        // pictureAdapter; in the other order the adapter would still be null.
        initView();
        initPicture();
        initData();
    }

    private void initView() {
        //返回
        binding.titleBar.getLeftImageButton().setOnClickListener(v -> finish());

        binding.arbStar.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser) {
            }
        });

        //评价内容
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the live character count against 200, e.g. 37 typed characters give
                // "（37/200）"; this line only displays the count.
                binding.tvLength.setText("（" + s.length() + "/200）");
            }
        });
        //提交评价
        binding.btnSubmit.setOnClickListener(v -> validateForm());
    }

    /**
     * showOrderInfo runs before getEvaluationList because the lookup sends the orderId it sets.
     * With no extras the screen stays in edit mode with orderId 0.
     */
    private void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            OrderListBean orderListBean = (OrderListBean) extras.getSerializable("orderListBean");
            showOrderInfo(orderListBean);

            isLookEvaluation = extras.getBoolean("isLookEvaluation", false);
            // View mode replaces the submit handler set in initView, so the button closes the
            // screen instead of validating.
            if (isLookEvaluation) {
                binding.etContent.setEnabled(false);

                //查看评价 - 清空图片
                pictures.clear();
                // Dropping the add tile makes adapter positions match indexes in pictures one to
                // one, which the preview relies on.
                pictureAdapter.notifyDataSetChanged();
                // This label gets its click handler only after the review loads in
                // getEvaluationList.
                binding.titleBar.getRightTextView().setText("删除评论");
                binding.btnSubmit.setBtnText("返回商城");
                binding.btnSubmit.setOnClickListener(v -> finish());

                //获取评价详情
                getEvaluationList();
            }
        }
    }

    private void showOrderInfo(OrderListBean orderListBean) {
        orderId = orderListBean.getId();
        Glide.with(currentActivity).load(orderListBean.getGood().getCover()).into(binding.ivGoodsCover);

        //商品名称
        binding.tvGoodsName.setText(orderListBean.getGood_name());

        //商品sku
        binding.tvGoodsSku.setText(orderListBean.getGood_sku());

        //商品数量
        binding.tvGoodsNum.setText("X" + orderListBean.getNum());
    }

    /**
     * 初始化图片
     */
    private void initPicture() {

        //增加添加图标
        pictures.add(new PictureBean("-1"));

        pictureAdapter = new PictureAdapter(pictures);
        // The mode is read at tap time, so this listener, registered before initData, still sees
        // view mode.
        pictureAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isLookEvaluation) {
                // Preview uses every item's localPath, which in view mode holds server image
                // addresses, and opens at the tapped position.
                List<String> list = new ArrayList<>();
                for (PictureBean p : pictures) {
                    list.add(p.getLocalPath());
                }
                ImagePreview.getInstance()
                        .setContext(currentActivity).setIndex(position).setImageList(list).start();
            } else {
                PictureBean item = (PictureBean) adapter.getData().get(position);
                if (item.getId().equals("-1")) {
                    chooseImage();
                } else {
                    // Tapping a chosen image removes it. The matching LocalMedia is found by
                    // comparing its resolved path with the item's localPath, and the break right
                    // after remove stops iterating over a list that was just modified.
                    for (LocalMedia localMedia : localMediaList) {
                        String pathByLocalMedia = PictureUtil.getPathByLocalMedia(localMedia);
                        if (pathByLocalMedia.equals(item.getLocalPath())) {
                            localMediaList.remove(localMedia);
                            break;
                        }
                    }
                    pictures.remove(position);
                    // Restores the add tile once below three. For example, with three images and
                    // no tile, removing one leaves two images, inserts the tile at index 0, and
                    // the label reads "（2/3）". If a tile is already at index 0, nothing is added.
                    if (localMediaList.size() < 3 && !pictures.get(0).getId().equals("-1")) {
                        //增加添加图标
                        pictures.add(0, new PictureBean("-1"));
                    }
                    binding.tvPictureCount.setText("（" + localMediaList.size() + "/3）");
                    pictureAdapter.notifyDataSetChanged();
                }
            }
        });

        //列表
        binding.rvPicture.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvPicture.setAdapter(pictureAdapter);
    }

    //选择图片（照相）
    private void chooseImage() {
        // The picker opens only when the camera permission and both storage permissions are all
        // granted; a refusal leaves the screen unchanged.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .request((permissionList, allGranted) -> {
            if (allGranted)
                doChooseImage();
        });
    }

    private void doChooseImage() {
        // The picker allows up to three images and starts with localMediaList preselected, so its
        // result is the whole new selection, not additions to it.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isAndroidQTransform(true)
                .maxSelectNum(3)
                .selectionData(localMediaList)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // A null or empty result keeps the previous selection untouched.
                        if (result == null) return;
                        if (!result.isEmpty()) {
                            localMediaList.clear();
                            localMediaList.addAll(result);

                            // pictures is rebuilt from scratch: the add tile goes first unless
                            // exactly three were chosen, then one item per result with a fresh
                            // random id. For example, two results give [tile, img, img] and
                            // "（2/3）".
                            pictures.clear();
                            if (localMediaList.size() != 3) {
                                //增加添加图标
                                pictures.add(new PictureBean("-1"));
                            }
                            for (LocalMedia localMedia : result) {
                                PictureBean pictureBean = new PictureBean(UUID.randomUUID().toString());
                                pictureBean.setLocalPath(PictureUtil.getPathByLocalMedia(localMedia));
                                pictures.add(pictureBean);
                            }

                            //图片个数
                            binding.tvPictureCount.setText("（" + localMediaList.size() + "/3）");

                            pictureAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Requires a rating above 0 and non-blank text. Without images it submits at once. Otherwise
     * every image without a URL is uploaded, and submission waits until each has a URL.
     */
    private void validateForm() {
        float starCount = binding.arbStar.getRating();
        String content = binding.etContent.getText().toString().trim();
        // A rating of 0 means no star was chosen.
        if (starCount <= 0) {
            showToast("请为商品打分");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showToast("请输入商品评价");
            return;
        }
        // More than one item means at least one real image, since the add tile is present whenever
        // fewer than three are chosen; e.g. [tile, img] has size 2. Uploads run asynchronously,
        // and items already holding a URL from an earlier attempt are not sent again.
        if (pictures.size() > 1) {
            for (PictureBean picture : pictures) {
                if (picture.getId().equals("-1")) continue;
                if (!TextUtils.isEmpty(picture.getUrl())) continue;
                //上传图片
                uploadFile(picture.getLocalPath());
            }
            // Submits now only if every image already has its URL.
            checkAllUpload();
        } else {
            doSubmitEvaluation();
        }
    }

    /**
     * Sends one image as a multipart part named "file" on an I/O thread and handles the reply on
     * the main thread. The reply is matched to its item by localPath rather than by order, so
     * replies may arrive in any sequence. Each success re-runs checkAllUpload. An upload that
     * fails leaves its item without a URL, so nothing is submitted until the user submits again.
     */
    private void uploadFile(String localPath) {
        File file = new File(localPath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);

        MultipartBody.Part formData = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        NetworkManager.getInstance()
                .uploadFile(formData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<UploadFileResultBean>>(this, true) {
                    @Override
                    public void onNext(BaseObjectModel<UploadFileResultBean> model) {
                        super.onNext(model);
                        if (model != null && model.data != null) {
                            for (PictureBean picture : pictures) {
                                if (localPath.equals(picture.getLocalPath())) {
                                    picture.setUrl(model.data.getPath());
                                    checkAllUpload();
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    //检查是否上传完毕
    private void checkAllUpload() {
        // Add-tile items are ignored; any other item with an empty URL blocks submission.
        boolean allUpload = true;
        for (PictureBean picture : pictures) {
            if (!picture.getId().equals("-1")) {
                if (TextUtils.isEmpty(picture.getUrl())) {
                    allUpload = false;
                    break;
                }
            }
        }
        if (allUpload) {
            doSubmitEvaluation();
        }
    }

    //调用提交评价接口
    private void doSubmitEvaluation() {
        // The float rating is truncated to int, e.g. 4.5 is sent as 4.
        int starCount = (int) binding.arbStar.getRating();
        String content = binding.etContent.getText().toString().trim();

        JsonArray array = new JsonArray();
        // Collects uploaded URLs in list order, skipping the add tile; with none, the images key
        // is left out entirely.
        if (pictures.size() > 1) {
            for (PictureBean picture : pictures) {
                if (picture.getId().equals("-1")) continue;
                array.add(picture.getUrl());
            }
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("order_id", orderId);
        jsonObject.addProperty("star", starCount);
        jsonObject.addProperty("content", content);
        if (!array.isEmpty()) {
            jsonObject.add("images", array);
        }
        Log.i("TAG", new Gson().toJson(jsonObject));
        RequestBody requestBody = ApiUtils.createRequestBody(jsonObject);

        NetworkManager.getInstance()
                .addOrderComment(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(this, true) {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        //刷新订单列表
                        EventBus.getDefault().post(new RefreshOrderListEvent());
                        //跳转到评价成功页面
                        startActivity(new Intent(currentActivity, EvaluationOrderSuccessActivity.class));
                        // Closing here means Back from the success screen does not return to the
                        // submitted form.
                        finish();
                    }
                });
    }

    //获取评价详情
    private void getEvaluationList() {
        // Asks for the user's own review of this order, one item on the first page; only
        // data.get(0) is shown.
        Map<String, Object> map = new HashMap<>();

        map.put("order_id", orderId);
        map.put("is_self", 1);
        map.put("per_page", 1);
        map.put("page", SDZConfig.LIST_FIRST_PAGE);

        NetworkManager.getInstance()
                .getEvaluationList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<List<EvaluationListBean>>>(currentActivity, false) {
                    @Override
                    public void onNext(BaseObjectModel<List<EvaluationListBean>> listBaseObjectModel) {
                        super.onNext(listBaseObjectModel);
                        if (listBaseObjectModel != null && listBaseObjectModel.data != null && !listBaseObjectModel.data.isEmpty()) {
                            EvaluationListBean evaluationListBean = listBaseObjectModel.data.get(0);
                            //评价内容
                            binding.etContent.setText(evaluationListBean.getContent());

                            //评分
                            binding.arbStar.setRating(evaluationListBean.getStar());

                            //图片
                            pictures.clear();
                            // images arrives untyped and is used only when it is a List. Each
                            // entry becomes an item whose localPath holds the image address, so
                            // the adapter and preview handle it like a picked image. The adapter
                            // refresh and count label happen only in this branch.
                            if (evaluationListBean.getImages() != null && evaluationListBean.getImages() instanceof List) {
                                List<String> images = (List<String>) evaluationListBean.getImages();
                                for (String image : images) {
                                    PictureBean pictureBean = new PictureBean(UUID.randomUUID().toString());
                                    pictureBean.setLocalPath(image);
                                    pictures.add(pictureBean);
                                }
                                pictureAdapter.notifyDataSetChanged();
                                binding.tvPictureCount.setText("（" + images.size() + "/3）");
                            }

                            // The delete label gets a handler from this class only once a review
                            // has loaded, and it uses that review's id.
                            binding.titleBar.getRightTextView().setOnClickListener(v -> {
                                showOrderCommonDialog(evaluationListBean.getId());
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //删除评论
    private void showOrderCommonDialog(int commentId) {
        // Confirming this dialog is the only path to deleteEvaluation.
        OrderCommonDialog orderCommonDialog = new OrderCommonDialog(currentActivity, 5, new OrderCommonDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                deleteEvaluation(commentId);
            }
        });
        orderCommonDialog.showPopupWindow();
    }

    private void deleteEvaluation(int commentId) {
        NetworkManager.getInstance()
                .deleteEvaluation(commentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(currentActivity, true) {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        showToast("删除成功");
                        // After deletion the screen closes; unlike after a submission, no refresh
                        // event is posted here.
                        finish();
                    }
                });
    }

}
