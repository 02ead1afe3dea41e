/*
 * Inflates the layout_splash layout, or wraps a view that is already inflated, and keeps its root
 * ConstraintLayout and a single ProgressBar. inflate hands the root to bind, which returns a
 * binding or throws naming progress_prepare when that view is absent.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class LayoutSplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressPrepare;

  public LayoutSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressPrepare) {
    this.rootView = rootView;
    this.progressPrepare = progressPrepare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its layout_ attributes until the
    // caller supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.progress_prepare;
      ProgressBar progressPrepare = rootView.findViewById(id);
      if (progressPrepare == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // the ProgressBar was found.
      return new LayoutSplashBinding((ConstraintLayout) rootView, progressPrepare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
