/*
 * Wraps the inflated fragment_empty layout; the binding holds only its ConstraintLayout root,
 * since no child view is looked up.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class FragmentEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in other bindings, the parent only supplies layout params here, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a root that is not a
    // ConstraintLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentEmptyBinding((ConstraintLayout) rootView);
  }
}
