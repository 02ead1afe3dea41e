/*
 * Wraps the toast_layer_withdraw_tips layout, exposing its ConstraintLayout root and one content
 * text view. The inflate overloads create the view tree and hand it to bind, which finds
 * tv_content under the root and builds the binding, or throws a NullPointerException naming that
 * id when the view is absent.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class ToastLayerWithdrawTipsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvContent;

    public ToastLayerWithdrawTipsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastLayerWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view is left detached, and its root layout attributes are not turned
        // into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastLayerWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns this layout's root instead of the
        // parent; attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.toast_layer_withdraw_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastLayerWithdrawTipsBinding bind(@NonNull View rootView) {
        // Tracks the id of the view being looked up so a missing one can be reported.
        int id;
        // A failed lookup breaks out with id still set to tv_content, so the throw after the block
        // can name it.
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, which throws ClassCastException for any other
            // view type.
            return new ToastLayerWithdrawTipsBinding((ConstraintLayout) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
