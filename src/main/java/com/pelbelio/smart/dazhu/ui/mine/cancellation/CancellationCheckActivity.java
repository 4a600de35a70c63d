/*
 * Displays the message lines carried by a UserCancelCheckBean that the launching intent passes
 * under the key "userCancelCheckBean". The title bar back button and the close button both just
 * finish the screen.
 */
package com.pelbelio.smart.dazhu.ui.mine.cancellation;

import android.os.Bundle;

import com.pelbelio.smart.dazhu.bean.UserCancelCheckBean;
import com.pelbelio.smart.dazhu.databinding.ActivityCancellationCheckBinding;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;

import java.util.List;

public class CancellationCheckActivity extends BaseActivity<ActivityCancellationCheckBinding> {
    @Override
    protected ActivityCancellationCheckBinding getViewBinding() {
        return ActivityCancellationCheckBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        initView();
        // Without extras there is nothing to show, so the screen closes at once; initView has
        // already run by then, so its listeners are set either way.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
        } else {
            UserCancelCheckBean userCancelCheckBean = (UserCancelCheckBean) bundle.getSerializable("userCancelCheckBean");
            if (userCancelCheckBean != null) {
                // A missing bean, or a message of any type other than List, leaves tvMessage with
                // its layout text. Each element is cast to String and followed by a newline, so
                // ["a", "b"] becomes "a", newline, "b", newline.
                if (userCancelCheckBean.getMessage() instanceof List) {
                    List<String> messageList = (List<String>) userCancelCheckBean.getMessage();
                    StringBuilder builder = new StringBuilder();
                    for (String message : messageList) {
                        builder.append(message).append("\n");
                    }
                    binding.tvMessage.setText(builder.toString());
                }
            }
        }
    }

    private void initView() {
        binding.titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        binding.tvClose.setOnClickListener(v -> finish());
    }
}
