/*
 * Gives the cancellation confirmation screen typed, final references to its title bar and
 * cancellation text view from R.layout.activity_cancellation_confirm. Both inflate overloads end
 * in bind, which resolves titlebar and then tv_cancellation and throws a NullPointerException
 * naming the first id it cannot find, so bind never builds a binding with a missing view.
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

public final class ActivityCancellationConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleNavigationbar titlebar;

  @NonNull
  public final TextView tvCancellation;

  public ActivityCancellationConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TitleNavigationbar titlebar, @NonNull TextView tvCancellation) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.tvCancellation = tvCancellation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately so bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_cancellation_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.titlebar;
      TitleNavigationbar titlebar = (TitleNavigationbar) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_cancellation;
      TextView tvCancellation = (TextView) rootView.findViewById(id);
      if (tvCancellation == null) {
        break missingId;
      }

      return new ActivityCancellationConfirmBinding((LinearLayout) rootView, titlebar,
          tvCancellation);
    }
    // id still holds the value set just before the failed lookup, so with titlebar present and
    // tv_cancellation absent the message names tv_cancellation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
