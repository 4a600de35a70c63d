/*
 * Shows four entries, each opening Mys_Fangda_Content_Activity with a different logo key in its
 * extras. Closing uses the same finishTag gate as the other screens here: finish() closes only
 * after the title bar button or back press sets the flag.
 */
package com.pelbelio.smart.mingyueshan.ui.mine;

import android.content.Intent;
import android.os.Bundle;

import com.pelbelio.smart.mingyueshan.databinding.MysActivityFangdaBinding;
import com.pelbelio.smart.mingyueshan.ui.base.BaseActivity;

public class Mys_Fangda_Activity extends BaseActivity<MysActivityFangdaBinding> {

    private boolean finishTag;

    @Override
    protected MysActivityFangdaBinding getViewBinding() {
        return MysActivityFangdaBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        initView();
        initData();

    }


    private void initView() {

        Intent intent = new Intent();
        // One bundle serves all four entries; each click overwrites the logo key before putExtras
        // copies the bundle into the new intent, so an earlier click leaves nothing behind.
        Bundle bundle = new Bundle();

        binding.titleBar.getLeftImageButton().setOnClickListener(view -> {

            finishTag = true;
            finish();
        });

        // The four listeners differ only in the logo key they send.
        binding.llXiaomiFangda.setOnClickListener(view -> {

            bundle.putString("logo", "xiaomi");
            startActivity(new Intent(Mys_Fangda_Activity.this, Mys_Fangda_Content_Activity.class).putExtras(bundle));
        });

        binding.llVivoFangda.setOnClickListener(view -> {

            bundle.putString("logo", "vivo");
            startActivity(new Intent(Mys_Fangda_Activity.this, Mys_Fangda_Content_Activity.class).putExtras(bundle));

        });

        binding.llOppoFangda.setOnClickListener(view -> {
            bundle.putString("logo", "oppo");
            startActivity(new Intent(Mys_Fangda_Activity.this, Mys_Fangda_Content_Activity.class).putExtras(bundle));

        });


        binding.llHuaweiFangda.setOnClickListener(view -> {
            bundle.putString("logo", "huawei");
            startActivity(new Intent(Mys_Fangda_Activity.this, Mys_Fangda_Content_Activity.class).putExtras(bundle));

        });
    }

    private void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onBackPressed() {

        finishTag = true;

        super.onBackPressed();
    }

    @Override
    public void finish() {

        // Unflagged finish() calls are ignored; the flag is cleared after closing.
        if (finishTag) {

            super.finish();
            finishTag = false;
        }
    }

}
