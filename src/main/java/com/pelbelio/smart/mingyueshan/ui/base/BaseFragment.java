/*
 * Base fragment that inflates its view from a view binding supplied by the subclass and keeps a
 * reference to the host activity. It also offers toast helpers.
 */
package com.pelbelio.smart.mingyueshan.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;

/**
 * 包    名：com.pelbelio.smart.mingyueshan.ui.base
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    protected T binding;

    protected FragmentActivity currentActivity;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // currentActivity is set both here and in onViewCreated, and it stays null until
        // onViewCreated runs.
        currentActivity = getActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        currentActivity = getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is assigned before the root view is returned, so it is non-null from
        // onViewCreated onward.
        binding = getViewBinding(inflater);
        return binding.getRoot();
    }

    /**
     * Subclasses inflate with the given inflater; the container is not passed in.
     */
    protected abstract T getViewBinding(LayoutInflater inflater);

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
