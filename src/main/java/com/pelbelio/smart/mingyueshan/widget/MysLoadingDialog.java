/*
 * Plain dialog that shows the loading layout. onCreate inflates the layout through its view
 * binding and clears the window background, so only the layout's own drawing shows.
 */
package com.pelbelio.smart.mingyueshan.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.pelbelio.smart.mingyueshan.databinding.MysLoadingDialogLayoutBinding;

/**
 * 请求时的加载框
 */
public class MysLoadingDialog extends Dialog {
    public MysLoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MysLoadingDialogLayoutBinding.inflate(getLayoutInflater()).getRoot());
        // Without the transparent background, the default dialog frame would show around the
        // layout.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
