/*
 * Binds the user balance layout. inflate builds R.layout.view_user_balance and passes its root to
 * bind. bind resolves one barrier, one guideline, four images, four nested ConstraintLayouts and
 * six text views in a fixed order, then hands them to the constructor. The first id that resolves
 * to nothing ends the lookups and is reported by name in a NullPointerException. The fields form
 * two parallel groups, gold and red. Each group has a balance container, a cash-out tips container
 * with a background image, an icon, and texts for the number, the withdraw action and a
 * description.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class ViewUserBalanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierUserBalance;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivGoldCashTipsBg;

  @NonNull
  public final ImageView ivGoldIcon;

  @NonNull
  public final ImageView ivRedIcon;

  @NonNull
  public final ImageView ivRedPaperCashTipsBg;

  /**
   * findViewById on the root searches the whole subtree, so views nested inside these containers
   * are also held directly as fields rather than reached through the containers.
   */
  @NonNull
  public final ConstraintLayout layoutGoldBalance;

  @NonNull
  public final ConstraintLayout layoutGoldCashOutTips;

  @NonNull
  public final ConstraintLayout layoutRedBalance;

  @NonNull
  public final ConstraintLayout layoutRedPaperCashOutTips;

  @NonNull
  public final TextView tvGoldInfoDesc;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvGoldWithdraw;

  @NonNull
  public final TextView tvRedNum;

  @NonNull
  public final TextView tvRedPaperInfoDesc;

  @NonNull
  public final TextView tvRedWithdraw;

  /**
   * Parameter order must match both the field list and the argument order in bind. Several
   * parameters share a type, so a swap compiles silently.
   */
  public ViewUserBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierUserBalance, @NonNull Guideline glStart,
      @NonNull ImageView ivGoldCashTipsBg, @NonNull ImageView ivGoldIcon,
      @NonNull ImageView ivRedIcon, @NonNull ImageView ivRedPaperCashTipsBg,
      @NonNull ConstraintLayout layoutGoldBalance, @NonNull ConstraintLayout layoutGoldCashOutTips,
      @NonNull ConstraintLayout layoutRedBalance,
      @NonNull ConstraintLayout layoutRedPaperCashOutTips, @NonNull TextView tvGoldInfoDesc,
      @NonNull TextView tvGoldNum, @NonNull TextView tvGoldWithdraw, @NonNull TextView tvRedNum,
      @NonNull TextView tvRedPaperInfoDesc, @NonNull TextView tvRedWithdraw) {
    this.rootView = rootView;
    this.barrierUserBalance = barrierUserBalance;
    this.glStart = glStart;
    this.ivGoldCashTipsBg = ivGoldCashTipsBg;
    this.ivGoldIcon = ivGoldIcon;
    this.ivRedIcon = ivRedIcon;
    this.ivRedPaperCashTipsBg = ivRedPaperCashTipsBg;
    this.layoutGoldBalance = layoutGoldBalance;
    this.layoutGoldCashOutTips = layoutGoldCashOutTips;
    this.layoutRedBalance = layoutRedBalance;
    this.layoutRedPaperCashOutTips = layoutRedPaperCashOutTips;
    this.tvGoldInfoDesc = tvGoldInfoDesc;
    this.tvGoldNum = tvGoldNum;
    this.tvGoldWithdraw = tvGoldWithdraw;
    this.tvRedNum = tvRedNum;
    this.tvRedPaperInfoDesc = tvRedPaperInfoDesc;
    this.tvRedWithdraw = tvRedWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching happens through addView below so that bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.view_user_balance, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Exiting this block by break lands on the throw after it; only full success reaches the
    // return inside.
    missingId: {
      id = R.id.barrier_user_balance;
      Barrier barrierUserBalance = rootView.findViewById(id);
      if (barrierUserBalance == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = rootView.findViewById(id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.iv_gold_cash_tips_bg;
      // The reported id is the earliest missing one in this lookup sequence, which need not be the
      // first such view in the layout file.
      ImageView ivGoldCashTipsBg = rootView.findViewById(id);
      if (ivGoldCashTipsBg == null) {
        break missingId;
      }

      id = R.id.iv_gold_icon;
      ImageView ivGoldIcon = rootView.findViewById(id);
      if (ivGoldIcon == null) {
        break missingId;
      }

      id = R.id.iv_red_icon;
      ImageView ivRedIcon = rootView.findViewById(id);
      if (ivRedIcon == null) {
        break missingId;
      }

      id = R.id.iv_red_paper_cash_tips_bg;
      ImageView ivRedPaperCashTipsBg = rootView.findViewById(id);
      if (ivRedPaperCashTipsBg == null) {
        break missingId;
      }

      id = R.id.layout_gold_balance;
      ConstraintLayout layoutGoldBalance = rootView.findViewById(id);
      if (layoutGoldBalance == null) {
        break missingId;
      }

      id = R.id.layout_gold_cash_out_tips;
      ConstraintLayout layoutGoldCashOutTips = rootView.findViewById(id);
      if (layoutGoldCashOutTips == null) {
        break missingId;
      }

      id = R.id.layout_red_balance;
      ConstraintLayout layoutRedBalance = rootView.findViewById(id);
      if (layoutRedBalance == null) {
        break missingId;
      }

      id = R.id.layout_red_paper_cash_out_tips;
      ConstraintLayout layoutRedPaperCashOutTips = rootView.findViewById(id);
      if (layoutRedPaperCashOutTips == null) {
        break missingId;
      }

      id = R.id.tv_gold_info_desc;
      TextView tvGoldInfoDesc = rootView.findViewById(id);
      if (tvGoldInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      TextView tvGoldNum = rootView.findViewById(id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_gold_withdraw;
      TextView tvGoldWithdraw = rootView.findViewById(id);
      if (tvGoldWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_red_num;
      TextView tvRedNum = rootView.findViewById(id);
      if (tvRedNum == null) {
        break missingId;
      }

      id = R.id.tv_red_paper_info_desc;
      TextView tvRedPaperInfoDesc = rootView.findViewById(id);
      if (tvRedPaperInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_red_withdraw;
      TextView tvRedWithdraw = rootView.findViewById(id);
      if (tvRedWithdraw == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even when every
      // child lookup succeeded.
      return new ViewUserBalanceBinding((ConstraintLayout) rootView, barrierUserBalance, glStart,
          ivGoldCashTipsBg, ivGoldIcon, ivRedIcon, ivRedPaperCashTipsBg, layoutGoldBalance,
          layoutGoldCashOutTips, layoutRedBalance, layoutRedPaperCashOutTips, tvGoldInfoDesc,
          tvGoldNum, tvGoldWithdraw, tvRedNum, tvRedPaperInfoDesc, tvRedWithdraw);
    }
    // Example: if tv_gold_num is the first absent id, every earlier lookup succeeded, and the
    // message names tv_gold_num even if tv_red_num is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
