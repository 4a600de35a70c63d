/*
 * Wraps a subclass's ViewBinding content in a shared base layout that also holds a status area for
 * loading, empty and failed states. onCreateView builds the binding and inflates the base layout.
 * onActivityCreated installs the GLoading adapter, marks the view created and calls check2bind;
 * that runs onBindView, which moves the binding root into the content frame and finds the status
 * area. initWrappedStatusView then covers that area with a holder. In lazy mode the bind waits
 * until setUserVisibleHint reports the fragment visible, and onDestroyView clears flags and holder
 * so a recreated view is bound afresh.
 */
package com.pelbelio.smart.mingyueshan.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.dazhu.widget.status.GLoading;
import com.pelbelio.smart.mingyueshan.widget.status.GlobalStatusAdapter;
import com.pelbelio.smart.mingyueshan.widget.status.ResourceConfig;
import com.hjq.toast.ToastUtils;

/**
 * 新基类Fragment，内容区域外包裹一层状态视图（加载中、空数据、加载失败）
 */
public abstract class NewBaseFragment<T extends ViewBinding> extends Fragment {
    private static final String TAG = "NewBaseFragment";

    /**
     * 上下文
     */
    protected FragmentActivity currentActivity;

    /**
     * View绑定类
     */
    protected T binding;

    /**
     * 存放子类内容视图的布局
     */
    protected FrameLayout flBaseTMFragmentContent;

    /**
     * 中间包裹的视图布局(暂无数据视图、加载失败视图、加载中视图等)
     */
    protected View flBaseTMFragmentWrappedView;

    /**
     * 各种LoadingView接口(状态类)，如显示加载中、无数据(空)、重试
     */
    protected GLoading.Holder loadingHolder;

    /**
     * 标题栏高度，用于更新包裹视图距离父布局顶部的距离（即单独更新wrappedView的topMargin属性值）
     */
    protected int titleBarHeight = 0;

    /**
     * 是否使用懒加载模式加载(默认非懒加载模式)
     */
    protected boolean useLazyLoadMode = false;

    /**
     * 是否已经加载数据标记
     */
    protected boolean isLoadData = false;

    /**
     * 是否已经创建完成标记
     */
    protected boolean isViewCreated = false;

    protected Bundle savedInstanceState;

    public NewBaseFragment() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        currentActivity = getActivity();

        // The default adapter is installed before initWrappedStatusView because that method reads
        // it back through GLoading.getDefault(); each call replaces the default with a new
        // adapter.
        ResourceConfig config = new ResourceConfig();
        GlobalStatusAdapter globalStatusAdapter = new GlobalStatusAdapter(config);
        GLoading.initDefault(globalStatusAdapter);

        // Set before check2bind, which binds only while this flag is true.
        isViewCreated = true;
        // Kept so a later lazy bind from setUserVisibleHint can hand the same state to onBindView.
        this.savedInstanceState = savedInstanceState;

        //懒加载模式下只有可见时才绑定视图
        check2bind();

        //初始化状态视图
        initWrappedStatusView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        currentActivity = getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //懒加载模式下变为可见时绑定视图
        if (useLazyLoadMode && isVisibleToUser && getView() != null) {
            // The getView() check skips a hint that arrives before onCreateView. A hint before
            // onActivityCreated still binds nothing because isViewCreated is false, and
            // onActivityCreated does the bind later.
            check2bind();
            initWrappedStatusView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting these lets the next view bind again in lazy mode, and makes
        // initWrappedStatusView build a new holder over the new status area instead of keeping one
        // tied to the destroyed view.
        isViewCreated = false;
        isLoadData = false;
        loadingHolder = null;
        flBaseTMFragmentWrappedView = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //通过子类实现的抽象方法，自动完成ViewBinding的初始化
        binding = getViewBinding(inflater);
        // The base layout becomes the fragment's view; the binding root is inflated without a
        // parent and is attached only in onBindView.
        return inflater.inflate(R.layout.mys_fragment_new_base, container, false);
    }

    /**
     * 吐司提示
     */
    public void showToast(String message){
        ToastUtils.show(message);
    }

    /**
     * 吐司提示
     */
    public void showToast(CharSequence message){
        ToastUtils.show(message);
    }

    /**
     * 吐司提示
     */
    public void showToast(int message){
        ToastUtils.show(message);
    }

    /**
     * 获取 binding 之后绑定View与数据
     */
    protected void onBindView(View view, Bundle savedInstanceState) {
        //获取可移植内嵌View区域布局
        flBaseTMFragmentContent = view.findViewById(R.id.fl_base_tm_fragment_content);
        //存放状态视图的父布局
        flBaseTMFragmentWrappedView = view.findViewById(R.id.fl_base_tm_fragment_wrapped_view);

        try {
            //加载View
            if (binding != null) {
                // Any exception while attaching the root or finding the title bar is caught and
                // logged, and the finally block still applies the content-visible default.
                flBaseTMFragmentContent.addView(binding.getRoot());

                //监听标题布局高度的变化
                if(getTitleBarViewId() != 0){
                    View view2 = binding.getRoot().findViewById(getTitleBarViewId());
                    if(view2 != null){
                        // The listener waits for a layout pass so the title bar has a measured
                        // height, then uses it as the status area's top margin so status views
                        // start below the title bar. For example, a measured height of 144 px
                        // gives topMargin 144. It removes itself after the first pass, so later
                        // size changes are not followed.
                        view2.getViewTreeObserver().addOnGlobalLayoutListener(
                                new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        titleBarHeight = view2.getMeasuredHeight();
                                        Log.i(TAG, "标题栏高度是：" + titleBarHeight);
                                        updateWrappedViewTopMargin();
                                        //移除观察者
                                        view2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    }
                                }
                        );
                    }
                }
            }



        } catch (Exception e) {
            Log.i(TAG, e.getMessage());
        }finally {
            //默认显示可展示的内嵌内容区域的视图
            flBaseTMFragmentContent.setVisibility(View.VISIBLE);
            flBaseTMFragmentWrappedView.setVisibility(View.GONE);
        }

    }

    /**
     * 判断是否可以加载数据
     */
    private void check2bind() {
        // Lazy mode binds at most once per view, guarded by isLoadData. Non-lazy mode never sets that flag
        // and binds on every call.
        if (useLazyLoadMode) {
            //懒加载模式
            if (getUserVisibleHint() && isViewCreated && !isLoadData) {
                onBindView(requireView(), savedInstanceState);
                // Once set, further visible hints skip binding until onDestroyView clears the
                // flag.
                isLoadData = true;
            }
        } else {
            //非懒加载模式
            if (isViewCreated) {
                onBindView(requireView(), savedInstanceState);
            }
        }
    }

    /**
     * 返回标题栏视图ID，0 表示没有标题栏
     */
    protected int getTitleBarViewId(){
        // The default 0 skips the title bar listener in onBindView; an override returns an id
        // found inside the binding root.
        return 0;
    }

    /**
     * 实现 ViewBinding
     */
    protected abstract T getViewBinding(LayoutInflater inflater);

    /**
     * 重试加载
     */
    protected void onLoadRetry(){

    }

    /**
     * 初始化状态视图
     */
    protected void initWrappedStatusView(){
        // The holder is created once per view. It stays null until onBindView has found the
        // wrapped view, so every show method does nothing before that.
        if(flBaseTMFragmentWrappedView != null && loadingHolder == null){
            // The retry action in the status view calls onLoadRetry, which does nothing unless a
            // subclass overrides it.
            loadingHolder = GLoading.getDefault().cover(flBaseTMFragmentWrappedView).withRetry(this::onLoadRetry);
        }
    }

    /**
     * 显示加载中视图
     */
    public void showLoadingView(){
        initWrappedStatusView();

        if(loadingHolder != null){
            // The content frame is hidden and the status area shown before the holder switches
            // state; the empty and failed variants follow the same steps with their own state.
            flBaseTMFragmentContent.setVisibility(View.GONE);
            flBaseTMFragmentWrappedView.setVisibility(View.VISIBLE);

            loadingHolder.showFinishComplete();
            loadingHolder.showLoading();
        }
    }

    /**
     * 显示空数据视图
     */
    public void showEmptyView(){
        initWrappedStatusView();

        if(loadingHolder != null){
            flBaseTMFragmentContent.setVisibility(View.GONE);
            flBaseTMFragmentWrappedView.setVisibility(View.VISIBLE);

            loadingHolder.showFinishComplete();
            loadingHolder.showEmpty();
        }
    }

    /**
     * 显示重试视图
     */
    public void showLoadFailedView(){
        initWrappedStatusView();

        if(loadingHolder != null){
            flBaseTMFragmentContent.setVisibility(View.GONE);
            flBaseTMFragmentWrappedView.setVisibility(View.VISIBLE);

            loadingHolder.showFinishComplete();
            loadingHolder.showLoadFailed();
        }
    }

    /**
     * 加载成功显示真正的内容视图
     */
    public void showLoadSuccessView(){
        initWrappedStatusView();

        if(loadingHolder != null){
            // Only this show method brings the content frame back and hides the status area.
            flBaseTMFragmentContent.setVisibility(View.VISIBLE);
            flBaseTMFragmentWrappedView.setVisibility(View.GONE);
            loadingHolder.showFinishComplete();
            loadingHolder.showLoadSuccess();
        }
    }

    /**
     * 更新WrappedView的topMargin属性
     */
    private void updateWrappedViewTopMargin(){
        // The cast requires the status area's parent in the base layout to be a FrameLayout; only
        // the title bar listener calls this, after onBindView has found the view.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) flBaseTMFragmentWrappedView.getLayoutParams();
        layoutParams.topMargin = titleBarHeight;
        flBaseTMFragmentWrappedView.setLayoutParams(layoutParams);
    }

    /**
     * 更新WrappedView的topMargin属性
     */
    public void updateWrappedViewTopMargin(int topMargin){
        // A margin set here is overwritten if the title bar listener fires afterwards, since that
        // listener writes the measured height.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) flBaseTMFragmentWrappedView.getLayoutParams();
        layoutParams.topMargin = topMargin;
        flBaseTMFragmentWrappedView.setLayoutParams(layoutParams);
    }

    public void finish(){
        // Finishes the host activity captured in onViewCreated and onActivityCreated.
        currentActivity.finish();
    }

    public boolean isUseLazyLoadMode() {
        return useLazyLoadMode;
    }

    public void setUseLazyLoadMode(boolean useLazyLoadMode) {
        // The flag is read in check2bind and setUserVisibleHint, so it must be set before
        // onActivityCreated to hold back the first bind until the fragment is visible.
        this.useLazyLoadMode = useLazyLoadMode;
    }

}
