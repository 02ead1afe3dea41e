/*
 * Wraps the include_item_tab_data layout so callers reach its ConstraintLayout root and three
 * children through final fields instead of repeated lookups. Both inflate overloads end in bind.
 * bind resolves each child by id and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class IncludeItemTabDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the one root view and stores it in both fields.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  public IncludeItemTabDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivMore, @NonNull TextView tvDesc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivMore = ivMore;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemTabDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemTabDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params and the attach
    // happens at addView below. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.include_item_tab_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemTabDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, not the missing-view error.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new IncludeItemTabDataBinding((ConstraintLayout) rootView, itemView, ivMore, tvDesc,
          tvName);
    }
    // Turns the numeric id into its full package:type/entry resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
