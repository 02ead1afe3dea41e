/*
 * Binds item_collect_activity, a ConstraintLayout root with five Guidelines, an
 * XMAutoHeightImageView, an ImageView and a name TextView. The inflate overloads produce the root
 * and pass it to bind. bind looks up all eight children in a fixed order, so an error always names
 * the earliest missing id in that order. The root is cast to ConstraintLayout only after every
 * lookup succeeds. So a root of another type whose children are all present fails with
 * ClassCastException instead.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;
import com.zhang.library.view.XMAutoHeightImageView;

public final class ItemCollectActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The Guidelines are required just like the visible children: a layout lacking any of the five
   * guide ids cannot be bound.
   */
  @NonNull
  public final Guideline guideImageBottom;

  @NonNull
  public final Guideline guideImageTop;

  @NonNull
  public final Guideline guideNameLeft;

  @NonNull
  public final Guideline guideNameRight;

  @NonNull
  public final Guideline guideNameTop;

  @NonNull
  public final XMAutoHeightImageView ivBox;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  public ItemCollectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideImageBottom, @NonNull Guideline guideImageTop,
      @NonNull Guideline guideNameLeft, @NonNull Guideline guideNameRight,
      @NonNull Guideline guideNameTop, @NonNull XMAutoHeightImageView ivBox,
      @NonNull ImageView ivImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.guideImageBottom = guideImageBottom;
    this.guideImageTop = guideImageTop;
    this.guideNameLeft = guideNameLeft;
    this.guideNameRight = guideNameRight;
    this.guideNameTop = guideNameTop;
    this.ivBox = ivBox;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: no layout params from a parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below does it and throws if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.item_collect_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id the error reports. For example, with both
      // guide_image_top and tv_name absent, guide_image_top is reported, because the break happens
      // at the second lookup and the last six never run.
      id = R.id.guide_image_bottom;
      Guideline guideImageBottom = rootView.findViewById(id);
      if (guideImageBottom == null) {
        break missingId;
      }

      id = R.id.guide_image_top;
      Guideline guideImageTop = rootView.findViewById(id);
      if (guideImageTop == null) {
        break missingId;
      }

      id = R.id.guide_name_left;
      Guideline guideNameLeft = rootView.findViewById(id);
      if (guideNameLeft == null) {
        break missingId;
      }

      id = R.id.guide_name_right;
      Guideline guideNameRight = rootView.findViewById(id);
      if (guideNameRight == null) {
        break missingId;
      }

      id = R.id.guide_name_top;
      Guideline guideNameTop = rootView.findViewById(id);
      if (guideNameTop == null) {
        break missingId;
      }

      id = R.id.iv_box;
      // The view found under iv_box is cast to XMAutoHeightImageView by this assignment. A view of
      // another type under that id throws ClassCastException instead of the missing-view error.
      XMAutoHeightImageView ivBox = rootView.findViewById(id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The only cast of the root happens here, after all eight children were found.
      return new ItemCollectActivityBinding((ConstraintLayout) rootView, guideImageBottom,
          guideImageTop, guideNameLeft, guideNameRight, guideNameTop, ivBox, ivImage, tvName);
    }
    // id still holds the value set just before the failed lookup, so its resource name is the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
