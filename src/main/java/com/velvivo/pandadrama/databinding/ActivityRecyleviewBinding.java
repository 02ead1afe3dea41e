/*
 * Binds the activity_recyleview layout, whose only required child is a TitleNavigationbar under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind returns the holder,
 * or throws naming titlebar if that view is absent.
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

public final class ActivityRecyleviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleNavigationbar titlebar;

  public ActivityRecyleviewBinding(@NonNull LinearLayout rootView,
      @NonNull TitleNavigationbar titlebar) {
    this.rootView = rootView;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, whether or not a parent is
    // given. The parent only shapes layout params.
    View root = inflater.inflate(R.layout.activity_recyleview, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyleviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // With a single lookup, the only id an error can report is titlebar.
    missingId: {
      id = R.id.titlebar;
      TitleNavigationbar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast fails even though titlebar was found.
      return new ActivityRecyleviewBinding((LinearLayout) rootView, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
