/*
 * Full-screen consent popup that builds one agreement paragraph and turns two fixed character
 * ranges of it into links. The links open the user agreement and privacy policy pages in the
 * in-app web screen. The exit button dismisses and ends the process, and the agree button
 * dismisses and then calls the listener, which may be null.
 */
package com.pelbelio.smart.dazhu.widget.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.config.SDZConfig;
import com.pelbelio.smart.dazhu.databinding.DialogAgreementBinding;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;

import razerdp.basepopup.BasePopupWindow;

public class AgreementDialog extends BasePopupWindow {

    public AgreementDialog(Context context, OnAgreementListener onAgreementListener) {
        super(context, MATCH_PARENT, MATCH_PARENT);
        DialogAgreementBinding binding = DialogAgreementBinding.inflate(LayoutInflater.from(context));
        StringBuilder sbFullPrivacyPolicyContent = new StringBuilder();
        sbFullPrivacyPolicyContent.append("\t\t\t\t您好，当您使用“智慧大竹”APP时" + "平台需要收集" + "部分个人信息，您必须遵守国家相关法律法规" + "，否则将无法为您服务。我们非常重视个人信息安全，采用符合业界标准的安全防护措施保护信息安全。为更好的保障您的个人权益，请务必审慎阅读");
        sbFullPrivacyPolicyContent.append("《智慧大竹用户服务协议》");
        sbFullPrivacyPolicyContent.append("和");
        sbFullPrivacyPolicyContent.append("《智慧大竹隐私政策》");
        sbFullPrivacyPolicyContent.append("内的所有条款，如您同意以上协议内容，请点击“同意”，开始使用我们的产品和服务！");
        SpannableString spannableString = new SpannableString(sbFullPrivacyPolicyContent.toString());
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());//使超链接可以进行点击

        ForegroundColorSpan greenSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_0081DC));
        ForegroundColorSpan orangeSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_0081DC));

        ClickableSpan yhxyClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityUtil.goToWeb(context, SDZConfig.URL_USER_AGREEMENT, "智慧大竹用户服务协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.color_0081DC));
            }
        };

        ClickableSpan privacyClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityUtil.goToWeb(context, SDZConfig.URL_PRIVACY_POLICY, "智慧大竹隐私政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.color_0081DC));
            }
        };

        // A transparent highlight stops the TextView from tinting a link's background while it is
        // pressed.
        binding.tvContent.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        // Offsets cover the two bracketed agreement titles in the text above
        spannableString.setSpan(yhxyClick, 113, 125, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyClick, 126, 136, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvContent.setText(spannableString);

        binding.tvExit.setOnClickListener(view -> {
            dismiss();
            // System.exit(0) ends the whole process right after the popup is dismissed, so
            // declining leaves the app.
            System.exit(0);
        });
        binding.btnAgree.setOnClickListener(view -> {
            dismiss();
            if (onAgreementListener != null) {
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
