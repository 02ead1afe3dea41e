/*
 * Binds the activity_fragment_webview layout: a FrameLayout, an ImageView, a second
 * ConstraintLayout and two TextViews, all under a ConstraintLayout root. inflate builds the tree
 * and passes its root to bind. bind looks up the five required ids and throws a
 * NullPointerException naming the first one absent. The class holds references only and attaches
 * no fragment or click handling.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class ActivityFragmentWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * Looked up by id like the other children, whereas rootView is the top view that bind receives
   * rather than finds.
   */
  @NonNull
  public final ConstraintLayout titlebar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views as given with no checks; use bind to obtain them from an inflated layout.
   */
  public ActivityFragmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout titlebar, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.titlebar = titlebar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater builds no layout params for the root and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, with parent informing only its
    // layout params.
    View root = inflater.inflate(R.layout.activity_fragment_webview, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, so with iv_back and tv_title both missing, the message names
   * iv_back.
   */
  @NonNull
  public static ActivityFragmentWebviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.titlebar;
      ConstraintLayout titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after every lookup
      // succeeded.
      return new ActivityFragmentWebviewBinding((ConstraintLayout) rootView, fragmentContainer,
          ivBack, titlebar, tvRight, tvTitle);
    }
    // Builds the message from the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
