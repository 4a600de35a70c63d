/*
 * Shows a scenic spot's introduction HTML in a WebView, taking the spot from the arguments that
 * newInstance stores under "scenicSpotDetailBean". Without arguments it returns early and the page
 * stays blank.
 */
package com.pelbelio.smart.dazhu.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelbelio.smart.dazhu.bean.home.ScenicSpotDetailBean;
import com.pelbelio.smart.dazhu.databinding.FragmentScenicSpotInfoBinding;
import com.pelbelio.smart.dazhu.ui.base.BaseFragment;

public class ScenicSpotInfoFragment extends BaseFragment<FragmentScenicSpotInfoBinding> {
    /**
     * The no-argument constructor lets the framework recreate the fragment; the spot comes back
     * through the arguments Bundle.
     */
    public ScenicSpotInfoFragment() {
    }

    public static Fragment newInstance(ScenicSpotDetailBean scenicSpotDetailBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("scenicSpotDetailBean", scenicSpotDetailBean);
        Fragment fragment = new ScenicSpotInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FragmentScenicSpotInfoBinding getViewBinding(LayoutInflater inflater) {
        return FragmentScenicSpotInfoBinding.inflate(inflater);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        ScenicSpotDetailBean scenicSpotDetailBean = (ScenicSpotDetailBean) bundle.getSerializable("scenicSpotDetailBean");

        // The intro string is rendered as text/html in utf-8 with a null base URL and a null
        // history URL, so any relative links in it have no base to resolve against.
        binding.wvIntro.loadDataWithBaseURL(null, scenicSpotDetailBean.getIntro(), "text/html", "utf-8", null);
    }
}
