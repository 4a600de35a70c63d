/*
 * Activity the WeChat SDK opens with a payment result, registered under the app id from SDZConfig.
 * Intents from onCreate and onNewIntent both go to handleIntent, which calls onResp. For a pay
 * response, success posts PaySuccessEvent on the default EventBus and any other code shows the
 * pay-failed toast. Responses of other types are ignored, and the screen finishes in every case.
 */
package com.pelbelio.smart.mingyueshan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.event.PaySuccessEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付的回调：支付成功时发出 PaySuccessEvent
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, SDZConfig.WX_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This keeps getIntent pointing at the latest intent delivered by the SDK.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new PaySuccessEvent());
            } else {
                ToastUtils.show(R.string.pay_failed);
            }
        }
        finish();
    }
}
