/*
 * Shows a product's long description HTML in a WebView. It draws first from the bean passed
 * through newInstance, then redraws whenever a RefreshGoodsDetailEvent is posted while its view
 * exists.
 */
package com.pelbelio.smart.dazhu.ui.specialtyMall;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelbelio.smart.dazhu.bean.specialtyMall.GoodsDetailBean;
import com.pelbelio.smart.dazhu.databinding.FragmentGoodsDetailBinding;
import com.pelbelio.smart.dazhu.event.RefreshGoodsDetailEvent;
import com.pelbelio.smart.dazhu.ui.base.BaseFragment;
import com.pelbelio.smart.dazhu.utils.HtmlUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsDetailFragment extends BaseFragment<FragmentGoodsDetailBinding> {
    /**
     * The bean travels as a Serializable argument; when it is null, onViewCreated draws nothing
     * and the page waits for an event.
     */
    public static Fragment newInstance(GoodsDetailBean goodsDetailBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("goodsDetailBean", goodsDetailBean);

        Fragment fragment = new GoodsDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FragmentGoodsDetailBinding getViewBinding(LayoutInflater inflater) {
        return FragmentGoodsDetailBinding.inflate(inflater);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Guarded so that a registration that is still held is not repeated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            GoodsDetailBean goodsDetailBean = (GoodsDetailBean) bundle.getSerializable("goodsDetailBean");
            if (goodsDetailBean != null) {
                showGoodsDetail(goodsDetailBean);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Paired with the registration in onViewCreated; the subscription lasts only while the
        // view exists.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases any subscription still held when the fragment itself is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread because it touches the WebView; it is called only between
     * onViewCreated and onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshGoodsDetailEvent(RefreshGoodsDetailEvent event) {
        showGoodsDetail(event.getGoodsDetailBean());
    }

    /**
     * Empty or null content leaves the WebView as it was. Content that checkHtml rejects is passed
     * through formatHtml first. The page is loaded with a null base URL.
     */
    private void showGoodsDetail(GoodsDetailBean goodsDetailBean) {
        String html = goodsDetailBean.getLong_images();
        if (!TextUtils.isEmpty(html)) {
            if (!HtmlUtil.checkHtml(html)) {
                html = HtmlUtil.formatHtml(html);
            }
            binding.wvWeb.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }
}
