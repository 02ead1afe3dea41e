/*
 * Gives typed access to the view_reward_compose layout: a ConstraintLayout root with a background
 * image, an icon, a Lottie star animation, a title and a reward amount text. inflate creates the
 * views and passes them to bind. bind looks up each child in a fixed order and stops at the first
 * one that is missing. The root is stored twice, as rootView and as layoutCongratulations, so both
 * fields point at the same object.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvivo.pandadrama.R;

public final class ViewRewardComposeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCongratulationsIcon;

  /**
   * This is the same instance as rootView, not a separate child. Changes made through it, such as
   * visibility or padding, affect the whole layout.
   */
  @NonNull
  public final ConstraintLayout layoutCongratulations;

  /**
   * bind only finds this Lottie animation view; it does not start or configure the animation.
   */
  @NonNull
  public final LottieAnimationView lottieStar;

  @NonNull
  public final TextView tvCongratulationsTitle;

  @NonNull
  public final TextView tvRewardMoney;

  public ViewRewardComposeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCongratulationsIcon,
      @NonNull ConstraintLayout layoutCongratulations, @NonNull LottieAnimationView lottieStar,
      @NonNull TextView tvCongratulationsTitle, @NonNull TextView tvRewardMoney) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCongratulationsIcon = ivCongratulationsIcon;
    this.layoutCongratulations = layoutCongratulations;
    this.lottieStar = lottieStar;
    this.tvCongratulationsTitle = tvCongratulationsTitle;
    this.tvRewardMoney = tvRewardMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_reward_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardComposeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. If several views are missing, only the first one checked,
    // starting with iv_bg, is named in the exception.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_congratulations_icon;
      ImageView ivCongratulationsIcon = rootView.findViewById(id);
      if (ivCongratulationsIcon == null) {
        break missingId;
      }

      // The root layout itself serves as the congratulations layout
      ConstraintLayout layoutCongratulations = (ConstraintLayout) rootView;

      id = R.id.lottie_star;
      LottieAnimationView lottieStar = rootView.findViewById(id);
      if (lottieStar == null) {
        break missingId;
      }

      id = R.id.tv_congratulations_title;
      TextView tvCongratulationsTitle = rootView.findViewById(id);
      if (tvCongratulationsTitle == null) {
        break missingId;
      }

      id = R.id.tv_reward_money;
      TextView tvRewardMoney = rootView.findViewById(id);
      if (tvRewardMoney == null) {
        break missingId;
      }

      // rootView is cast a second time here. Because layoutCongratulations was already cast
      // earlier, a root that is not a ConstraintLayout throws ClassCastException before
      // lottie_star is even searched.
      return new ViewRewardComposeBinding((ConstraintLayout) rootView, ivBg,
          ivCongratulationsIcon, layoutCongratulations, lottieStar, tvCongratulationsTitle,
          tvRewardMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
