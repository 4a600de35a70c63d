/*
 * Base activity that creates a view binding through the subclass's getViewBinding and can
 * optionally make the status bar immersive. It adapts screen density through AutoSize each time
 * resources are read, and it offers toast helpers.
 */
package com.pelbelio.smart.mingyueshan.ui.base;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * 包    名：com.pelbelio.smart.mingyueshan.ui.base
 */
public abstract class  BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    protected T binding;

    protected FragmentActivity currentActivity;

    /**
     * transferStatusBar runs before getViewBinding. The binding is only created here, not
     * attached, so subclasses call setContentView(binding.getRoot()) themselves after
     * super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        transferStatusBar();
        binding = getViewBinding();
    }

    protected abstract T getViewBinding();

    protected boolean isTransferStatusBar(){
        return false;
    }

    @Override
    public Resources getResources() {
        try {
            // Any failure in the density conversion is swallowed, so the resource lookup still
            // returns.
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        }catch (Exception e){

        }

        return super.getResources();
    }

    protected void transferStatusBar() {
        // Off by default; a subclass overrides isTransferStatusBar to turn it on.
        if (!isTransferStatusBar()){
            return;
        }

        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .init();  //必须调用方可生效
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public void showToast(CharSequence msg) {
        ToastUtils.show(msg);
    }

    public void showToast(int msg) {
        ToastUtils.show(msg);
    }
}
