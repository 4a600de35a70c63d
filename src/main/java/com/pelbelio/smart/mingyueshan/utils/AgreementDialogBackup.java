/*
 * The same full-screen consent popup as AgreementDialog, with the same tappable agreement and
 * policy titles opening WebActivity, but it takes only an agree listener. Tapping exit dismisses
 * the popup and then ends the whole process with System.exit(0), so no caller code runs after it.
 * Tapping agree dismisses the popup and calls the listener when one is set.
 */
package com.pelbelio.smart.mingyueshan.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.config.MYSConfig;
import com.pelbelio.smart.mingyueshan.databinding.MysDialogAgreementBinding;

import razerdp.basepopup.BasePopupWindow;

public class AgreementDialogBackup extends BasePopupWindow {

    public AgreementDialogBackup(Context context, OnAgreementListener onAgreementListener) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        MysDialogAgreementBinding binding = MysDialogAgreementBinding.inflate(LayoutInflater.from(context));
        StringBuilder sb = new StringBuilder();
        // This text must keep the 114-character lead-in that the span offsets below assume,
        // exactly as in AgreementDialog.
        sb.append("\t\t\t\t您好，当您使用“共建明月山”APP时平台需要收集部分个人信息，您必须遵守国家相关法律法规，否则将无法为您服务。我们非常重视个人信息安全，采用符合业界标准的安全防护措施保护信息安全。为更好的保障您的个人权益，请务必审慎阅读").append("《共建明月山用户服务协议》").append("和").append("《共建明月山隐私政策》").append("内的所有条款，如您同意以上协议内容，请点击“同意”，开始使用我们的产品和服务！");
        SpannableString spannableString = new SpannableString(sb.toString());
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());//用于让链接可以正常点击。
        ForegroundColorSpan agreementSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_0081DC));// 需要设置的颜色
        ForegroundColorSpan policySpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_0081DC));// 需要设置的颜色
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the agreement under the title that makes WebActivity's back button only
                // close the page.
                ActivityUtil.goToWeb(context, MYSConfig.URL_USER_AGREEMENT,"共建明月山用户服务协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); //去掉下划线
                // The link color and the missing underline are applied here at draw time, not by a
                // separate color span.
                ds.setColor(context.getResources().getColor(R.color.color_0087dc));
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityUtil.goToWeb(context,MYSConfig.URL_USER_PRIVATE_POLICY,"共建明月山隐私政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); //去掉下划线
                ds.setColor(context.getResources().getColor(R.color.color_0087dc));
            }
        };
        binding.tvContent.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        // The agreement link covers 114 up to 127, which is 13 characters with its brackets, and
        // the policy link covers 128 up to 139, which is 11 characters. That leaves 和 at 127 as
        // plain text.
        spannableString.setSpan(clickableSpan1, 114, 127, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, 128, 139, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvContent.setText(spannableString);
        binding.tvExit.setOnClickListener(view -> {
            dismiss();
            // System.exit(0) ends the process at once; dismiss runs before it so the popup is
            // taken down first.
            System.exit(0);
        });
        binding.btnAgree.setOnClickListener(view -> {
            dismiss();
            if (onAgreementListener !=null){
                onAgreementListener.onAgree();
            }
        });
        setContentView(binding.getRoot());
        setPopupGravity(Gravity.CENTER);
    }

    public interface OnAgreementListener {
        void onAgree();
    }
}
