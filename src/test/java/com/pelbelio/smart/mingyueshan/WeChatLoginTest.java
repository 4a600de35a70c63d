/*
 * Drives WeChat login from the login screen, with the test playing WeChat's part. weChatAuthorises
 * walks from the app's start to the login screen, ticks the privacy box and taps the WeChat
 * button. It then hands WXEntryActivity a successful SendAuth response carrying the given code.
 * The code decides what follows: wx-code-bound ends with the login screen finishing and the token
 * holding a mobile, an openid and a unionid. wx-code-new leads through a toast to
 * ChangeBindPhoneActivity, where a new number is entered and confirmed before
 * MysMainActivityBackup starts.
 */
package com.pelbelio.smart.mingyueshan;

import android.content.Intent;

import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.mingyueshan.ui.mine.ChangeBindPhoneActivity;
import com.pelbelio.smart.mingyueshan.ui.mine.MysLoginActivity;
import com.pelbelio.smart.mingyueshan.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** WeChat login from the login screen: WeChat's part (the authorisation) is played by the test. */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest extends AccountFlow {

    private MysLoginActivity weChatAuthorises(String code) {
        click(startApp(2), R.id.iv_mys_avatar);
        MysLoginActivity login = follow(MysLoginActivity.class);
        click(login, R.id.privcy_check);
        click(login, R.id.iv_login_wx);
        // The response stands for WeChat's authorisation: ERR_OK plus the authorisation code under
        // test.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        // WXEntryActivity is opened with a plain intent and given the response by a direct onResp
        // call, not through the WeChat SDK.
        WXEntryActivity entry = open(WXEntryActivity.class, new Intent(app, WXEntryActivity.class)).get();
        entry.onResp(resp);
        // The entry screen must close once it has passed the response on.
        assertTrue(entry.isFinishing());
        // The login screen is returned so that callers can wait for it to finish.
        return login;
    }

    @Test
    public void aBoundWeChatLogsIn() throws Exception {
        MysLoginActivity login = weChatAuthorises("wx-code-bound");
        // The login ends asynchronously, so the token is read only after the login screen is
        // finishing.
        StandInServer.waitFor(login::isFinishing);
        assertEquals("13800000001", MYSAPP.mysToken.getMember_mobile());
        assertEquals("oStubWx0001", MYSAPP.mysToken.getOpenid());
        assertEquals("uStubWx0001", MYSAPP.mysToken.getUnionid());
        // started() must name MysMainActivityBackup, the screen a completed login opens.
        assertEquals(MysMainActivityBackup.class.getName(), started());
    }

    @Test
    public void aFirstWeChatLoginBindsAPhone() throws Exception {
        weChatAuthorises("wx-code-new");
        toast("初次登录微信请绑定手机号码以实现统一登录！");
        ChangeBindPhoneActivity bind = follow(ChangeBindPhoneActivity.class);
        // Tapping next before any number is entered asks for the new phone number.
        answers(bind, R.id.btn_next, "请输入新手机号");
        // smsCode fills in the new number and its code, so the next tap of next reports success.
        smsCode(bind, "13900000401");
        answers(bind, R.id.btn_next, "修改成功！");
        StandInServer.waitFor(bind::isFinishing);
        // After binding, the token carries the newly bound number and the second WeChat account's
        // openid.
        assertEquals("13900000401", MYSAPP.mysToken.getMember_mobile());
        assertEquals("oStubWx0002", MYSAPP.mysToken.getOpenid());
        assertEquals(MysMainActivityBackup.class.getName(), started());
    }
}
