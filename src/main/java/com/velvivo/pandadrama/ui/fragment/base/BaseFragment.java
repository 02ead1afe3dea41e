/*
 * Root fragment that holds shared handles for subclasses: a tag and a main-thread Handler created
 * at construction, the host activity and context captured in onActivityCreated, and a visibility
 * tracker fed from onHiddenChanged. Its onDestroy clears pending handler work, so posted tasks do
 * not run after the fragment is destroyed.
 */
package com.velvivo.pandadrama.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import lib.base.common.utils.view.ActivityUtils;
import app.util.LogUtils;

import app.ui.listener.VisibilityController;
import app.ui.listener.VisibilityDispatcher;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    public String tag;
    public Activity activity;
    public Context context;
    public Handler handler;
    public View rootView;
    public final VisibilityController visibilityTracker = new VisibilityDispatcher();

    {
        // The instance initializer runs in every constructor, so tag and handler exist before any
        // lifecycle callback; tag holds whatever toString() returns at construction.
        tag = toString();
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 代理获取视图
     *
     * @param id 视图标识
     * @param <T> 范型
     * @return 视图
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById2(int id) {
        // Returns null instead of throwing while rootView is unset, which is the case before
        // LazyFragment.onCreateView inflates it.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    /**
     * 提供视图可见性追踪
     *
     * @return {@link VisibilityController}
     */
    public VisibilityController getVisibilityTracker() {
        return visibilityTracker;
    }

    public final void initContext() {
        FragmentActivity fragmentActivity = getActivity();
        activity = fragmentActivity;
        context = fragmentActivity;
        ActivityUtils.setContext(fragmentActivity);
        LogUtils.debug(getClass().getName() + "," + tag);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initContext();
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message from this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        visibilityTracker.setState(hidden ? -1 : 1);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
    }
}
