/*
 * Keeps the module's login state. The in-memory token alone decides isLogin; the token and the
 * user profile are also saved as JSON in SharedPreferences. getInstance returns one shared object,
 * and init must run before the methods that touch preferences or request the profile, since those
 * use what it sets. initToken restores both values at start, loginCallback stores a new token,
 * getUserProfile fetches and caches the profile, and directLogin and logout clear everything. The
 * profile lives in the static SDZApp.data, which these methods write.
 */
package com.pelbelio.smart.dazhu.network;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelbelio.smart.dazhu.app.SDZApp;
import com.pelbelio.smart.dazhu.base.BaseObjectModel;
import com.pelbelio.smart.dazhu.bean.MineBean;
import com.pelbelio.smart.dazhu.bean.TokenBean;
import com.pelbelio.smart.dazhu.event.LogoutEvent;
import com.pelbelio.smart.dazhu.ui.mine.LoginActivity;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 模块的登录状态：token 存在 SharedPreferences "sdz_login" 的 "token" 中，用户资料（SDZApp.data）存在 "user" 中
 */
public class LoginService {
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER = "user";
    /**
     * Created lazily; getInstance is synchronized so two threads cannot each create one.
     */
    private static LoginService mService;
    private Context context;
    private SharedPreferences sharedPreferences;
    private TokenBean token;

    public interface OnUserProfile {
        void userProfile(MineBean data);
    }

    private LoginService() {
    }

    public static synchronized LoginService getInstance() {
        if (mService == null) {
            mService = new LoginService();
        }
        return mService;
    }

    public LoginService init(Context context) {
        // The application context is kept, so the singleton holds no activity.
        this.context = context.getApplicationContext();
        sharedPreferences = this.context.getSharedPreferences("sdz_login", Context.MODE_PRIVATE);
        return this;
    }

    /** 读出保存的 token 和用户资料 */
    public void initToken() {
        String json = sharedPreferences.getString(KEY_TOKEN, "");
        // An empty value means nothing is saved and gives a null token, so the user counts as
        // logged out.
        token = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, TokenBean.class);
        String user = sharedPreferences.getString(KEY_USER, "");
        SDZApp.data = TextUtils.isEmpty(user) ? null : new Gson().fromJson(user, MineBean.class);
    }

    /** 登录成功：保存 token，之前的用户资料作废 */
    public void loginCallback(TokenBean tokenBean) {
        token = tokenBean;
        SDZApp.data = null;
        // The in-memory fields change first, so isLogin is true at once, while apply writes to
        // disk in the background. The old profile is removed, so another account's data is never
        // read back.
        sharedPreferences.edit().putString(KEY_TOKEN, new Gson().toJson(tokenBean)).remove(KEY_USER).apply();
    }

    /** 未登录时打开登录页 */
    public boolean checkLogin(Context context) {
        // When the user is not logged in, the login page is started and false is returned; callers
        // should stop there.
        if (!isLogin()) {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
        return isLogin();
    }

    /** 登录失效：清除登录状态，重新登录 */
    public void directLogin(Context context) {
        // 已清除过（同一次失效的其他请求）：登录页已经打开
        if (!isLogin()) return;
        // Clearing the token first makes later calls return early at the guard above.
        clearToken();
        Intent intent = new Intent(context, LoginActivity.class);
        // Needed to start an activity from a non-activity context, such as the application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void logout() {
        clearToken();
        // Unlike directLogin, logout tells subscribers through LogoutEvent.
        EventBus.getDefault().post(new LogoutEvent());
    }

    private void clearToken() {
        token = null;
        SDZApp.data = null;
        sharedPreferences.edit().remove(KEY_TOKEN).remove(KEY_USER).apply();
    }

    /** 用户资料：从服务端获取 */
    public void getUserProfile(OnUserProfile profileListener) {
        getUserProfile(profileListener, true);
    }

    /** @param refresh 总是从服务端获取，此参数不再区分 */
    public void getUserProfile(OnUserProfile profileListener, boolean refresh) {
        // The request runs on the IO thread and onNext on the main thread. The subscriber shows no
        // loading dialog and applies the common error handling; on error the listener is not
        // called.
        NetworkManager.getInstance().getMineData().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseObjectModel<MineBean>>(context, false) {
            @Override
            public void onNext(BaseObjectModel<MineBean> model) {
                super.onNext(model);
                // Cached in memory and in preferences before the listener runs, so it can already
                // read SDZApp.data.
                SDZApp.data = model.data;
                sharedPreferences.edit().putString(KEY_USER, new Gson().toJson(model.data)).apply();
                profileListener.userProfile(model.data);
            }
        });
    }

    public boolean isLogin() {
        // Reflects only memory, so after a process restart initToken must run first.
        return token != null;
    }

    public TokenBean getToken() {
        return token;
    }
}
