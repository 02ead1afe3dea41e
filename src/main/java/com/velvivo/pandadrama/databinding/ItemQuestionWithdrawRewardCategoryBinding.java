/*
 * Binds the item_question_withdraw_reward_category layout, a ConstraintLayout with an ImageView
 * and an XMStrokeTextView, and keeps both as final fields. Inflate builds the tree and calls bind.
 * Bind finds the two views and constructs the binding, or throws naming the first id it could not
 * find.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;
import com.zhang.library.view.XMStrokeTextView;

public final class ItemQuestionWithdrawRewardCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final XMStrokeTextView tvName;

  public ItemQuestionWithdrawRewardCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBorder, @NonNull XMStrokeTextView tvName) {
    this.rootView = rootView;
    this.ivBorder = ivBorder;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionWithdrawRewardCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionWithdrawRewardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with addView after an unattached inflate returns the item root itself. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_question_withdraw_reward_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionWithdrawRewardCategoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_border;
      ImageView ivBorder = rootView.findViewById(id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // tv_name must be an XMStrokeTextView or a subclass of it; any other TextView under that id
      // throws ClassCastException on assignment.
      XMStrokeTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemQuestionWithdrawRewardCategoryBinding((ConstraintLayout) rootView, ivBorder,
          tvName);
    }
    // This line is reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
