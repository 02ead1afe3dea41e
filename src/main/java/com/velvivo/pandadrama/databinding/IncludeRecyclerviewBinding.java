/*
 * Wraps the include_recyclerview layout, whose root is a SwipeRefreshLayout holding a
 * MyRecyclerView. The inflate overloads inflate the layout and pass the root to bind. bind
 * requires rv_content and throws a NullPointerException naming it when it is absent.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.apps.quicklibrary.custom.widget.MyRecyclerView;

import com.velvivo.pandadrama.R;

public final class IncludeRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final MyRecyclerView rvContent;

  /**
   * Same object as rootView; bind stores the single root in both fields.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public IncludeRecyclerviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MyRecyclerView rvContent, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root carries no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still shapes layout
    // params. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.include_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecyclerviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_content;
      MyRecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // The cast runs only after rv_content is found. So a root of the wrong type that contains
      // rv_content throws ClassCastException rather than the missing-view error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new IncludeRecyclerviewBinding((SwipeRefreshLayout) rootView, rvContent, swipeRefresh);
    }
    // The only id that can reach this point is rv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
