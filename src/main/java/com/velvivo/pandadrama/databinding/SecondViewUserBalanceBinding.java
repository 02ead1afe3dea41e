/*
 * Binds the views of the second_view_user_balance layout, which, unlike the other layouts here, is
 * inflated straight into a parent the caller supplies. inflate adds the layout's views to that
 * parent and then binds the parent itself, so rootView and getRoot return the parent rather than a
 * view created from the layout. bind finds eleven views by id under that root in a fixed order and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.views.NumberAnimStrokeTextView;
import com.velvivo.pandadrama.views.RewardComposeView;
import com.zhang.library.view.XMAutoFitStatusHeightView;

public final class SecondViewUserBalanceBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind stores the root without a cast, so any parent type is
   * accepted.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivRedIcon;

  @NonNull
  public final ImageView ivUserBalanceHint;

  @NonNull
  public final ConstraintLayout layoutRedBalance;

  @NonNull
  public final LottieAnimationView lottieRewardFly;

  @NonNull
  public final RewardComposeView rewardComposeView;

  @NonNull
  public final XMAutoFitStatusHeightView statusHeightView;

  @NonNull
  public final NumberAnimStrokeTextView tvRedNum;

  @NonNull
  public final TextView tvRedWithdraw;

  @NonNull
  public final TextView tvUserBalanceHint;

  @NonNull
  public final View vBg;

  /**
   * Keeps the views exactly as passed; only bind checks that each one exists.
   */
  public SecondViewUserBalanceBinding(@NonNull View rootView, @NonNull Guideline glStart,
      @NonNull ImageView ivRedIcon, @NonNull ImageView ivUserBalanceHint,
      @NonNull ConstraintLayout layoutRedBalance, @NonNull LottieAnimationView lottieRewardFly,
      @NonNull RewardComposeView rewardComposeView,
      @NonNull XMAutoFitStatusHeightView statusHeightView, @NonNull NumberAnimStrokeTextView tvRedNum,
      @NonNull TextView tvRedWithdraw, @NonNull TextView tvUserBalanceHint, @NonNull View vBg) {
    this.rootView = rootView;
    this.glStart = glStart;
    this.ivRedIcon = ivRedIcon;
    this.ivUserBalanceHint = ivUserBalanceHint;
    this.layoutRedBalance = layoutRedBalance;
    this.lottieRewardFly = lottieRewardFly;
    this.rewardComposeView = rewardComposeView;
    this.statusHeightView = statusHeightView;
    this.tvRedNum = tvRedNum;
    this.tvRedWithdraw = tvRedWithdraw;
    this.tvUserBalanceHint = tvUserBalanceHint;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the layout's views are attached to it and it becomes the
   * binding's root; there is no form without a parent.
   */
  @NonNull
  public static SecondViewUserBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not enforced at run time, so this check makes a null
    // parent fail at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null root attaches the inflated views to that root; its
    // return value is not needed, because parent is bound directly.
    inflater.inflate(R.layout.second_view_user_balance, parent);
    // Binding parent means each lookup searches all of parent's descendants, including views it
    // held before this inflate, and findViewById returns the first match it finds.
    return bind(parent);
  }

  @NonNull
  public static SecondViewUserBalanceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // On any failed lookup, break exits this block with id still holding that lookup's id, and
    // control falls through to the throw.
    missingId: {
      id = R.id.gl_start;
      Guideline glStart = rootView.findViewById(id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.iv_red_icon;
      ImageView ivRedIcon = rootView.findViewById(id);
      if (ivRedIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_balance_hint;
      ImageView ivUserBalanceHint = rootView.findViewById(id);
      if (ivUserBalanceHint == null) {
        break missingId;
      }

      id = R.id.layout_red_balance;
      ConstraintLayout layoutRedBalance = rootView.findViewById(id);
      if (layoutRedBalance == null) {
        break missingId;
      }

      id = R.id.lottie_reward_fly;
      LottieAnimationView lottieRewardFly = rootView.findViewById(id);
      if (lottieRewardFly == null) {
        break missingId;
      }

      id = R.id.reward_compose_view;
      RewardComposeView rewardComposeView = rootView.findViewById(id);
      if (rewardComposeView == null) {
        break missingId;
      }

      id = R.id.status_height_view;
      XMAutoFitStatusHeightView statusHeightView = rootView.findViewById(id);
      if (statusHeightView == null) {
        break missingId;
      }

      id = R.id.tv_red_num;
      NumberAnimStrokeTextView tvRedNum = rootView.findViewById(id);
      if (tvRedNum == null) {
        break missingId;
      }

      id = R.id.tv_red_withdraw;
      TextView tvRedWithdraw = rootView.findViewById(id);
      if (tvRedWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_user_balance_hint;
      TextView tvUserBalanceHint = rootView.findViewById(id);
      if (tvUserBalanceHint == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // rootView is passed without a cast, unlike the other bindings here, so the root's type is
      // never checked.
      return new SecondViewUserBalanceBinding(rootView, glStart, ivRedIcon, ivUserBalanceHint,
          layoutRedBalance, lottieRewardFly, rewardComposeView, statusHeightView, tvRedNum,
          tvRedWithdraw, tvUserBalanceHint, vBg);
    }
    // getResourceName turns the failed int id into a readable "package:type/entry" string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
