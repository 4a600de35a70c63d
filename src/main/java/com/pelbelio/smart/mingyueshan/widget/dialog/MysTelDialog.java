/*
 * Full-screen centered popup that shows a phone number and, on confirm, opens the dialer with it.
 */
package com.pelbelio.smart.mingyueshan.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelbelio.smart.mingyueshan.databinding.MysDialogTelBinding;
import com.hjq.toast.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

public class MysTelDialog extends BasePopupWindow {
    public MysTelDialog(Context context, String tel) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        MysDialogTelBinding binding = MysDialogTelBinding.inflate(LayoutInflater.from(context));
        binding.tvTel.setText("呼叫："+tel);
        //需要去掉中划线
        if (tel.contains("-"))
            tel = tel.replace("-","");
        // The label keeps the dashes and the dial string drops them, so 010-1234 shows as 010-1234
        // and dials 0101234. This copy is needed because tel is reassigned, so the lambda cannot
        // capture it.
        String finalTel = tel;
        binding.tvCancel.setOnClickListener(view -> dismiss());
        binding.tvCall.setOnClickListener(view -> {
            // The popup closes before the dialer starts, and a failure to start the dialer only
            // shows a toast.
            dismiss();
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("tel:" + finalTel));
                context.startActivity(intent);
            }catch (Exception e){
                ToastUtils.show("呼叫失败");
            }
        });
        setContentView(binding.getRoot());
        setPopupGravity(Gravity.CENTER);
    }
}
