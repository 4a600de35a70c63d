/*
 * Activity the WeChat SDK opens with the result of a login request. Both onCreate and onNewIntent
 * hand the intent to the API, which calls onResp. A successful SendAuth response is posted on the
 * default EventBus as WXLoginSuccessEvent with its authorization code, and every response closes
 * the screen. Failed or cancelled logins post nothing, so a waiting screen receives no event.
 */
package com.pelbelio.smart.mingyueshan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelbelio.smart.dazhu.event.WXLoginSuccessEvent;
import com.pelbelio.smart.mingyueshan.config.MYSConfig;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调页：微信授权后由微信 SDK 打开，授权码以 WXLoginSuccessEvent 交给等待中的 BaseThirdPlatformActivity
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI iwxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iwxapi = WXAPIFactory.createWXAPI(this, MYSConfig.WX_APP_ID_MYS);
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery.
        setIntent(intent);
        iwxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new WXLoginSuccessEvent(((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
