/*
 * Inflates or wraps the fragment_app_tabs layout and exposes its root ConstraintLayout, a
 * TabLayout and a ViewPager. inflate creates the tree and passes it to bind, which requires both
 * IDs to resolve before building the instance and throws a NullPointerException naming the first
 * absent one.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvivo.pandadrama.R;

public final class FragmentAppTabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vPager;

  public FragmentAppTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's root as the return value; with true, the parent would come
    // back and bind would search and cast it instead.
    View root = inflater.inflate(R.layout.fragment_app_tabs, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppTabsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // tab_layout is searched first, so if both views are absent only tab_layout is reported.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vPager;
      ViewPager vPager = rootView.findViewById(id);
      if (vPager == null) {
        break missingId;
      }

      // Both views were found; the cast requires the root to be a ConstraintLayout.
      return new FragmentAppTabsBinding((ConstraintLayout) rootView, tabLayout, vPager);
    }
    // getResourceName gives the readable name of the failing ID for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
