/*
 * Exposes the view_page_theater layout, whose ConstraintLayout root contains one PageRecyclerView,
 * through typed fields. Both inflate overloads create the views detached and attach them only on
 * request. Both then go through bind, so the lookup rules are the same whichever entry point is
 * used.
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
import com.velvivo.pandadrama.ui.widget.PageRecyclerView;

public final class ViewPageTheaterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PageRecyclerView rvContent;

  public ViewPageTheaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageRecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_page_theater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageTheaterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_content;
      PageRecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      return new ViewPageTheaterBinding((ConstraintLayout) rootView, rvContent);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
