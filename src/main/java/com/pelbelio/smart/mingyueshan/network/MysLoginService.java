/*
 * Keeps the signed-in member in the static MYSAPP.mysToken and mirrors it as JSON under "LoginMsg"
 * in the private "login" preferences. Login state is simply whether that token is non-null. The
 * singleton must get init(context) first, because that sets the preferences used by initToken,
 * loginCallback and the clearing paths. The login checks open MysLoginActivity when the user is
 * signed out, and logout also posts a LogoutEvent on RxBus.
 */
package com.pelbelio.smart.mingyueshan.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.gson.Gson;
import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.mingyueshan.bean.MysMineBean;
import com.pelbelio.smart.dazhu.event.LogoutEvent;
import com.pelbelio.smart.mingyueshan.ui.mine.MysLoginActivity;
import com.pelbelio.smart.mingyueshan.utils.RxBus;

/**
 * 用户信息服务
 */
public class MysLoginService {

    SharedPreferences sharedPreferences;

    private static MysLoginService mService;

    private Context context;

    public interface OnUserProfile {
        void userProfile(MysMineBean token);
    }

    private MysLoginService() {

    }

    /**
     * Created lazily under the class lock, so concurrent first calls share one instance. It cannot
     * store anything until init has run.
     */
    public static synchronized MysLoginService getInstance() {
        if (mService == null) {
            mService = new MysLoginService();
        }
        return mService;
    }

    /**
     * 是否已登录
     *
     * @return true:已登录 false:未登录
     */
    public boolean isLogin() {

        return MYSAPP.mysToken != null;
    }

    public boolean checkLogin(Context context, String tag, int requestCode) {
        boolean res = isLogin();
        if (!res) {
            Intent intent = new Intent(context, MysLoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("tag", tag);
            intent.putExtras(bundle);
            // From a non-Activity context the intent needs FLAG_ACTIVITY_NEW_TASK, because there
            // is no current task to start into.
            if (context instanceof Activity) {
                ((Activity) context).startActivity(intent);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
        return res;
    }

    public boolean checkLogin() {
        return isLogin();
    }

    /***
     *
     * @param context
     * @param requestCode 可为空
     * @return
     */
    public boolean checkLogin(Context context, Integer requestCode) {
        boolean res = isLogin();
        if (!res) {
            Intent intent = new Intent(context, MysLoginActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // A result is requested only when a request code is given and the context is an
            // Activity; in every other case the screen starts without one.
            if (requestCode != null) {
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } else {
                    context.startActivity(intent);
                }
            } else {
                context.startActivity(intent);
            }

        }
        return res;
    }

    public void initToken() {
        //第一次进入app时登陆状态为空,获取一次即可
        String mys = sharedPreferences.getString("LoginMsg","");
        // An empty or missing entry leaves the in-memory token unchanged, so this method never
        // clears a token that was set earlier.
        if(!mys.isEmpty()){
            MYSAPP.mysToken = new Gson().fromJson(mys, MysMineBean.class);
        }
    }

    public void loginCallback(MysMineBean mysBean) {
        MYSAPP.mysToken = mysBean;
        Gson gson = new Gson();
        SharedPreferences.Editor share = sharedPreferences.edit();
        share.putString("LoginMsg",gson.toJson(MYSAPP.mysToken ));
        share.apply();
    }

    public void directLogin(Context context) {
        clearToken();
        Intent intent = new Intent(context, MysLoginActivity.class);
        // setFlags replaces any existing flags instead of adding to them. The in-memory and stored
        // token are both cleared before the login screen opens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public MysMineBean getToken() {

        return  MYSAPP.mysToken ;
    }

    private void clearToken(){
        MYSAPP.mysToken = null;
        SharedPreferences.Editor share = sharedPreferences.edit();
        share.remove("LoginMsg");
        share.apply();
    }
    //退出登录需要清除所有保存信息
    public void logout() {
        clearToken();
        RxBus.getDefault().post(new LogoutEvent());
    }

    public void getUserProfile(OnUserProfile profileListener) {
        // Reloads the token from preferences before answering, so a value saved in an earlier
        // session is seen even if initToken was never called.
        this.initToken();
        getUserProfile(profileListener, false);
    }

    public void getUserProfile(OnUserProfile profileListener, boolean force) {

        // When the user is signed out the listener is never called. When signed in, it is called
        // synchronously on the caller's thread with the in-memory bean.
        if (!isLogin()) {
            return;
        }
       profileListener.userProfile(MYSAPP.mysToken);
    }

    public MysLoginService init(Context mContext){
        context = mContext;
        sharedPreferences = mContext.getSharedPreferences("login",Context.MODE_PRIVATE);
        return this;
    }
}
