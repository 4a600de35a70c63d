/*
 * Lets the user view and edit their own profile: avatar, real name and bound mobile number. The
 * save button's text serves as the mode flag. setClickbile writes it, and the row click handlers
 * and onResume read it back. In edit mode, tapping the avatar requests camera and storage
 * permissions, picks one image and uploads it, and the returned URL is kept in avatar. The name
 * dialog writes into tvTruename, and the phone row opens ChangeBindPhoneActivity. A new intent
 * carrying a "mobile" extra updates tvMobile. Saving compares the fields with MYSAPP.mysToken and
 * sends only the changed ones; on success it updates the token and closes. finish() closes the
 * screen only after finishTag has been set.
 */
package com.pelbelio.smart.mingyueshan.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.mingyueshan.bean.NetMsgBean;
import com.pelbelio.smart.mingyueshan.bean.UploadFileResultBean;
import com.pelbelio.smart.mingyueshan.databinding.MysPersonalDataBinding;
import com.pelbelio.smart.mingyueshan.network.MysBaseSubscriber;
import com.pelbelio.smart.mingyueshan.network.MysLoginService;
import com.pelbelio.smart.mingyueshan.network.MysNetworkManager;
import com.pelbelio.smart.mingyueshan.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.utils.GlideEngine;
import com.pelbelio.smart.dazhu.utils.PictureUtil;
import com.pelbelio.smart.mingyueshan.widget.dialog.MysModifyNicknameDialog;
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

public class MysPersonalDataActivity extends BaseActivity<MysPersonalDataBinding> {
    /**
     * Avatar URL to save. It is filled from the profile's member_avatar or from an upload result.
     * While it is empty, no avatar parameter is sent.
     */
    private String avatar = "";
    private String selectedCountry;
    private String selectedProvince;
    private String selectedCity;



    /**
     * Holds intent extras, not saved instance state. While it is non-null, initData leaves
     * tvMobile alone so a mobile number passed in is not overwritten by the profile.
     */
    private Bundle finalsavedInstanceState;
    /**
     * Set on the first resume so that later resumes reload only in view mode.
     */
    private boolean profileLoaded;
    @Override
    protected MysPersonalDataBinding getViewBinding() {
        return MysPersonalDataBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // Extras come from the launching intent.
        finalsavedInstanceState = getIntent().getExtras();
        //绑定过
        initView();
        // A "bindMobile" extra opens straight into edit mode. Clearing the extras afterwards lets
        // initData fill tvMobile from the profile.
        if (finalsavedInstanceState != null && finalsavedInstanceState.containsKey("bindMobile")) {
            setClickbile(true);
            finalsavedInstanceState = null;
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new extras replace the old ones. Because they stay non-null, a later initData keeps
        // the mobile number shown here instead of the stored one.
        finalsavedInstanceState = intent.getExtras();
        if(finalsavedInstanceState!=null){
            if(finalsavedInstanceState.getString("mobile")!=null){
                binding.tvMobile.setText(finalsavedInstanceState.getString("mobile"));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads the profile on the first resume, and reloads it on later resumes only in view
        // mode so that unsaved edits are kept.
        if (!profileLoaded || binding.btnSave.getBtnText().equals("编辑资料")) {
            profileLoaded = true;
            initData();
        }

    }

    /**
     * Gate checked by the finish() override. Only the title-bar back button, the back key and a
     * successful save set it.
     */
    private boolean finishTag;
    private void initView(){
        // The screen always starts in view mode with the edit rows disabled.
        setClickbile(false);
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> {
            finishTag = true;
            finish();
        });

        //头像
        binding.llAvatar.setOnClickListener(view -> {
            // This runs only in edit mode. If just some permissions are granted, all is false and
            // nothing happens.
            if (!binding.btnSave.getBtnText().equals("编辑资料")){
                XXPermissions.with(this)
                        .permission(Manifest.permission.CAMERA)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all){
                                    doChooseImage();
                                }
                            }
                        });
            }


        });

        //真实姓名
        binding.llTruename.setOnClickListener(view -> {
            if (!binding.btnSave.getBtnText().equals("编辑资料")){
                // The dialog starts with the current trimmed name. Its callback only changes the
                // text; nothing is sent until the user saves.
                new MysModifyNicknameDialog(
                    currentActivity,
                    binding.tvTruename.getText().toString().trim(),
                    new MysModifyNicknameDialog.OnModifyNicknameListener() {
                        @Override
                        public void modify(String trueName) {
                            binding.tvTruename.setText(trueName);
                        }
                    }
                ).showPopupWindow();
            }


        });
        //绑定手机号
        binding.llBindPhone.setOnClickListener(view -> {

            if (!binding.btnSave.getBtnText().equals("编辑资料")){
                startActivity(new Intent(currentActivity, ChangeBindPhoneActivity.class));
            }



        });

        binding.btnSave.setOnClickListener(
            view ->
            {
                // In save mode, modifyMineData sends its request asynchronously. The screen
                // switches back to view mode right away, whatever the result.
                if (binding.btnSave.getBtnText().toString().equals("编辑资料")){
                    setClickbile(true);

                }else if (binding.btnSave.getBtnText().toString().equals("保存")){
                    modifyMineData();
                    setClickbile(false);
                }

            }
        );
    }

    private void setClickbile(boolean isClicked){
        // The nickname row is never clickable, so the nickname cannot be edited here.
        binding.llNickname.setClickable(false);
        binding.llTruename.setClickable(isClicked);
        binding.llBindPhone.setClickable(isClicked);
        binding.llAvatar.setClickable(isClicked);
        if (isClicked)
            binding.btnSave.setBtnText("保存");
        else
            binding.btnSave.setBtnText("编辑资料");
    }
    /**
     * Fills the views from a fresh profile fetch, using the same precedence as the mine tab.
     * avatar is taken only from member_avatar, so a user with only headimgurl keeps avatar empty.
     */
    private void initData(){
        MysLoginService.getInstance().getUserProfile(
            bean -> {
                if(bean.getMember_avatar()!=null){
                    avatar = bean.getMember_avatar();
                    Glide.with(currentActivity).load(bean.getMember_avatar()).into(binding.ivAvatar);
                }else if(bean.getHeadimgurl()!=null){
                    Glide.with(currentActivity).load(bean.getHeadimgurl()).into(binding.ivAvatar);
                }

                if(bean.getMember_name()!=null){
                    binding.tvNickname.setText(bean.getMember_name());
                }else if(bean.getNickname()!=null){
                    binding.tvNickname.setText(bean.getNickname());
                }

                if(bean.getMember_truename()!=null){
                    binding.tvTruename.setText(bean.getMember_truename());
                }

                // The stored mobile number is written only when no extras are held.
                if(bean.getMember_mobile()!=null){
                    if (finalsavedInstanceState!=null){
                        finalsavedInstanceState.containsKey("mobile");
                    }else {
                        binding.tvMobile.setText(bean.getMember_mobile());
                    }

                }
            }
        );

    }

    /**
     * Opens the gallery for exactly one image. The first result's path goes to uploadFile, and
     * cancelling does nothing.
     */
    final void doChooseImage() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .isAndroidQTransform(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if(result==null)
                            return;
                        if(!result.isEmpty()){
                            String path = PictureUtil.getPathByLocalMedia(result.get(0));
                            uploadFile(path);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });




    }

    private void uploadFile(String path){

        File file = new File(path);

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        MysNetworkManager.getInstance()
                .uploadimage(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MysBaseSubscriber<BaseObjectModel<UploadFileResultBean>>(this,true) {
                    @Override
                    public void onNext(BaseObjectModel<UploadFileResultBean> resultDocument) {
                        super.onNext(resultDocument);
                        // With a null result or null data, avatar keeps its value. Otherwise
                        // avatar becomes the server URL and only the preview reloads; the profile
                        // itself changes on save.
                        if (resultDocument==null||resultDocument.data==null){
                            return;
                        }
                        avatar = resultDocument.data.getFile();

                        Glide.with(currentActivity).load(avatar).into(binding.ivAvatar);
                    }
                });
    }

    private void modifyMineData(){
        // This flag is set before the parameters are built and is cleared only on the success path
        // below.
        MYSAPP.isModifyMember = true;
        Map<String, Object> params = new HashMap<>();

        // Both avatar blocks put the same key with the same value, so a later put only repeats the
        // earlier one.
        if(MYSAPP.mysToken.getHeadimgurl()!=null){
            if (!TextUtils.isEmpty(avatar)){
                if (!avatar.equals(MYSAPP.mysToken.getHeadimgurl())){
                    params.put("member_avatar",avatar);
                }
            }
        }
        // The avatar is sent when it is non-empty and either the token has no member_avatar or the
        // two differ. For example, token "a.jpg" and avatar "b.jpg" sends "b.jpg".
        if(MYSAPP.mysToken.getMember_avatar()!=null){
            if (!TextUtils.isEmpty(avatar)){
                if (!avatar.equals(MYSAPP.mysToken.getMember_avatar())){
                    params.put("member_avatar",avatar);
                }
            }
        }else{
            if (!TextUtils.isEmpty(avatar)){
                params.put("member_avatar",avatar);
            }
        }
        // If the token has a real name, any difference is sent, including a cleared field: token
        // "Wang" and field "" sends "". If the token has none, only a non-empty name is sent.
        if(MYSAPP.mysToken.getMember_truename()!=null){
            if (binding.tvTruename.getText()!=null){
                if (!binding.tvTruename.getText().toString().equals(MYSAPP.mysToken.getMember_truename())){
                    params.put("member_truename",binding.tvTruename.getText().toString());
                }
            }

        }else{
            if (!TextUtils.isEmpty(binding.tvTruename.getText().toString())){
                params.put("member_truename",binding.tvTruename.getText().toString());
            }

        }


        // The mobile number is put whenever this comparison of the field text with the token's
        // mobile finds them unequal.
        if (binding.tvMobile.getText()!=null){
            if (!binding.tvMobile.getText().equals(MYSAPP.mysToken.getMember_mobile())){
                params.put("member_mobile",binding.tvMobile.getText().toString());
            }
        }




        // If nothing changed, no request is made; the caller has still switched back to view mode.
        if(params.isEmpty()){
           return;
        }


        MysNetworkManager.getTokenInstance()
                .modifyMember(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MysBaseSubscriber<NetMsgBean>(currentActivity,false) {

                    @Override
                    public void onNext(NetMsgBean basemodel) {
                        super.onNext(basemodel);
                        // Success means null data and the message "success". The values sent are
                        // copied into the cached token, which is passed back through loginCallback
                        // before the screen closes. Any other reply shows the server message and
                        // keeps the screen open.
                        if (basemodel.getData() == null && basemodel.getMessage().equals("success")) {
                            showToast("修改成功");
                            if(params.get("member_avatar")!=null){
                                MYSAPP.mysToken.setMember_avatar(params.get("member_avatar").toString());
                            }
                            if(params.get("member_truename")!=null){
                                MYSAPP.mysToken.setMember_truename(params.get("member_truename").toString());
                            }
                            if(params.get("member_mobile")!=null){
                                MYSAPP.mysToken.setMember_mobile(params.get("member_mobile").toString());
                            }
                            MysLoginService.getInstance().loginCallback(MYSAPP.mysToken);
                            MYSAPP.isModifyMember = false;
                            // The flag must be set before finish() here, or the override ignores
                            // the call.
                            finishTag = true;
                            finish();
                        }else {
                            showToast(basemodel.getMessage());
                        }


                    }
                });
    }



    @Override
    public void finish() {
        // Any finish() call made while the flag is unset is ignored. After closing, the flag is
        // reset.
        if(finishTag){
            super.finish();
            finishTag =false;
        }
    }

    @Override
    public void onBackPressed() {
        // Setting the flag lets the default back handling close the screen through finish().
        finishTag = true;
        super.onBackPressed();
    }
}
