/*
 * Shows a scenic spot's opening time and its HTML booking notes, taken from a detail bean passed
 * in the fragment arguments. newInstance stores the bean under a key that onViewCreated reads back
 * after the view exists.
 */
package com.pelbelio.smart.dazhu.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelbelio.smart.dazhu.bean.home.ScenicSpotDetailBean;
import com.pelbelio.smart.dazhu.databinding.FragmentScenicSpotNoticeBinding;
import com.pelbelio.smart.dazhu.ui.base.BaseFragment;

/**
 * ScenicSpotNoticeFragment
 * 预约须知
 */
public class ScenicSpotNoticeFragment extends BaseFragment<FragmentScenicSpotNoticeBinding> {

    @Override
    protected FragmentScenicSpotNoticeBinding getViewBinding(LayoutInflater inflater) {
        return FragmentScenicSpotNoticeBinding.inflate(inflater);
    }

    /**
     * The "scenicSpotDetailBean" key must match the one read in onViewCreated.
     */
    public static Fragment newInstance(ScenicSpotDetailBean scenicSpotDetailBean) {
        Bundle args = new Bundle();
        args.putSerializable("scenicSpotDetailBean", scenicSpotDetailBean);

        Fragment fragment = new ScenicSpotNoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments, for example when the fragment is built without newInstance, both
        // views stay empty.
        if (bundle == null) {
            return;
        }
        ScenicSpotDetailBean scenicSpotDetailBean = (ScenicSpotDetailBean) bundle.getSerializable("scenicSpotDetailBean");

        binding.tvOpenTime.setText(scenicSpotDetailBean.getOpen_at());
        // The note is rendered as UTF-8 HTML with a null base URL, so relative links in the markup
        // have no base to resolve against.
        binding.wvNote.loadDataWithBaseURL(null, scenicSpotDetailBean.getNote(), "text/html", "utf-8", null);
    }
}
