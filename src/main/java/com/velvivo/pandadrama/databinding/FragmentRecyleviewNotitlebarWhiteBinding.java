/*
 * Binds the fragment_recyleview_notitlebar_white layout, whose only bound view is its LinearLayout
 * root. inflate builds the layout and bind wraps the root without looking up any child views.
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

public final class FragmentRecyleviewNotitlebarWhiteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentRecyleviewNotitlebarWhiteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyleviewNotitlebarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyleviewNotitlebarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view itself comes back; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recyleview_notitlebar_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyleviewNotitlebarWhiteBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this explicit check is the only null guard, and it fails
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
    return new FragmentRecyleviewNotitlebarWhiteBinding((LinearLayout) rootView);
  }
}
