/*
 * Shows the outcome of a real-name review from a UserRealNameBean passed in the extras: the name,
 * a masked card number, and a status icon, text and colour. Status 1 is styled as passed and
 * status 2 as failed; on failure a title-bar action reopens RealNameIdCardActivity with the same
 * extras, so the form there is prefilled for resubmission. Without extras the screen closes at
 * once.
 */
package com.pelbelio.smart.dazhu.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.bean.mine.UserRealNameBean;
import com.pelbelio.smart.dazhu.databinding.ActivityRealNameResultBinding;
import com.pelbelio.smart.dazhu.ui.base.NewBaseActivity;

public class RealNameResultActivity extends NewBaseActivity<ActivityRealNameResultBinding> {

    @Override
    protected ActivityRealNameResultBinding getViewBinding() {
        return ActivityRealNameResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onBindView() {
        super.onBindView();
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            UserRealNameBean userRealNameBean = (UserRealNameBean) extras.getSerializable("userRealNameBean");
            if (userRealNameBean != null) {
                binding.tvRealName.setText(userRealNameBean.getReal_name());
                // The number is set unmasked first; the masked form below replaces it whenever the
                // number is non-empty.
                binding.tvIdCard.setText(userRealNameBean.getId_card());
                String idCard = userRealNameBean.getId_card();
                if (!TextUtils.isEmpty(idCard)) {
                    // 仅显示首尾字符，中间以*遮盖
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(idCard.charAt(0));
                    for (int i = 0; i < idCard.length() - 2; i++) {
                        stringBuilder.append("*");
                    }
                    stringBuilder.append(idCard.substring(idCard.length() - 1));
                    binding.tvIdCard.setText(stringBuilder.toString());
                }
                // A status other than 1 or 2 keeps the layout's default icon and text and offers
                // no resubmit action.
                if (userRealNameBean.getStatus() == 1) {
                    binding.ivRealNameResult.setImageResource(R.mipmap.ic_real_name_success);
                    binding.tvRealNameResultTitle.setText("您已通过实名认证");
                    binding.tvRealNameResult.setText("已通过");
                    binding.tvRealNameResultTitle.setTextColor(getResources().getColor(R.color.color_4271FF));
                    binding.tvRealNameResult.setTextColor(getResources().getColor(R.color.color_4271FF));
                } else if (userRealNameBean.getStatus() == 2) {
                    binding.ivRealNameResult.setImageResource(R.mipmap.ic_real_name_failed);
                    binding.tvRealNameResultTitle.setText("您未通过实名认证");
                    binding.tvRealNameResult.setText("未通过");
                    binding.tvRealNameResultTitle.setTextColor(getResources().getColor(R.color.color_F85449));
                    binding.tvRealNameResult.setTextColor(getResources().getColor(R.color.color_F85449));
                    binding.titleBar.getRightTextView().setText("重新提交审核");
                    binding.titleBar.getRightTextView().setOnClickListener(view -> {
                        Intent intent = new Intent(currentActivity, RealNameIdCardActivity.class);
                        // Forwarding the whole Bundle keeps the "userRealNameBean" key, which
                        // RealNameIdCardActivity reads to prefill the form and to choose the
                        // per-user submit call; this screen is then finished so it leaves the back
                        // stack.
                        intent.putExtras(extras);
                        currentActivity.startActivity(intent);
                        finish();
                    });
                }
            }
        } else {
            finish();
        }
    }

}
