/*
 * Binds the fragment_webview layout, which has one required child, a FrameLayout. inflate builds
 * the tree and bind returns the root and that container together, or throws naming the id if the
 * container is absent.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only a container: nothing here creates a WebView or adds one into it.
   */
  @NonNull
  public final FrameLayout webViewParent;

  public FragmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout webViewParent) {
    this.rootView = rootView;
    this.webViewParent = webViewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds by hand, so bind receives the layout root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is written webViewParent, in camel case, unlike the underscored ids in the other
      // bindings. It must match the name declared in the layout exactly.
      id = R.id.webViewParent;
      FrameLayout webViewParent = rootView.findViewById(id);
      if (webViewParent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though the child
      // lookup succeeded.
      return new FragmentWebviewBinding((ConstraintLayout) rootView, webViewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
