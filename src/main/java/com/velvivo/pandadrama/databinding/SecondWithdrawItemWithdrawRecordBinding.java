/*
 * Wraps the second_withdraw_item_withdraw_record layout, exposing its root and four text views as
 * typed fields. Both inflate overloads create the view tree and then call bind, which looks up
 * each text view by id under the root and builds the binding only if every lookup succeeds. A
 * missing view ends the lookups early and bind throws a NullPointerException naming that view's
 * resource id.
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

public final class SecondWithdrawItemWithdrawRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvBg;

    @NonNull
    public final TextView tvFirstContent;

    @NonNull
    public final TextView tvSecondContent;

    @NonNull
    public final TextView tvSum;

    public SecondWithdrawItemWithdrawRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvBg, @NonNull TextView tvFirstContent,
            @NonNull TextView tvSecondContent, @NonNull TextView tvSum) {
        this.rootView = rootView;
        this.tvBg = tvBg;
        this.tvFirstContent = tvFirstContent;
        this.tvSecondContent = tvSecondContent;
        this.tvSum = tvSum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SecondWithdrawItemWithdrawRecordBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent and no attaching give a free-standing view whose root layout attributes
        // have no container to turn them into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SecondWithdrawItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root that bind expects;
        // when attachToParent is true the root is added afterwards, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.second_withdraw_item_withdraw_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SecondWithdrawItemWithdrawRecordBinding bind(@NonNull View rootView) {
        // Tracks the id of the view being looked up so a missing one can be reported.
        int id;
        // Lookups go tv_bg, tv_first_content, tv_second_content, tv_sum; if both tv_first_content
        // and tv_sum are absent, only tv_first_content is reported because the first break skips
        // the rest.
        missingId: {
            id = R.id.tv_bg;
            TextView tvBg = (TextView) rootView.findViewById(id);
            if (tvBg == null) {
                break missingId;
            }

            id = R.id.tv_first_content;
            TextView tvFirstContent = (TextView) rootView.findViewById(id);
            if (tvFirstContent == null) {
                break missingId;
            }

            id = R.id.tv_second_content;
            TextView tvSecondContent = (TextView) rootView.findViewById(id);
            if (tvSecondContent == null) {
                break missingId;
            }

            id = R.id.tv_sum;
            TextView tvSum = (TextView) rootView.findViewById(id);
            if (tvSum == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout fails with ClassCastException if bind is given
            // a view of another type.
            return new SecondWithdrawItemWithdrawRecordBinding((ConstraintLayout) rootView, tvBg,
                    tvFirstContent, tvSecondContent, tvSum);
        }
        // getResourceName turns the numeric id saved before the break into its readable resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
