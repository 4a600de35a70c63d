/*
 * Offers two entries, each opening the fees query screen through ActivityUtil.goToFeesQuery with
 * its own fixed numeric id and display name, plus a back button that closes the activity.
 */
package com.pelbelio.smart.dazhu.ui.home;

import android.os.Bundle;

import com.pelbelio.smart.dazhu.databinding.ActivityRegistractionServiceBinding;
import com.pelbelio.smart.dazhu.ui.base.BaseActivity;
import com.pelbelio.smart.dazhu.utils.ActivityUtil;

public class RegistrationServiceActivity extends BaseActivity<ActivityRegistractionServiceBinding> {

    @Override
    protected ActivityRegistractionServiceBinding getViewBinding() {
        return ActivityRegistractionServiceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(binding.getRoot());

        initView();
    }

    private void initView() {

        binding.titleBar.getLeftImageButton().setOnClickListener(view -> finish());

        // Each entry passes its id and label as a pair, so changing one without the other would
        // show a name against the wrong id.
        binding.llRegistrationService.setOnClickListener(view -> {
            ActivityUtil.goToFeesQuery(currentActivity, 4, "大竹县人民医院");
        });

        binding.llRegistrationService1.setOnClickListener(view -> {
            ActivityUtil.goToFeesQuery(currentActivity, 5, "大竹县中医院");
        });

    }
}
