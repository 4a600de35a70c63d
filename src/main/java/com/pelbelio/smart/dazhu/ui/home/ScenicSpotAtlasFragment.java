/*
 * Shows a scenic spot's image list as a two-column grid, taking the spot from the arguments Bundle
 * that newInstance sets. Tapping a cell opens ImagePreview at that cell's position over the same
 * image list, so the grid index and the preview index line up. Without arguments the view is left
 * empty.
 */
package com.pelbelio.smart.dazhu.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelio.smart.dazhu.adapter.home.ScenicSpotAtlasAdapter;
import com.pelbelio.smart.dazhu.bean.home.ScenicSpotDetailBean;
import com.pelbelio.smart.dazhu.databinding.FragmentScenicSpotAtlasBinding;
import com.pelbelio.smart.dazhu.ui.base.BaseFragment;

public class ScenicSpotAtlasFragment extends BaseFragment<FragmentScenicSpotAtlasBinding> {
    /**
     * Stores the spot under "scenicSpotDetailBean", the key onViewCreated reads back; building the
     * fragment through this factory is what supplies that argument.
     */
    public static Fragment newInstance(ScenicSpotDetailBean scenicSpotDetailBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("scenicSpotDetailBean", scenicSpotDetailBean);
        Fragment fragment = new ScenicSpotAtlasFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The empty public constructor lets the framework recreate the fragment, after which the
     * arguments Bundle provides the spot again.
     */
    public ScenicSpotAtlasFragment() {

    }

    @Override
    protected FragmentScenicSpotAtlasBinding getViewBinding(LayoutInflater inflater) {
        return FragmentScenicSpotAtlasBinding.inflate(inflater);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        ScenicSpotDetailBean scenicSpotDetailBean = (ScenicSpotDetailBean) bundle.getSerializable("scenicSpotDetailBean");
        // The grid and the preview both read getImages(), so they show the same list in the same
        // order.
        ScenicSpotAtlasAdapter scenicSpotAtlasAdapter = new ScenicSpotAtlasAdapter(scenicSpotDetailBean.getImages());
        binding.rvAtlas.setHasFixedSize(true);
        binding.rvAtlas.setNestedScrollingEnabled(false);
        // Two columns, so six images fill three rows.
        binding.rvAtlas.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvAtlas.setAdapter(scenicSpotAtlasAdapter);

        scenicSpotAtlasAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position is the tapped adapter index and becomes the starting image; tapping the
                // third cell opens the preview at index 2.
                ImagePreview.getInstance()
                        .setContext(currentActivity)
                        .setIndex(position)
                        .setImageList(scenicSpotDetailBean.getImages())
                        .start();
            }
        });
    }
}
