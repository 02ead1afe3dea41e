/*
 * Wraps the tab_bottom layout, a LinearLayout holding five tab views, and gives each tab its own
 * ItemTabBottomBinding. bind finds each tab's root by id under the LinearLayout, wraps it through
 * ItemTabBottomBinding.bind, and only after all five succeed builds this binding from the nested
 * bindings. The inflate overloads feed the same bind. Failures come from two places: a missing tab
 * view is reported here by its id, while problems inside a tab surface from the nested bind call.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class TabBottomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ItemTabBottomBinding viewTab1;

    @NonNull
    public final ItemTabBottomBinding viewTab2;

    @NonNull
    public final ItemTabBottomBinding viewTab3;

    @NonNull
    public final ItemTabBottomBinding viewTab4;

    @NonNull
    public final ItemTabBottomBinding viewTab5;

    public TabBottomBinding(@NonNull LinearLayout rootView,
            @NonNull ItemTabBottomBinding viewTab1, @NonNull ItemTabBottomBinding viewTab2,
            @NonNull ItemTabBottomBinding viewTab3, @NonNull ItemTabBottomBinding viewTab4,
            @NonNull ItemTabBottomBinding viewTab5) {
        this.rootView = rootView;
        this.viewTab1 = viewTab1;
        this.viewTab2 = viewTab2;
        this.viewTab3 = viewTab3;
        this.viewTab4 = viewTab4;
        this.viewTab5 = viewTab5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the bar unattached, and its root layout attributes
        // have no container to become layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater so it returns the bar itself; with attachToParent
        // true, the parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.tab_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabBottomBinding bind(@NonNull View rootView) {
        // Tracks the id of the view being looked up so a missing one can be reported.
        int id;
        // Tabs are handled strictly from one to five, each found and wrapped before the next is
        // looked up; if view_tab3 is missing, tabs one and two have already been bound, the break
        // skips tabs four and five, and the message names view_tab3.
        missingId: {
            id = R.id.view_tab1;
            View viewTab1 = rootView.findViewById(id);
            if (viewTab1 == null) {
                break missingId;
            }
            // Only the tab's own root is checked here; any exception from
            // ItemTabBottomBinding.bind passes straight out of this method without the missing-id
            // message.
            ItemTabBottomBinding binding_viewTab1 = ItemTabBottomBinding.bind(viewTab1);

            id = R.id.view_tab2;
            View viewTab2 = rootView.findViewById(id);
            if (viewTab2 == null) {
                break missingId;
            }
            ItemTabBottomBinding binding_viewTab2 = ItemTabBottomBinding.bind(viewTab2);

            id = R.id.view_tab3;
            View viewTab3 = rootView.findViewById(id);
            if (viewTab3 == null) {
                break missingId;
            }
            ItemTabBottomBinding binding_viewTab3 = ItemTabBottomBinding.bind(viewTab3);

            id = R.id.view_tab4;
            View viewTab4 = rootView.findViewById(id);
            if (viewTab4 == null) {
                break missingId;
            }
            ItemTabBottomBinding binding_viewTab4 = ItemTabBottomBinding.bind(viewTab4);

            id = R.id.view_tab5;
            View viewTab5 = rootView.findViewById(id);
            if (viewTab5 == null) {
                break missingId;
            }
            ItemTabBottomBinding binding_viewTab5 = ItemTabBottomBinding.bind(viewTab5);

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new TabBottomBinding((LinearLayout) rootView, binding_viewTab1,
                    binding_viewTab2, binding_viewTab3, binding_viewTab4, binding_viewTab5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
