/*
 * Binds the activity_sysrem_webview layout: a LinearLayout root holding a TitleNavigationbar and a
 * view with id webview that is typed here as a TextView. inflate produces the tree and calls bind.
 * bind looks up both children and returns the holder only if neither is null.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.widget.TitleNavigationbar;

public final class ActivitySysremWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleNavigationbar titlebar;

  @NonNull
  public final TextView webview;

  public ActivitySysremWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull TitleNavigationbar titlebar, @NonNull TextView webview) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysremWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysremWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout's own view. Attachment, if
    // requested, is done separately below with parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_sysrem_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysremWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // titlebar is checked first, so when both views are missing the exception names titlebar.
    missingId: {
      id = R.id.titlebar;
      TitleNavigationbar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.webview;
      TextView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is a different
      // type.
      return new ActivitySysremWebviewBinding((LinearLayout) rootView, titlebar, webview);
    }
    // Looks up the readable name of the first id that was not found and puts it in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
