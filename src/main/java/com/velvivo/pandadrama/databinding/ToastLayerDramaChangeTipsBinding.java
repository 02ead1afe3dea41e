/*
 * Wraps the toast_layer_drama_change_tips layout, whose binding holds only its ConstraintLayout
 * root. Both inflate overloads create the view and pass it to bind, which looks up no child views
 * and only checks and casts the root.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class ToastLayerDramaChangeTipsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ToastLayerDramaChangeTipsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastLayerDramaChangeTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent keeps the view detached, with no container to build its root layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastLayerDramaChangeTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done after inflation so the inflater returns the layout root;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.toast_layer_drama_change_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastLayerDramaChangeTipsBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast and be stored in a field declared
        // non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type makes this cast throw ClassCastException.
        return new ToastLayerDramaChangeTipsBinding((ConstraintLayout) rootView);
    }
}
