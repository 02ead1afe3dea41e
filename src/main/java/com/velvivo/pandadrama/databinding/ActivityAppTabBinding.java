/*
 * Binds the tab screen layout R.layout.activity_app_tab, exposing its tab strip and pager as final
 * fields set once at construction. The inflate overloads build the tree and pass its root to bind,
 * which looks up the two children by id in order and throws with the name of the first missing id
 * instead of returning a partial binding.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvivo.pandadrama.R;

public final class ActivityAppTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vPager;

  public ActivityAppTabBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attaching keeps the returned view the layout root, which
    // bind expects, while still letting the parent supply layout parameters.
    View root = inflater.inflate(R.layout.activity_app_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vPager;
      ViewPager vPager = (ViewPager) rootView.findViewById(id);
      if (vPager == null) {
        break missingId;
      }

      // Both lookups succeeded here; the root cast requires the layout's top-level view to be a
      // LinearLayout.
      return new ActivityAppTabBinding((LinearLayout) rootView, tabLayout, vPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
