/*
 * Holds typed references to the views of R.layout.dialog_lucky_bag_open_failed: the root
 * ConstraintLayout, three ImageViews, an SVGAImageView, a nested ConstraintLayout and two
 * TextViews. The inflate overloads inflate that layout and hand its root to bind, and bind can
 * also be called directly on a root that is already inflated. bind resolves the seven children by
 * ID in a fixed order. It returns a binding only when all of them are present; otherwise it throws
 * NullPointerException naming the first absent ID.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.velvivo.pandadrama.R;

public final class DialogValnoToOpenFailedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The SVGA animation view is only located and stored here; nothing in this class loads or starts
   * an animation on it.
   */
  @NonNull
  public final SVGAImageView ivOpenAnim;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOperation;

  public DialogValnoToOpenFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull SVGAImageView ivOpenAnim, @NonNull ConstraintLayout layoutMain,
      @NonNull TextView tvDesc, @NonNull TextView tvOperation) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivOpenAnim = ivOpenAnim;
    this.layoutMain = layoutMain;
    this.tvDesc = tvDesc;
    this.tvOperation = tvOperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogValnoToOpenFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its XML layout_ attributes until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogValnoToOpenFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly
    // after inflation.
    View root = inflater.inflate(R.layout.dialog_lucky_bag_open_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogValnoToOpenFailedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // Each failed lookup leaves id at that view's ID and jumps straight to the error path, so the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_open_anim;
      // The generic findViewById result is cast to SVGAImageView on assignment, so a view of
      // another type under iv_open_anim throws ClassCastException here instead of yielding null.
      SVGAImageView ivOpenAnim = rootView.findViewById(id);
      if (ivOpenAnim == null) {
        break missingId;
      }

      id = R.id.layout_main;
      ConstraintLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      return new DialogValnoToOpenFailedBinding((ConstraintLayout) rootView, ivBg, ivClose, ivIcon,
          ivOpenAnim, layoutMain, tvDesc, tvOperation);
    }
    // Worked case: if iv_bg, iv_close and iv_icon are found but iv_open_anim is not, the message
    // names iv_open_anim, and layout_main, tv_desc and tv_operation are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
