/*
 * Base activity that applies an optional immersive status bar, then asks the subclass for its view
 * binding and keeps the binding and the activity in fields for subclasses. It re-applies
 * AutoSize's global density whenever resources are fetched, and wraps the toast library in three
 * overloads.
 */
package com.pelbelio.smart.dazhu.ui.base;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * App 项目封装的业务层公共 Activity
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    protected T binding;
    protected FragmentActivity currentActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        // The status bar is set up before getViewBinding runs, so a subclass's isTransferStatusBar
        // override must not rely on binding.
        transferStatusBar();
        binding = getViewBinding();
    }

    @Override
    public Resources getResources() {
        try {
            // Density is adjusted on every getResources call. Any exception is ignored, and the
            // unadjusted resources are still returned.
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        } catch (Exception e) {
        }
        return super.getResources();
    }

    /**
     * Hook that defaults to false. A subclass returns true so transferStatusBar lays content out
     * under the status bar.
     */
    protected boolean isTransferStatusBar() {
        return false;
    }

    protected void transferStatusBar() {
        if (!isTransferStatusBar()) return;
        ImmersionBar
                .with(this)
                .fitsSystemWindows(false)
                .init();
    }

    protected abstract T getViewBinding();

    public void showToast(String message) {
        ToastUtils.show(message);
    }

    public void showToast(CharSequence message) {
        ToastUtils.show(message);
    }

    public void showToast(int message) {
        ToastUtils.show(message);
    }

}
