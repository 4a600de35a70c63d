/*
 * Signs a user in by one of three routes: mobile number plus SMS code, account plus password, or
 * WeChat authorization. After login it opens either the main screen or a content page chosen by a
 * "tag" extra. Both form modes share one layout: initView hides all four sections, shows the pair
 * for currentLoginType, and rebinds every listener each time it runs. The WeChat route is a chain
 * of asynchronous calls (code exchange, token refresh, user info, then a server check for a bound
 * mobile) that passes its state through the mineBean field and the static fields of MYSAPP. Each
 * successful route ends in getMineData, which waits for the user profile before navigating, and
 * finish is gated by finishTag.
 */
package com.pelbelio.smart.mingyueshan.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.pelbelio.smart.mingyueshan.MysMainActivityBackup;
import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.adapter.home.MysHomeAdapter;
import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.dazhu.base.BaseModel;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.mingyueshan.bean.MysMineBean;
import com.pelbelio.smart.mingyueshan.bean.wechat.WechatmsgBean;
import com.pelbelio.smart.mingyueshan.config.MYSConfig;
import com.pelbelio.smart.mingyueshan.databinding.MysActivityLoginBinding;
import com.pelbelio.smart.mingyueshan.network.MysBaseSubscriber;
import com.pelbelio.smart.mingyueshan.network.MysLoginService;
import com.pelbelio.smart.mingyueshan.network.MysNetworkManager;
import com.pelbelio.smart.mingyueshan.ui.base.BaseLoginActivity;
import com.pelbelio.smart.mingyueshan.utils.ActivityUtil;
import com.pelbelio.smart.dazhu.utils.PhoneUtil;
import com.pelbelio.smart.mingyueshan.utils.voidRepeatBtn;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * binding, currentActivity, showToast, getWxLoginAuth and thirdLoginSuccessCallback are not
 * declared here, so they come from BaseLoginActivity.
 */
public class MysLoginActivity extends BaseLoginActivity<MysActivityLoginBinding> {

  /* * 用户名 */
  private String username;
  /* * 用户密码 */
  private String password;
  /**
   * Value 1 shows the mobile and SMS code sections, and value 2 shows the account and password
   * sections; any other value leaves all four hidden.
   */
  private int currentLoginType = 1; // 当前页面的显示方式，一共有两种：短信验证码登录，密码登录
  /**
   * Built when the activity is constructed, which Android does on the main thread, so the
   * countdown runnable runs on that thread.
   */
  private final Handler handler = new Handler(); // 倒计时用的handler
  /**
   * Must be set to true just before any finish() call that should really close the page; the
   * overridden finish clears it again.
   */
  private boolean finishTag; // 判断是否需要关闭页面
  /**
   * Number of countdown ticks since the code was sent; it goes back to 0 when it reaches 60.
   */
  private int count;
  /**
   * Carries WeChat data between the login steps: refreshToken's callback reads the access token
   * and openid from it, and isBindMobile reads openid and unionid from it.
   */
  private MysMineBean mineBean;
  /**
   * Empty, or one of eight accepted values; a non-empty value sends the user to a content page
   * after login instead of the main screen.
   */
  private String tag = "";


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(binding.getRoot());
    // This first pass uses the default mode 1, so the SMS code form shows unless the extras below
    // ask for something else.
    initView();




    Bundle bundle = getIntent().getExtras();
    // A non-empty "username" extra switches to mode 2 and prefills both fields; initView runs
    // again so the visible sections match the new mode.
    if (bundle!=null&&bundle.containsKey("username") && !TextUtils.isEmpty(bundle.getString("username"))) {
      currentLoginType = 2;
      initView();
      username = bundle.getString("username");
      binding.etUsername.setText(username);
      password = bundle.getString("password");
      binding.etPassword.setText(password);
    }

    // Only these eight values are copied, so any other tag value leaves tag empty and login falls
    // back to the main screen.
    if (bundle!=null&&bundle.containsKey("tag")) {
      if (bundle.getString("tag").equals("zjmys")) {
        tag = "zjmys";
      }else if (bundle.getString("tag").equals("gdxw")) {
        tag = "gdxw";
      }else if (bundle.getString("tag").equals("zhdl")) {
        tag = "zhdl";
      }else if (bundle.getString("tag").equals("zhdz")) {
        tag = "zhdz";
      }else if (bundle.getString("tag").equals("ytc")) {
        tag = "ytc";
      }else if (bundle.getString("tag").equals("fyzc")) {
        tag = "fyzc";
      }  else if (bundle.getString("tag").equals("zgrc")) {
        tag = "zgrc";
      }
      else if (bundle.getString("tag").equals("fymys")) {
        tag = "fymys";
      }
    }

  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Repeats the onCreate prefill for an instance that is already running; the "tag" extra is not
    // read here, so any tag kept from before stays in force.
    if (intent.getExtras() != null && intent.getExtras().containsKey("username") &&  !TextUtils.isEmpty(intent.getExtras().getString("username"))) {
      currentLoginType = 2;
      initView();
      username = intent.getExtras().getString("username");
      binding.etUsername.setText(username);
      password = intent.getExtras().getString("password");
      binding.etPassword.setText(password);
    }
  }

  private void gotoContent(){
    // Runs from getMineData after the profile arrives; each branch opens one destination, and the
    // phone-aware ones append the member mobile from MYSAPP.mysToken only when it is known.
    if (tag.equals("zjmys")) {
      ActivityUtil.goToWeb(binding.getRoot().getContext(), "https://portal.example/h5/#/pages/details/details?b=1", "走进明月山");
    } else if (tag.equals("gdxw")) {
      ActivityUtil.goToWeb(binding.getRoot().getContext(), "https://portal.example/h5/#/pages/index/dynamic", "更多新闻");
    } else if (tag.equals("zhdl")) {
      // The address is stored in the static MysHomeAdapter.mUrl before the pause and is then
      // passed to goToDuLiangWeb.
      if (MYSAPP.mysToken.getMember_mobile()!= null) {
        MysHomeAdapter.mUrl = "https://city.example/website/#/?phone=" + MYSAPP.mysToken.getMember_mobile();
      } else {
        MysHomeAdapter.mUrl = "https://city.example/website";
      }
      try {
        Thread.sleep(500);
      } catch (InterruptedException e) {
        throw new RuntimeException(e);
      }
      ActivityUtil.goToDuLiangWeb(binding.getRoot().getContext(), MysHomeAdapter.mUrl, "智汇都梁");
    } else if (tag.equals("zhdz")) {
      // Opens the dazhu SplashActivity by class name; the banner video stop and the referer and
      // mobile extras happen only when a mobile is known, otherwise the bundle is sent empty.
      Bundle bundle = new Bundle();
      if (MYSAPP.mysToken.getMember_mobile()!= null) {
        MYSAPP.stopBannerVideo();
        bundle.putString("referer", "mys");
        bundle.putString("mobile", MYSAPP.mysToken.getMember_mobile());
        startActivity(new Intent().setClassName(this, "com.pelbelio.smart.dazhu.SplashActivity").putExtras(bundle));
      }else {
        startActivity(new Intent().setClassName(this, "com.pelbelio.smart.dazhu.SplashActivity").putExtras(bundle));
      }
    } else if (tag.equals("ytc")) {
      if (MYSAPP.mysToken.getMember_mobile() != null) {
        ActivityUtil.goToWeb(binding.getRoot().getContext(), "https://parking.example/h5/#/?phone=" + MYSAPP.mysToken.getMember_mobile(), "易停车");
      } else {
        ActivityUtil.goToWeb(binding.getRoot().getContext(), "https://parking.example/h5/#/", "易停车");
      }
    } else if (tag.equals("fyzc")) {
      if (MYSAPP.mysToken.getMember_mobile() != null) {
        ActivityUtil.goToWeb(binding.getRoot().getContext(), "https://assets.example/h5/#/?phone=" + MYSAPP.mysToken.getMember_mobile(), "富余资产");
      } else {
        ActivityUtil.goToWeb(binding.getRoot().getContext(), "https://assets.example/h5/#/", "富余资产");
      }
    }
    else if (tag.equals("fymys")) {
      ActivityUtil.goToWeb(binding.getRoot().getContext(), "https://tour.example/wt/tour", "飞阅明月山");
    } else if (tag.equals("zgrc")) {
        // 打开微信小程序
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(binding.getRoot().getContext(), MYSConfig.WX_APP_ID_MYS);
        // Uses the WeChat SDK with the configured app id to ask WeChat to open a mini program by
        // its user name.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "MINI_PROGRAM_USER_NAME";
        iwxapi.sendReq(req);
        req.miniprogramType = 0;
      }
    // Clearing tag makes each tag value lead to gotoContent once.
    if (tag != "") {
      tag = "";
    }
  }





  @Override
  protected void thirdLoginSuccessCallback(String provider, String code) {
    // An IOException from starting the request is rethrown unchecked, so callers do not have to
    // handle it.
    try {
      doLoginByThirdPlatform(provider, code);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }



  @Override
  protected void transferStatusBar() {
    // fitsSystemWindows keeps the content out from under the status bar, and the status bar uses a
    // dark font.
    ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();
  }

  @Override
  protected MysActivityLoginBinding getViewBinding() {
    // Inflates the layout binding whose root onCreate sets as the content view.
    return MysActivityLoginBinding.inflate(getLayoutInflater());
  }

  /** 初始化页面 * */
  private void initView() {
    // All four sections are hidden first, so the mode branch below only has to show its own pair.
    binding.llLoginByPhone.setVisibility(View.GONE);
    binding.llLoginByAccount.setVisibility(View.GONE);
    binding.llLoginByValidateCode.setVisibility(View.GONE);
    binding.llLoginByPassword.setVisibility(View.GONE);

    // 左上角的返回按钮
    binding.titleBar.getLeftImageButton().setOnClickListener(view -> {
      // The flag must be raised first, otherwise the gated finish ignores the call.
      finishTag = true;
      finish();
    });

    // Each call to initView replaces these listeners rather than adding to them, because
    // setOnClickListener keeps only one listener.
    binding.readPrivcy.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ActivityUtil.goToWeb(currentActivity, MYSConfig.URL_USER_PRIVATE_POLICY, "共建明月山隐私政策");
      }
    });

    binding.readUserAgree.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ActivityUtil.goToWeb(currentActivity, MYSConfig.URL_USER_AGREEMENT, "共建明月山服务协议");
      }
    });

    // 判断当前显示什么界面
    if (currentLoginType == 1) {
      // 动态码登录
      binding.llLoginByPhone.setVisibility(View.VISIBLE);
      binding.llLoginByValidateCode.setVisibility(View.VISIBLE);
    } else if (currentLoginType == 2) {
      // 密码登录
      binding.llLoginByAccount.setVisibility(View.VISIBLE);
      binding.llLoginByPassword.setVisibility(View.VISIBLE);
    }

    //微信登录
    binding.ivLoginWx.setOnClickListener(view -> {
      // The privacy check and voidRepeatBtn.isClickable(1000) must both pass before getWxLoginAuth
      // starts.
      if (checkIfReadPrivcy() && voidRepeatBtn.isClickable(1000)) {
        getWxLoginAuth();
      }

    });

    // 切换登录方式
    binding.loginText.setOnClickListener(view -> {
      // The label is set to the name of the other mode, the one the next tap would switch to; for
      // example, going from 1 to 2 shows the SMS code text.
      if (currentLoginType == 1) {
        // 动态码登录=>密码登录
        currentLoginType = 2;
        binding.loginText.setText("手机号验证码登录");
      } else if (currentLoginType == 2) {
        // 密码登录=>动态码登录
        currentLoginType = 1;
        binding.loginText.setText("账号密码登录");
      }
      // 重新初始化视图
      initView();
    });

    //“立即注册”按键点击事件
    binding.registerText.setOnClickListener(view -> {
      startActivity(new Intent(this, MysRegisterActivity.class));
    });

    // “忘记密码”按钮点击事件“
    binding.forgetPasswordText.setOnClickListener(view -> {
      startActivity(new Intent(this, ForgetPasswordActivity.class));
    });

    //密码登录界面，密码的显隐
    binding.ivShowHidePassword.setOnClickListener(view -> {
      // 设置为无加密
      HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
      binding.etPassword.setTransformationMethod(method);
    });

    // 获取验证码功能
    binding.tvCaptcha.setOnClickListener(view -> {
      if (checkIfReadPrivcy()) { getCaptcha(); }
    });

    // 登录按钮，实际执行登录的方法
    binding.btnLogin.setOnClickListener(view -> {
      // Each action that talks to the server (WeChat, sending a code, logging in) first passes
      // checkIfReadPrivcy, which shows its own toast when it fails.
      if (checkIfReadPrivcy()) {
        // Mode 2 uses account and password; mode 1, or any other value, goes to the SMS code
        // login.
        if (currentLoginType == 2) {
          // 密码登录，用户名与密码方式
          doLoginByPassword();
        } else {
          // 验证码登录
          doLoginByCaptcha();
        }
      }
    });


    // 密码显隐
    binding.ivShowHidePassword.setOnClickListener(view -> {
      // Compares by identity with the shared PasswordTransformationMethod instance: when the field
      // is masked it switches to plain text with the show icon, and in any other state it masks
      // again with the hide icon.
      if (binding.etPassword.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
        binding.ivShowHidePassword.setImageResource(R.mipmap.ic_show_password);
        // Change to plain text
        binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      } else {
        binding.ivShowHidePassword.setImageResource(R.mipmap.ic_hide_password);
        binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
      }
    });
  }

  /* * 验证是否阅读隐私政策等 * */
  private boolean checkIfReadPrivcy() {
    // Returns false with a toast when the privacy box is unchecked, and callers then skip their
    // action.
    if (!binding.privcyCheck.isChecked()) {
      ToastUtils.show("请先阅读隐私政策~");
      return false;
    }
    return true;
  }

  /*第三方登录数据请求*/
  private void doLoginByThirdPlatform(String provider, String code) throws IOException {
    // Exchanges the authorization code for tokens, using the app id, the app secret and the grant
    // type "authorization_code"; the reply arrives later in this callback.
    MysNetworkManager.getWeChatInstance().mysloginByThirdPlatform(MYSConfig.WX_APP_ID_MYS, MYSConfig.WX_APP_SECRET, code, "authorization_code")
            .enqueue(new Callback<MysMineBean>() {
              @Override
              public void onResponse(Call<MysMineBean> call, Response<MysMineBean> response) {
                // A missing response body ends the chain here with a failure toast.
                mineBean = response.body();
                if (mineBean == null) {
                  ToastUtils.show("登录失败");
                  return;
                }
                // The next step sends the refresh token from this response through runOnUiThread.
                runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                    try {
                      refreshToken(MYSConfig.WX_APP_ID_MYS, "refresh_token", mineBean.getRefresh_token());
                    } catch (IOException e) {
                      throw new RuntimeException(e);
                    }
                  }
                });
              }

              @Override
              public void onFailure(Call<MysMineBean> call, Throwable t) {
                Log.d("doLoginByThirdPlatform出错", "onFailure: "+ t.getMessage());
                ToastUtils.show("登录失败");
              }
            });
  }

  /**
   * Uses the grant type "refresh_token"; on any response, including an HTTP error status, the
   * chain continues with the access token and openid that the code exchange saved in mineBean.
   */
  private void refreshToken(String appid,String grant_Type,String refresh_token) throws IOException {
    MysNetworkManager.getWeChatInstance().mysloginByThirdPlatformEnd(appid, grant_Type, refresh_token)
            .enqueue(new Callback<WechatmsgBean>() {
              @Override
              public void onResponse(Call<WechatmsgBean> call, Response<WechatmsgBean> response) {
                runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                    try {
                      getWeChatUserMsg(mineBean.getAccess_token(), mineBean.getOpenid());
                    } catch (IOException e) {
                      throw new RuntimeException(e);
                    }
                  }
                });
              }

              @Override
              public void onFailure(Call<WechatmsgBean> call, Throwable t) {
                Log.d("refreshToken出错", "onFailure: "+ t.getMessage());
                ToastUtils.show("登录失败");
              }
            });
  }

  private void getWeChatUserMsg(String access_token, String openid) throws IOException {
    // Fetches the WeChat user profile on the io scheduler and handles the result on the main
    // thread.
    MysNetworkManager.getWeChatInstance().mysWeChatGetUser(access_token,openid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe(new MysBaseSubscriber<MysMineBean>(this, true) {
      @Override
      public void onNext(MysMineBean msgBean) {
        // A null profile stops the chain without a toast.
        if (msgBean == null) {
          return;
        }
        super.onNext(msgBean);
        // The profile replaces mineBean and is stored as both MYSAPP.data and MYSAPP.mysToken
        // before the server check runs.
        mineBean = msgBean;
        MYSAPP.data = mineBean;
        MYSAPP.mysToken = mineBean;
        isBindMobile(mineBean.getOpenid());
      }

    });
  }

//是否绑定手机号
  private void isBindMobile(String openid) {
    // Asks the backend whether this openid is tied to an account; the reply decides which of two
    // paths follows.
    Map<String, Object> map = new HashMap<>();
    map.put("openid", openid);
    MysNetworkManager.getInstance().isBindWeXin(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MysBaseSubscriber<BaseObjectModel<MysMineBean>>(this, true) {
      @Override
      public void onNext(BaseObjectModel<MysMineBean> msgBean) {
        super.onNext(msgBean);
        if (msgBean != null && msgBean.data != null) {
          // With a bound mobile, the server record becomes the token and keeps openid and unionid
          // from the WeChat profile, then the login callback and profile fetch follow; a null
          // reply or null data does nothing.
          if (msgBean.data.getMember_mobile() != null) {
            MYSAPP.mysToken = msgBean.data;
            MYSAPP.mysToken.setOpenid(mineBean.getOpenid());
            MYSAPP.mysToken.setUnionid(mineBean.getUnionid());
            MYSAPP.data = MYSAPP.mysToken;
            MysLoginService.getInstance().loginCallback(MYSAPP.mysToken);
            getMineData();
          } else {
            // Without a mobile, it opens the phone binding screen with an empty bindMobile extra
            // and closes this page.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("bindMobile", "");
            intent.putExtras(bundle);
            startActivity(intent.setClass(MysLoginActivity.this, ChangeBindPhoneActivity.class));
            showToast("初次登录微信请绑定手机号码以实现统一登录！");
            finishTag = true;
            finish();
          }
        }

      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
      }

    });
  }

  /* * 使用用户名密码登录 * */
  private void doLoginByPassword() {
    // The flag is set before validation and cleared only on a reply with data, so an empty field,
    // a short password or a failed login leaves it true.
    MYSAPP.isLoginByPassword = true;
    // These locals shadow the username and password fields, which hold only the values prefilled
    // from extras.
    String username = binding.etUsername.getText().toString().trim();
    String password = binding.etPassword.getText().toString().trim();
    //校验账号
      if (TextUtils.isEmpty(username)) {
        ToastUtils.show("请输入您的账号");
        return;
      }
      // 校验密码格式
      if (TextUtils.isEmpty(password)) {
        ToastUtils.show("请输入您的密码");
        return;
      } else if (password.length() < 6) {
        ToastUtils.show("密码不能少于六位");
        return;
      }

      Map<String, Object> params = new HashMap<>();
      params.put("username", username);
      params.put("password", password);
      MysNetworkManager.getInstance().loginByPassword(params)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new MysBaseSubscriber<BaseObjectModel<MysMineBean>>(this, true) {
          @Override
          public void onNext(BaseObjectModel<MysMineBean> liveDayBaseObjectModel) {
            super.onNext(liveDayBaseObjectModel);
            // A null data field counts as a failure; otherwise the data goes to MysLoginService
            // and MYSAPP.data before getMineData navigates.
            if (liveDayBaseObjectModel.data != null) {
              showToast("登录成功");
              MysLoginService.getInstance().loginCallback(liveDayBaseObjectModel.data);
              MYSAPP.data = liveDayBaseObjectModel.data;
              MYSAPP.isLoginByPassword = false;
              getMineData();
            } else {
              showToast("登录失败");
            }
          }
        });
  }

  /* * 验证码方式登录功能 * */
  private void doLoginByCaptcha() {
      // Checks run in order (empty mobile, PhoneUtil.isPhone, empty code), and the first failure
      // shows a toast and returns before any request.
      String mobile = binding.etMobile.getText().toString().trim();
      String code = binding.etCaptcha.getText().toString().trim();
      //校验手机号码是否正确
      if (TextUtils.isEmpty(mobile)) {
        ToastUtils.show("请输入您的手机号");
        return;
      }
      if (!PhoneUtil.isPhone(mobile)) {
        ToastUtils.show("请输入正确的手机号");
        return;
      }
      // 校验验证码
      if (TextUtils.isEmpty(code)) {
        ToastUtils.show("请输入验证码");
        return;
      }


      Map<String, Object> params = new HashMap<>();
      params.put("mobile",mobile);
      params.put("code",code);

      // The flag is set only after validation passes and is cleared in both outcomes inside
      // onNext.
      MYSAPP.isLoginByCaptcha = true;
      MysNetworkManager.getInstance().loginByCaptchaMys(params)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new MysBaseSubscriber<BaseObjectModel<MysMineBean>>(this, true) {
          @Override
          public void onNext(BaseObjectModel<MysMineBean> liveDayBaseObjectModel) {
            super.onNext(liveDayBaseObjectModel);
            // Unlike the password route, this branch does not set MYSAPP.data itself.
            if (liveDayBaseObjectModel.data != null) {
              showToast("登录成功");
              MysLoginService.getInstance().loginCallback(liveDayBaseObjectModel.data);
              getMineData();
              MYSAPP.isLoginByCaptcha = false;
            } else {
              showToast("登陆失败");
              MYSAPP.isLoginByCaptcha = false;
            }
          }
        });
  }

  /** 获取当前用户的登录后返回的数据，登录成功后的后续操作 * */
  private void getMineData() {

    // Navigation waits for the profile callback: an empty tag opens the main screen, otherwise
    // gotoContent picks the page, and in both cases the flag is raised so that finish really
    // closes this page.
    MysLoginService.getInstance().getUserProfile(userProfileBean -> {
      if (tag == "") {
        startActivity(new Intent(currentActivity, MysMainActivityBackup.class));
        Log.d("", "login: 跳了但没跳过去");
      }else {
        gotoContent();
      }
      finishTag = true;
      finish();
    });
  }

  /*获取短信验证码*/
  private void getCaptcha() {
    // Uses the same mobile checks as doLoginByCaptcha, so a code is requested only for a number
    // that PhoneUtil.isPhone accepts.
    String mobile = binding.etMobile.getText().toString().trim();
    //检验手机号码是否正确
    if (TextUtils.isEmpty(mobile)) {
      ToastUtils.show("请输入您的手机号");
      return;
    }
    if (!PhoneUtil.isPhone(mobile)) {
      ToastUtils.show("请输入正确的手机号");
      return;
    }

    Map<String, Object> params = new HashMap<>();
    MYSAPP.isLoginByCaptcha = true;
    params.put("mobile", mobile);
      MysNetworkManager.getInstance().loginSmsSendMys(params)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io())
              .subscribe(new MysBaseSubscriber<BaseModel>(this, true) {
                @Override
                public void onNext(BaseModel baseModel) {
                  super.onNext(baseModel);

                  showToast("验证码发送成功");
                  // Starts the countdown at once, which keeps the code button unclickable until
                  // the countdown ends.
                  handler.post(runnable); // 开始倒计时
                  MYSAPP.isLoginByCaptcha = false;
                  }
              });
  }

  // 计时的代码，用于获取验证码倒计时
  private final Runnable runnable = new Runnable() {
    @Override
    public void run() {
      // The first tick runs immediately, making count 1 so the button shows 59. Later ticks one
      // second apart count down, and at count 60, about 59 seconds in, the label resets, count
      // returns to 0 and the button is clickable again.
      count++;
      if (count < 60) {
        runOnUiThread(() -> {
          binding.tvCaptcha.setText("重新获取(" + (60 - count) + ")");
          binding.tvCaptcha.setClickable(false);
        });
        handler.postDelayed(this, 1000);
      } else {
        runOnUiThread(() -> {
          binding.tvCaptcha.setText("获取验证码");
          count = 0;
          binding.tvCaptcha.setClickable(true);
        });
      }
    }
  };



  /*
   * -------- Activity的生命周期管理 --------
   * */

  @Override
  protected void onDestroy() {
    // Drops pending ticks so the countdown stops touching the binding once the page is gone.
    handler.removeCallbacks(runnable);
    super.onDestroy();
  }

  /*
   * -------- Activity相关的父类方法 --------
   * */

  @Override
  public void onBackPressed() {
    // Raises the flag so that the default back handling, which calls finish, can close the page;
    // the main screen is opened afterwards.
    finishTag = true;
    super.onBackPressed();
    startActivity(new Intent(this, MysMainActivityBackup.class));
  }



  /** 判断是否需要结束Activity */
  @Override
  public void finish() {
    // Only a call made while finishTag is true closes the page; the flag is cleared first, so a
    // later call without a new flag does nothing.
    if (finishTag) {
      finishTag = false;
      super.finish();
      Log.d("MysLogin", "onDestroy: 运行到了");
    }
  }


}
