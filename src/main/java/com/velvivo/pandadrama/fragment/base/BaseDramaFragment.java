/*
 * Base fragment that captures the host activity and then calls the subclass's initView once the
 * view exists. It also supplies an empty click handler for subclasses to override.
 */
package com.velvivo.pandadrama.fragment.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseDramaFragment extends Fragment implements View.OnClickListener{

    public Activity activity;

    /**
     * Overrides must call super; otherwise activity stays null and initView never runs.
     */
    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        initView(view);
    }

    public abstract void initView(View view);

    @Override
    public void onClick(View v) {

    }
}
