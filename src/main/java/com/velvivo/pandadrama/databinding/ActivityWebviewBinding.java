/*
 * Binds the activity_webview layout: a ConstraintLayout root holding a TitleNavigationbar, a
 * TextView and a FrameLayout. Either inflate overload builds the tree and hands it to bind, which
 * fetches the three children by id and throws naming the first one absent.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.widget.TitleNavigationbar;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleNavigationbar titlebar;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final FrameLayout webViewParent;

  public ActivityWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleNavigationbar titlebar, @NonNull TextView tvDebug,
      @NonNull FrameLayout webViewParent) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.tvDebug = tvDebug;
    this.webViewParent = webViewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root rather than parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run titlebar, tv_debug, then webViewParent. If the first two are found but
    // webViewParent is not, the message names webViewParent.
    missingId: {
      id = R.id.titlebar;
      TitleNavigationbar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_debug;
      TextView tvDebug = rootView.findViewById(id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.webViewParent;
      FrameLayout webViewParent = rootView.findViewById(id);
      if (webViewParent == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout's root is a different
      // type.
      return new ActivityWebviewBinding((ConstraintLayout) rootView, titlebar, tvDebug,
          webViewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
