/*
 * Gives the detail list screen typed, final references to its recycler view, swipe-to-refresh
 * container and title bar from R.layout.activity_detail_list. The inflate overloads build the tree
 * and pass its root to bind, which resolves the three children by id. If one is absent, bind
 * throws and names the first absent one instead of returning a binding with a null field.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.apps.quicklibrary.custom.widget.MyRecyclerView;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.widget.TitleNavigationbar;

public final class ActivityDetailListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyRecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleNavigationbar viewTitle;

  public ActivityDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull MyRecyclerView rvContent, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TitleNavigationbar viewTitle) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False for attaching keeps the returned view the layout root that bind casts, while the
    // parent, if any, still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run rv_content, swipe_refresh, view_title; if both swipe_refresh and view_title were
    // absent, only swipe_refresh would appear in the message because the break happens before
    // view_title is searched.
    missingId: {
      id = R.id.rv_content;
      MyRecyclerView rvContent = (MyRecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleNavigationbar viewTitle = (TitleNavigationbar) rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityDetailListBinding((LinearLayout) rootView, rvContent, swipeRefresh,
          viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
