/*
 * Wraps a subclass's ViewBinding inside a shared frame that holds a content container and a
 * separate status view, and switches between them for the loading, empty, failed and success
 * states. onCreateView builds the binding and inflates the frame. onActivityCreated, or
 * setUserVisibleHint in lazy mode, then calls check2bind, which runs onBindView to put the binding
 * root into the content container. After that, initWrappedStatusView creates the GLoading holder
 * over the status view. The show methods depend on that holder and on the view fields set in
 * onBindView, and onDestroyView clears this per-view state so a new view goes through the same
 * sequence.
 */
package com.pelbelio.smart.dazhu.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.status.GLoading;
import com.pelbelio.smart.dazhu.widget.status.GlobalStatusAdapter;
import com.pelbelio.smart.dazhu.widget.status.ResourceConfig;
import com.hjq.toast.ToastUtils;

public abstract class NewBaseFragment<T extends ViewBinding> extends Fragment {

    private static final String TAG = NewBaseFragment.class.getSimpleName();
    //内容视图
    protected FrameLayout flBaseTMFragmentContent;
    //包裹视图
    protected View flBaseTMFragmentWrappedView;

    // 加载逻辑对象
    protected GLoading.Holder loadingHolder;

    protected FragmentActivity currentActivity;
    protected T binding;
    /**
     * Measured once by the layout listener in onBindView, then used as the status view's top
     * margin so that view sits below the title bar; it stays 0 when getTitleBarViewId returns 0.
     */
    protected int titleBarHeight = 0;
    /**
     * Must be set before onActivityCreated runs, because that callback already binds the view when
     * lazy mode is off.
     */
    protected boolean useLazyLoadMode= false;

    /**
     * In lazy mode, marks that onBindView has already run for the current view; onDestroyView
     * resets it.
     */
    protected boolean isLoadData = false;
    protected Bundle savedInstanceState;
    /**
     * Set in onActivityCreated rather than onViewCreated, so a bind attempt from
     * setUserVisibleHint that comes before that callback is skipped.
     */
    protected boolean isViewCreated = false;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        currentActivity = getActivity();

        //注册StatusAdapter
        ResourceConfig resourceConfig = new ResourceConfig();
        // Registers the global status adapter with GLoading on every onActivityCreated call,
        // before any holder is obtained through GLoading.getDefault().
        GLoading.initDefault(new GlobalStatusAdapter(resourceConfig));

        isViewCreated = true;
        this.savedInstanceState = savedInstanceState;
        // Binding has to come before initWrappedStatusView, because the status view field is only
        // set in onBindView. If lazy mode skips binding here, setUserVisibleHint binds the view and
        // creates the loading holder once the page becomes visible.
        check2bind();

        //初始化包装视图
        initWrappedStatusView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        currentActivity = getActivity();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (useLazyLoadMode) {
            check2bind();
            initWrappedStatusView();
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing these fields lets the next view created for this fragment bind again and get a
        // new holder over its own status view; otherwise lazy mode would skip binding and the
        // holder would still cover the old view.
        super.onDestroyView();
        isViewCreated = false;
        isLoadData = false;
        loadingHolder = null;
        flBaseTMFragmentWrappedView = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The subclass binding is inflated without a parent here; its root is attached to the
        // content container later, in onBindView, instead of being returned.
        binding = getViewBinding(inflater);
        return inflater.inflate(R.layout.fragment_new_base, container, false);
    }

    /**
     * 创建对应的ViewBinding对象
     */
    protected abstract T getViewBinding(LayoutInflater inflater);

    /**
     * 显示Toast
     */
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * 显示Toast
     */
    public void showToast(CharSequence msg) {
        ToastUtils.show(msg);
    }

    /**
     * 显示Toast
     */
    public void showToast(int message) {
        ToastUtils.show(message);
    }

    /**
     * 绑定视图
     */
    protected void onBindView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Both views are looked up in fragment_new_base, so the view passed in must be this
        // fragment's root.
        flBaseTMFragmentContent = (FrameLayout)view.findViewById(R.id.fl_base_tm_fragment_content);
        flBaseTMFragmentWrappedView = view.findViewById(R.id.fl_base_tm_fragment_wrapped_view);

        try {
            if (binding != null){
                flBaseTMFragmentContent.addView(binding.getRoot());
                //获取标题栏View的高度
                if(getTitleBarViewId() != 0) {
                    View titleBar = binding.getRoot().findViewById(getTitleBarViewId());
                    if(titleBar != null) {
                        // The title bar has no height until it is laid out, so the height is read
                        // during the first global layout pass; the listener then removes itself so
                        // later layouts don't set the margin again.
                        titleBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                            @Override
                            public void onGlobalLayout() {
                                titleBarHeight = titleBar.getMeasuredHeight();
                                Log.i(TAG,"标题栏高度是："+ titleBarHeight);

                                //设置Wrapped视图顶部的间距
                                updateWrappedViewTopMargin();

                                titleBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
                    }
                }
            }
        } catch (Exception ex){
            Log.i(TAG, ex.getMessage());
        } finally {
            //设置视图
            flBaseTMFragmentContent.setVisibility(View.VISIBLE);
            flBaseTMFragmentWrappedView.setVisibility(View.GONE);
        }

    }

    /**
     * Subclasses return the id of a title bar inside their binding layout; the default of 0 skips
     * the measurement, so the status view keeps its existing top margin.
     */
    protected int getTitleBarViewId(){
        return 0;
    }

    private void check2bind(){
        if (useLazyLoadMode){
            // Lazy mode binds at most once per view, and only when the user-visible hint is set and the
            // view exists. isLoadData blocks a second bind. Non-lazy mode binds on every call.
            if (getUserVisibleHint() && isViewCreated && !isLoadData) {
                onBindView(requireView(), savedInstanceState);
                isLoadData = true;
            }
        }else {
            if (isViewCreated) {
                onBindView(requireView(), savedInstanceState);
            }
        }
    }

    /**
     * 初始化包装状态的视图
     */
    protected void initWrappedStatusView(){
        // The holder is created once per view, and only after the status view exists. Its retry action
        // calls onLoadRetry.
        if(flBaseTMFragmentWrappedView != null && loadingHolder == null) {
            loadingHolder = GLoading.getDefault().cover(flBaseTMFragmentWrappedView).withRetry(() -> {
                onLoadRetry();
            });
        }
    }

    /**
     * 显示加载中的视图
     */
    public void showLoadingView(){
        // Calling initWrappedStatusView first lets this work in lazy mode once the bind has
        // happened; before that the status view is null, no holder exists and the call does
        // nothing. The other show methods follow the same pattern.
        initWrappedStatusView();
        if(loadingHolder != null) {
            //设置视图
            flBaseTMFragmentContent.setVisibility(View.GONE);
            flBaseTMFragmentWrappedView.setVisibility(View.VISIBLE);
            loadingHolder.showFinishComplete();
            loadingHolder.showLoading();
        }
    }

    /**
     * 显示空的视图
     */
    public void showEmptyView(){
        initWrappedStatusView();
        if(loadingHolder != null) {
            //设置视图
            flBaseTMFragmentContent.setVisibility(View.GONE);
            flBaseTMFragmentWrappedView.setVisibility(View.VISIBLE);
            loadingHolder.showFinishComplete();
            loadingHolder.showEmpty();
        }
    }

    /**
     * 显示加载失败的视图
     */
    public void showLoadFailedView(){
        initWrappedStatusView();
        if(loadingHolder != null) {
            //设置视图
            flBaseTMFragmentContent.setVisibility(View.GONE);
            flBaseTMFragmentWrappedView.setVisibility(View.VISIBLE);
            loadingHolder.showFinishComplete();
            loadingHolder.showLoadFailed();
        }
    }

    /**
     * 显示加载完成的视图
     */
    public void showLoadSuccessView(){
        initWrappedStatusView();
        if(loadingHolder != null) {
            //设置视图
            flBaseTMFragmentContent.setVisibility(View.VISIBLE);
            flBaseTMFragmentWrappedView.setVisibility(View.GONE);
            loadingHolder.showFinishComplete();
            loadingHolder.showLoadSuccess();
        }
    }

    /**
     * Runs when the holder's retry action fires; subclasses override it to reload, and the default
     * does nothing.
     */
    protected void onLoadRetry(){
    }

    /**
     * 设置Wrapped视图顶部的间距
     */
    private void updateWrappedViewTopMargin(){
        // The cast requires the status view's parent to be a FrameLayout, as in fragment_new_base;
        // for example, a title bar measured at 144 px gives a 144 px top margin.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)flBaseTMFragmentWrappedView.getLayoutParams();
        lp.topMargin = titleBarHeight;
        flBaseTMFragmentWrappedView.setLayoutParams(lp);
    }

    /**
     * 更新Wrapped视图顶部的间距
     */
    public void updateWrappedViewTopMargin(int size){
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)flBaseTMFragmentWrappedView.getLayoutParams();
        lp.topMargin = size;
        flBaseTMFragmentWrappedView.setLayoutParams(lp);
    }

    public void finish() {
        // currentActivity is assigned in onViewCreated and onActivityCreated, so this can only be
        // used after those callbacks.
        currentActivity.finish();
    }

    public boolean isUseLazyLoadMode() {
        return useLazyLoadMode;
    }

    public void setUseLazyLoadMode(boolean useLazyLoadMode) {
        this.useLazyLoadMode = useLazyLoadMode;
    }
}
