/*
 * Base fragment that builds its view from a view binding supplied by the subclass. It keeps that
 * binding and the host activity in fields and forwards toast calls to the toast library.
 */
package com.pelbelio.smart.dazhu.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    protected T binding;
    protected FragmentActivity currentActivity;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        currentActivity = getActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs before onActivityCreated, so currentActivity is set as soon as the
        // view exists. The later assignment sets the same host again.
        currentActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getViewBinding receives only the inflater, not the container or saved state. It must
        // return a non-null binding, because its root becomes the fragment's view.
        binding = getViewBinding(inflater);
        return binding.getRoot();
    }

    protected abstract T getViewBinding(LayoutInflater inflater);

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
