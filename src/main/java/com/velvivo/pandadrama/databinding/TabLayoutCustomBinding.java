/*
 * Wraps the tab_layout_custom layout, exposing its ConstraintLayout root and a single title text
 * view. The inflate overloads create the view and pass it to bind, which looks up tv_title under
 * the root and throws with that id's name if it is absent.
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

public final class TabLayoutCustomBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    public TabLayoutCustomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabLayoutCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no attaching and no layout params from the root's layout attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabLayoutCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root; attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.tab_layout_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabLayoutCustomBinding bind(@NonNull View rootView) {
        // Tracks the id of the view being looked up so a missing one can be reported.
        int id;
        // The labeled block lets a failed lookup jump past the return to the shared throw, with id
        // still set to tv_title.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // ClassCastException is thrown here if the root is not a ConstraintLayout.
            return new TabLayoutCustomBinding((ConstraintLayout) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
