/*
 * Full-screen centered popup that confirms closing the user's account. Confirm posts the current
 * member id to the server, with the call run on an IO thread and the reply handled on the main
 * thread. On success it clears the cached app data, logs out and closes; otherwise the popup stays
 * open.
 */
package com.pelbelio.smart.mingyueshan.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.mingyueshan.bean.DataMsg;
import com.pelbelio.smart.mingyueshan.databinding.MysDialogCanellvalidateBinding;
import com.pelbelio.smart.mingyueshan.network.MysBaseSubscriber;
import com.pelbelio.smart.mingyueshan.network.MysLoginService;
import com.pelbelio.smart.mingyueshan.network.MysNetworkManager;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MysCancelValidateDialog extends BasePopupWindow {
    public MysCancelValidateDialog(Context context) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        MysDialogCanellvalidateBinding binding = MysDialogCanellvalidateBinding.inflate(LayoutInflater.from(context));
        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        binding.tvPositive.setOnClickListener(view -> {
            Map<String, Object> params = new HashMap<>();
            // Reads the member id from the static token on MYSAPP, so a user must be logged in
            // before confirm is tapped.
            params.put("member_id", MYSAPP.mysToken.getMember_id());
            MysNetworkManager.getTokenInstance().cancelValidate(params)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new MysBaseSubscriber<DataMsg>(context, true) {
                        @Override
                        public void onNext(DataMsg msgBean) {
                            super.onNext(msgBean);
                            // The reply is matched by the text of its data value: 1.0 means
                            // success and 0.0 means the account does not exist. Any other text,
                            // such as 1 or 2.0, shows no message and leaves the popup open.
                            if (msgBean.getData().toString().equals("1.0") ) {
                                ToastUtils.show( "注销成功");
                                MYSAPP.data=null;
                                MysLoginService.getInstance().logout();
                                MysCancelValidateDialog.this.dismiss();
                            } else if(msgBean.getData().toString().equals("0.0")){
                                ToastUtils.show("账户不存在");
                            }
                        }
                    });
        });

        setContentView(binding.getRoot());
        setPopupGravity(Gravity.CENTER);
    }
}
