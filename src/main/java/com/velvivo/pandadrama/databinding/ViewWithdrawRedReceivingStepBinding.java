/*
 * Binds a layout of three steps, each with an icon text view and a name text view. inflate builds
 * R.layout.view_withdraw_red_receiving_step, bind finds the six text views in first, second, third
 * order, and the constructor stores them. A missing id stops the lookups and throws
 * NullPointerException naming that id.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class ViewWithdrawRedReceivingStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The step icons are TextViews, so whatever is shown there is set through TextView methods such
   * as setText, not through ImageView calls.
   */
  @NonNull
  public final TextView tvFirstStepIcon;

  @NonNull
  public final TextView tvFirstStepName;

  @NonNull
  public final TextView tvSecondStepIcon;

  @NonNull
  public final TextView tvSecondStepName;

  @NonNull
  public final TextView tvThirdStepIcon;

  @NonNull
  public final TextView tvThirdStepName;

  /**
   * Fields are set in the same first, second, third order that bind passes them. Every parameter
   * is a TextView, so swapping two of them still compiles and crosses the steps.
   */
  public ViewWithdrawRedReceivingStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFirstStepIcon, @NonNull TextView tvFirstStepName,
      @NonNull TextView tvSecondStepIcon, @NonNull TextView tvSecondStepName,
      @NonNull TextView tvThirdStepIcon, @NonNull TextView tvThirdStepName) {
    this.rootView = rootView;
    this.tvFirstStepIcon = tvFirstStepIcon;
    this.tvFirstStepName = tvFirstStepName;
    this.tvSecondStepIcon = tvSecondStepIcon;
    this.tvSecondStepName = tvSecondStepName;
    this.tvThirdStepIcon = tvThirdStepIcon;
    this.tvThirdStepName = tvThirdStepName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWithdrawRedReceivingStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWithdrawRedReceivingStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; the root is attached by the addView call below, never
    // by the inflater.
    View root = inflater.inflate(R.layout.view_withdraw_red_receiving_step, parent, false);
    // With a null parent and a true flag, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWithdrawRedReceivingStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.tv_first_step_icon;
      TextView tvFirstStepIcon = rootView.findViewById(id);
      if (tvFirstStepIcon == null) {
        break missingId;
      }

      id = R.id.tv_first_step_name;
      TextView tvFirstStepName = rootView.findViewById(id);
      if (tvFirstStepName == null) {
        break missingId;
      }

      id = R.id.tv_second_step_icon;
      TextView tvSecondStepIcon = rootView.findViewById(id);
      if (tvSecondStepIcon == null) {
        break missingId;
      }

      id = R.id.tv_second_step_name;
      TextView tvSecondStepName = rootView.findViewById(id);
      if (tvSecondStepName == null) {
        break missingId;
      }

      id = R.id.tv_third_step_icon;
      TextView tvThirdStepIcon = rootView.findViewById(id);
      if (tvThirdStepIcon == null) {
        break missingId;
      }

      id = R.id.tv_third_step_name;
      TextView tvThirdStepName = rootView.findViewById(id);
      if (tvThirdStepName == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ViewWithdrawRedReceivingStepBinding((ConstraintLayout) rootView, tvFirstStepIcon,
          tvFirstStepName, tvSecondStepIcon, tvSecondStepName, tvThirdStepIcon, tvThirdStepName);
    }
    // Example: if tv_second_step_icon is absent, both first-step lookups have already succeeded,
    // id holds R.id.tv_second_step_icon, and the message ends with id/tv_second_step_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
