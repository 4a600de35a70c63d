package com.pelbelio.smart.dazhu.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelbelio.smart.dazhu.bean.TokenBean;

/**
 * 模块的登录状态：token 存在 SharedPreferences "sdz_login" 的 "token" 中
 */
public class LoginService {
    private static final String KEY_TOKEN = "token";
    private static LoginService mService;
    private SharedPreferences sharedPreferences;
    private TokenBean token;

    private LoginService() {
    }

    public static synchronized LoginService getInstance() {
        if (mService == null) {
            mService = new LoginService();
        }
        return mService;
    }

    public LoginService init(Context context) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences("sdz_login", Context.MODE_PRIVATE);
        return this;
    }

    /** 读出保存的 token */
    public void initToken() {
        String json = sharedPreferences.getString(KEY_TOKEN, "");
        token = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, TokenBean.class);
    }

    public boolean isLogin() {
        return token != null;
    }

    public TokenBean getToken() {
        return token;
    }
}
