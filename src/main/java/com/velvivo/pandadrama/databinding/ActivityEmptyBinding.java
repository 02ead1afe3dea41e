/*
 * Binds the activity_empty layout, whose root is a LinearLayout, to its single required child, a
 * TitleNavigationbar under the id view_title. inflate creates the tree and passes its root to
 * bind, and bind throws a NullPointerException naming view_title if the lookup fails.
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
import com.velvivo.pandadrama.ui.widget.TitleNavigationbar;

public final class ActivityEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleNavigationbar viewTitle;

  public ActivityEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TitleNavigationbar viewTitle) {
    this.rootView = rootView;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.view_title;
      TitleNavigationbar viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityEmptyBinding((LinearLayout) rootView, viewTitle);
    }
    // Only reachable when view_title was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
