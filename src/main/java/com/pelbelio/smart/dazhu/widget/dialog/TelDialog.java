/*
 * Shows a full-screen confirmation popup for calling a phone number. It displays the number as
 * given, and on confirm it opens a tel: URI built from the number with its hyphens removed. Any
 * failure to start the activity is reported with a toast.
 */
package com.pelbelio.smart.dazhu.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelbelio.smart.dazhu.databinding.DialogTelBinding;
import com.hjq.toast.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

public class TelDialog extends BasePopupWindow {

    public TelDialog(Context context, String tel) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        DialogTelBinding binding = DialogTelBinding.inflate(LayoutInflater.from(context));
        binding.tvTel.setText("呼叫：" + tel);
        // Hyphens are removed so the URI holds only the number itself; for example, "12-34"
        // becomes "1234". The label above still shows the hyphens.
        String telItem = tel.contains("-") ? tel.replace("-", "") : tel;

        binding.tvCancel.setOnClickListener(view -> dismiss());
        binding.tvCall.setOnClickListener(view -> {
            dismiss();
            try {
                // ACTION_VIEW on a tel: URI hands the number to a dialer app rather than placing
                // the call directly.
                Intent dialIntent = new Intent(Intent.ACTION_VIEW);
                dialIntent.setData(Uri.parse("tel:" + telItem));
                context.startActivity(dialIntent);
            } catch (Exception e) {
                ToastUtils.show("呼叫失败");
            }
        });

        setContentView(binding.getRoot());
        setPopupGravity(Gravity.CENTER);
    }

}
