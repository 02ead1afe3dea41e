/*
 * Defers view setup and the first data load until the view exists and the user-visible hint is
 * true. Both onActivityCreated and setUserVisibleHint go through tryLoad(), which runs initView()
 * and then lazyLoad() once and sets isDataLoaded. onDestroyView clears both flags, so a recreated
 * view is bound and loaded again. Subclasses supply the layout id, initView() and lazyLoad().
 */
package com.velvivo.pandadrama.ui.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.context.AppContext;
import lib.base.common.utils.view.ActivityUtils;

/**
 * 懒加载Fragment基类
 *
 * <p>视图创建完成且对用户可见时，才初始化视图并加载数据。</p>
 *
 * @see AutoRefreshFragment
 */
public abstract class LazyFragment extends BaseEventFragment {

    /**
     * 视图是否初始化完成
     */
    public boolean isViewCreated;
    public boolean isDataLoaded;

    public LazyFragment() {
        isViewCreated = false;
        isDataLoaded = false;
    }

    /**
     * 首次对用户可见时加载数据
     */
    public abstract void lazyLoad();

    /**
     * 初始化布局
     */
    public abstract void initView();

    /**
     * 布局ID
     *
     * @return int
     */
    public abstract int getLayoutId();

    /**
     * 获取根视图
     *
     * <strong>根视图在onCreateView()中创建，之前获取为空</strong>
     *
     * @return {@link #rootView}
     */
    public View getRootView() {
        return rootView;
    }

    /**
     * 快速获取子view
     *
     * <strong>只需要传入view的类型就能够返回对应类型的view，省去了强转的麻烦</strong>
     *
     * @param viewId view id.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) {
        // Unlike findViewById2, this throws if called before onCreateView has set rootView;
        // because the cast is unchecked, a wrong target type fails only at the caller's
        // assignment.
        return (T) getRootView().findViewById(viewId);
    }

    /**
     * 视图创建完成后，可见且未加载时执行懒加载，已加载时回调onInvisible()
     */
    public final void tryLoad() {
        if (!isViewCreated) return;
        // The hint defaults to true, so a fragment loads as soon as onActivityCreated runs; a host
        // that sets it false delays loading until it sets it true again.
        if (getUserVisibleHint() && !isDataLoaded) {
            context = getContext();
            initView();
            lazyLoad();
            isDataLoaded = true;
        } else {
            // Also reached when the hint turns visible again after loading; onInvisible fires
            // only when the hint is not visible.
            if (isDataLoaded && !getUserVisibleHint()) onInvisible();
        }
    }

    /**
     * 数据已加载后，再次触发检查且不满足加载条件时回调
     */
    public void onInvisible() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The flag is set only after super.onActivityCreated has run initContext(), so activity
        // and context are ready when tryLoad() goes on to initView().
        isViewCreated = true;//视图加载完成标识
        tryLoad();
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityUtils.setContext(AppContext.getAppContext());
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;//销毁视图标识
        // Resetting isDataLoaded makes the next view creation run initView() and lazyLoad() again
        // on the new views.
        isDataLoaded = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoad();
    }
}
