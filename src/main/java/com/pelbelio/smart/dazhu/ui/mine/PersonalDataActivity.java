/*
 * Lets the current user view and edit their profile and save the changes in one request. Each
 * resume fetches the profile through LoginService and the real-name status through NetworkManager.
 * The first profile response fills the editable fields, while the phone, verification text and
 * third-party binding icons are refreshed every time. Edits stay local in the views and in the
 * avatar and selected region fields: a new avatar is picked after a permission request, then
 * uploaded, and its returned path is kept, while the region comes from an address picker.
 * modifyMineData then reads those views and fields, posts them, and closes the screen on success.
 */
package com.pelbelio.smart.dazhu.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.pelbelio.smart.dazhu.app.SDZApp;
import com.pelbelio.smart.dazhu.base.BaseModel;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.UploadFileResultBean;
import com.pelbelio.smart.dazhu.bean.mine.UserRealNameBean;
import com.pelbelio.smart.dazhu.databinding.ActivityPersonalDataBinding;
import com.pelbelio.smart.dazhu.network.BaseSubscriber;
import com.pelbelio.smart.dazhu.network.LoginService;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;
import com.pelbelio.smart.dazhu.utils.GlideEngine;
import com.pelbelio.smart.dazhu.utils.PictureUtil;
import com.pelbelio.smart.dazhu.widget.dialog.ModifyNicknameDialog;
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

public class PersonalDataActivity extends BaseActivity<ActivityPersonalDataBinding> {

    /**
     * Server path of the avatar to save: set by the first profile load, replaced by each
     * successful upload, and left out of the save request while empty.
     */
    private String avatar = "";//头像

    /**
     * Guards the one-time fill of the editable fields so that later resumes don't overwrite
     * unsaved edits.
     */
    private boolean profileLoaded = false;

    @Override
    protected ActivityPersonalDataBinding getViewBinding() {
        return ActivityPersonalDataBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile is reloaded on every resume, so returning from the phone or real-name
        // screens shows fresh values. Unsaved avatar, nickname, gender and region edits are kept.
        initData();
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());

        // Camera and both storage permissions are requested together; the gallery opens only when
        // every one is granted, and a partial grant does nothing here.
        binding.llAvatar.setOnClickListener(view -> XXPermissions.with(PersonalDataActivity.this)
                .permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            doChooseImage();
                        }
                    }
                }));

        binding.llRealNameAuth.setOnClickListener(view -> ActivityUtil.goToRealNameAuth(currentActivity));

        binding.llBindThirdPlatform.setOnClickListener(view -> {
            startActivity(new Intent(currentActivity, BindThirdPlatformActivity.class));
        });

        // The dialog starts from the trimmed nickname on screen and writes its result back to that
        // view only; nothing is sent until Save is pressed.
        binding.llNickname.setOnClickListener(view -> {
            String nickname = binding.tvNickname.getText().toString().trim();
            ModifyNicknameDialog dialog = new ModifyNicknameDialog(currentActivity, nickname, new ModifyNicknameDialog.OnModifyNicknameListener() {
                @Override
                public void modify(String nickname) {
                    binding.tvNickname.setText(nickname);
                }
            });
            dialog.showPopupWindow();
        });

        // The two checkables act as a radio pair: each click sets its own box and clears the
        // other, and modifyMineData reads this state for gender.
        binding.ctMale.setOnClickListener(view -> {
            binding.ctMale.setChecked(true);
            binding.ctFemale.setChecked(false);
        });

        binding.ctFemale.setOnClickListener(view -> {
            binding.ctMale.setChecked(false);
            binding.ctFemale.setChecked(true);
        });

        binding.llChooseRegion.setOnClickListener(view -> chooseRegion());

        binding.llBindPhone.setOnClickListener(view -> {
            // Picks the screen from the app-wide user data rather than from the profile loaded
            // here: an empty stored mobile leads to binding a new phone, and any other value leads
            // to changing it.
            if (TextUtils.isEmpty(SDZApp.data.getMobile())) {
                //去绑定新手机
                startActivity(new Intent(currentActivity, BindNewPhoneActivity.class));
            } else {
                //去修改绑定手机
                startActivity(new Intent(currentActivity, ChangeBindPhoneActivity.class));
            }
        });


        binding.btnSave.setOnClickListener(view -> modifyMineData());
    }

    private void initData() {
        LoginService.getInstance().getUserProfile(bean -> {
            // Editable fields are filled only by the first load, so later reloads keep local edits.
            if (!profileLoaded) {
                profileLoaded = true;
                avatar = bean.getAvatar();
                Glide.with(currentActivity).load(bean.getAvatar()).into(binding.ivAvatar);
                binding.tvNickname.setText(bean.getNickname());

                // Any gender other than 1 shows as female; for example, a profile gender of 0
                // displays as female and is then saved as 2.
                if (bean.getGender() == 1) {
                    binding.ctMale.setChecked(true);
                    binding.ctFemale.setChecked(false);
                } else {
                    binding.ctMale.setChecked(false);
                    binding.ctFemale.setChecked(true);
                }

                binding.tvRegion.setText(bean.getRegion());
            }

            binding.tvMobile.setText(bean.getMobile());

            binding.tvRealNameAuth.setText(bean.getIs_real_name() == 1 ? "已认证" : "未认证");

            // All three views are hidden first so that a reload reporting an account as unbound
            // clears an icon shown earlier; the spacer appears only together with the second icon.
            binding.ivBindWx.setVisibility(View.GONE);
            binding.spBind.setVisibility(View.GONE);
            binding.ivBindZfb.setVisibility(View.GONE);

            if (bean.getIs_wechat() == 1) {
                binding.ivBindWx.setVisibility(View.VISIBLE);
            }

            if (bean.getIs_aliyun() == 1) {
                binding.spBind.setVisibility(View.VISIBLE);
                binding.ivBindZfb.setVisibility(View.VISIBLE);
            }
        });

        // Runs alongside the profile request; both write tvRealNameAuth, so the label shown comes
        // from whichever response is applied last.
        getUserRealName();
    }

    private void doChooseImage() {
        PictureSelector.create(PersonalDataActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .isAndroidQTransform(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // At most one image can be selected, so only the first result is used; a
                        // null or empty result means there is nothing to upload.
                        if (result == null) {
                            return;
                        }
                        if (!result.isEmpty()) {
                            String compressPath = PictureUtil.getPathByLocalMedia(result.get(0));
                            //上传图片
                            uploadFile(compressPath);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void uploadFile(String filePath) {
        File imageFile = new File(filePath);
        // The file is sent as one multipart field named file, carrying its own file name and a
        // generic image type.
        MediaType mediaType = MediaType.parse("image/*");
        RequestBody requestFile = RequestBody.create(mediaType, imageFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", imageFile.getName(), requestFile);
        NetworkManager.getInstance().uploadFile(part)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<UploadFileResultBean>>(PersonalDataActivity.this, true) {
                    @Override
                    public void onNext(BaseObjectModel<UploadFileResultBean> baseObjectModel) {
                        super.onNext(baseObjectModel);
                        // A missing body or missing data leaves the previous avatar path and
                        // picture untouched.
                        if (baseObjectModel == null) {
                            return;
                        }
                        if (baseObjectModel.data == null) {
                            return;
                        }

                        avatar = baseObjectModel.data.getPath();
                        Glide.with(currentActivity).load(avatar).into(binding.ivAvatar);
                    }
                });
    }

    private void modifyMineData() {
        Map<String, Object> params = new HashMap<>();
        // The nickname is sent exactly as displayed, while the region is trimmed. Gender maps a
        // checked male box to 1 and anything else to 2, and every save sends nickname, gender and
        // region even when they are unchanged.
        if (!TextUtils.isEmpty(avatar)) {
            params.put("avatar", avatar);
        }
        params.put("nickname", binding.tvNickname.getText().toString());
        if (binding.ctMale.isChecked()) {
            params.put("gender", 1);
        } else {
            params.put("gender", 2);
        }
        params.put("region", binding.tvRegion.getText().toString().trim());

        NetworkManager.getInstance().modifyMineData(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(currentActivity, false) {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        // Only a successful response shows the toast and closes the screen.
                        showToast("修改成功");
                        finish();
                    }
                });
    }

    /**
     * The last region chosen in the picker during this screen's life; these start null and are
     * never filled from the region in the loaded profile.
     */
    private String selectedProvince;
    private String selectedCity;
    private String selectedCountry;

    private void chooseRegion() {
        AddressPicker picker = new AddressPicker(this);
        picker.setAddressMode(0);

        // The picker reopens on the previous pick only when all three parts are set; otherwise it
        // starts at the fixed default province, city and county.
        if (!TextUtils.isEmpty(selectedProvince)
                && !TextUtils.isEmpty(selectedCity)
                && !TextUtils.isEmpty(selectedCountry)) {
            picker.setDefaultValue(selectedProvince, selectedCity, selectedCountry);
        } else {
            picker.setDefaultValue("四川省", "达州市", "大竹县");
        }

        picker.setOnAddressPickedListener((province, city, county) -> {
            selectedProvince = province.getName();
            selectedCity = city.getName();
            selectedCountry = county.getName();

            // The display joins the three names with single spaces, and this text is what gets
            // saved as the region.
            binding.tvRegion.setText(province.getName() + " " + city.getName() + " " + county.getName());
        });
        picker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
            @Override
            public void onLinkageSelected(Object first, Object second, Object third) {

            }
        });
        picker.show();
    }

    //获取用户实名认证信息
    private void getUserRealName() {
        NetworkManager.getInstance().getUserRealName(SDZApp.data.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseObjectModel<UserRealNameBean>>(currentActivity, true, false) {
                    @Override
                    public void onNext(BaseObjectModel<UserRealNameBean> baseObjectModel) {
                        super.onNext(baseObjectModel);

                        // A missing body or missing data counts as unverified, as does a request
                        // error below.
                        if (baseObjectModel == null || baseObjectModel.data == null) {
                            binding.tvRealNameAuth.setText("未认证");
                            return;
                        }

                        // Any status outside 0 to 2 leaves the label unchanged.
                        int status = baseObjectModel.data.getStatus();
                        //认证状态 0：审核中 1:审核通过 2: 审核失败
                        if (status == 0) {
                            binding.tvRealNameAuth.setText("审核中");
                        } else if (status == 1) {
                            binding.tvRealNameAuth.setText("已通过");
                        } else if (status == 2) {
                            binding.tvRealNameAuth.setText("未通过");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.tvRealNameAuth.setText("未认证");
                    }
                });
    }

}
