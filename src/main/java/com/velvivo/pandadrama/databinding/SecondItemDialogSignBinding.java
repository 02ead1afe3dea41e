/*
 * Binds the second_item_dialog_sign layout, whose root is a ConstraintLayout holding three
 * ImageViews, two TextViews and an XMStrokeTextView. It can be inflated on its own.
 * SecondDialogSignBinding.bind also passes its include_item view straight to this class's bind, so
 * the same lookups serve both paths. bind checks ids in field order and throws on the first one
 * absent.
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

import com.velvivo.pandadrama.R;
import com.zhang.library.view.XMStrokeTextView;

public final class SecondItemDialogSignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvBottem;

  @NonNull
  public final TextView tvOperateBg;

  /**
   * findViewById is generic, so if a view with the tv_sum id is not an XMStrokeTextView, the
   * assignment in bind throws ClassCastException rather than returning null.
   */
  @NonNull
  public final XMStrokeTextView tvSum;

  public SecondItemDialogSignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivImage, @NonNull ImageView ivTick, @NonNull TextView tvBottem,
      @NonNull TextView tvOperateBg, @NonNull XMStrokeTextView tvSum) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivImage = ivImage;
    this.ivTick = ivTick;
    this.tvBottem = tvBottem;
    this.tvOperateBg = tvOperateBg;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondItemDialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree whose root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondItemDialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return this layout's root. An attach request is
    // then honoured by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.second_item_dialog_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondItemDialogSignBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the last attempted lookup. If iv_bg and iv_image resolve but iv_tick does not, the
    // break leaves id at R.id.iv_tick for the message.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = rootView.findViewById(id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tv_bottem;
      TextView tvBottem = rootView.findViewById(id);
      if (tvBottem == null) {
        break missingId;
      }

      id = R.id.tv_operate_bg;
      TextView tvOperateBg = rootView.findViewById(id);
      if (tvOperateBg == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      XMStrokeTextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      // When reached through an include, rootView is the included layout's root, so that root must
      // itself be a ConstraintLayout for this cast to pass.
      return new SecondItemDialogSignBinding((ConstraintLayout) rootView, ivBg, ivImage, ivTick,
          tvBottem, tvOperateBg, tvSum);
    }
    // Resolves the numeric id to its full resource name so the exception names the view, not a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
