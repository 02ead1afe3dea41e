/*
 * Wraps the second_withdraw_item_withdraw_config layout so callers reach its views through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, which finds the bottom
 * space, the two text views and the background view by id under the root and hands them, with the
 * root, to the constructor. A binding is built only when all four views are present; otherwise
 * bind throws and names the missing id.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class SecondWithdrawItemWithdrawConfigBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Space sBottomSpace;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPercent;

    @NonNull
    public final View vBg;

    public SecondWithdrawItemWithdrawConfigBinding(@NonNull ConstraintLayout rootView,
            @NonNull Space sBottomSpace, @NonNull TextView tvContent, @NonNull TextView tvPercent,
            @NonNull View vBg) {
        this.rootView = rootView;
        this.sBottomSpace = sBottomSpace;
        this.tvContent = tvContent;
        this.tvPercent = tvPercent;
        this.vBg = vBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SecondWithdrawItemWithdrawConfigBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout params from,
        // and the new view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SecondWithdrawItemWithdrawConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than the parent,
        // while the parent still supplies layout params; attaching is done by hand below, so
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.second_withdraw_item_withdraw_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SecondWithdrawItemWithdrawConfigBinding bind(@NonNull View rootView) {
        // Tracks the id of the view being looked up so a missing one can be reported.
        int id;
        // Each break leaves this block with id still holding the lookup that failed, and the
        // lookups run in field order, so only the first missing view is reported.
        missingId: {
            id = R.id.s_bottom_space;
            Space sBottomSpace = (Space) rootView.findViewById(id);
            if (sBottomSpace == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_percent;
            TextView tvPercent = (TextView) rootView.findViewById(id);
            if (tvPercent == null) {
                break missingId;
            }

            id = R.id.v_bg;
            View vBg = rootView.findViewById(id);
            if (vBg == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
            return new SecondWithdrawItemWithdrawConfigBinding((ConstraintLayout) rootView,
                    sBottomSpace, tvContent, tvPercent, vBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
