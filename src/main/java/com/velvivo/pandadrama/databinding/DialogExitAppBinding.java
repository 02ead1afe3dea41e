/*
 * Connects the views of the dialog_exit_app layout to typed, final fields, so callers never do
 * their own lookups. Both inflate methods build the view tree from that layout and pass its root
 * to bind. bind resolves ten child views by id in a fixed order and wraps them, with the root, in
 * one instance. A missing view stops construction with an exception that names its id.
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
import com.zhang.library.view.XMAutoSizeTextView;

public final class DialogExitAppBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts whatever view it receives to this
   * type, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline guideDescCenterY;

  @NonNull
  public final XMAutoHeightImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final XMAutoHeightImageView ivLight;

  @NonNull
  public final XMAutoHeightImageView ivPhone;

  @NonNull
  public final ConstraintLayout layoutBody;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final XMAutoSizeTextView tvDesc;

  /**
   * Stores the views exactly as passed, without checks; bind is the path that makes sure each one
   * is non-null first.
   */
  public DialogExitAppBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull Guideline guideDescCenterY,
      @NonNull XMAutoHeightImageView ivBg, @NonNull ImageView ivClose,
      @NonNull XMAutoHeightImageView ivLight, @NonNull XMAutoHeightImageView ivPhone,
      @NonNull ConstraintLayout layoutBody, @NonNull TextView tvContinue,
      @NonNull XMAutoSizeTextView tvDesc) {
    this.rootView = rootView;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.guideDescCenterY = guideDescCenterY;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivLight = ivLight;
    this.ivPhone = ivPhone;
    this.layoutBody = layoutBody;
    this.tvContinue = tvContinue;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is left unattached
   * for the caller to place.
   */
  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    // Attaching happens before bind, so the returned binding's root already sits inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order below and stop at the first null. For example, if iv_bg is absent,
    // the three guidelines are found, id holds R.id.iv_bg, and the break skips the constructor, so
    // the later ids are never checked.
    missingId: {
      id = R.id.gl_end;
      Guideline glEnd = rootView.findViewById(id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = rootView.findViewById(id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.guide_desc_center_y;
      Guideline guideDescCenterY = rootView.findViewById(id);
      if (guideDescCenterY == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      XMAutoHeightImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_light;
      XMAutoHeightImageView ivLight = rootView.findViewById(id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      XMAutoHeightImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.layout_body;
      ConstraintLayout layoutBody = rootView.findViewById(id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      XMAutoSizeTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new DialogExitAppBinding((ConstraintLayout) rootView, glEnd, glStart,
          guideDescCenterY, ivBg, ivClose, ivLight, ivPhone, layoutBody, tvContinue, tvDesc);
    }
    // getResourceName turns the int id into its package:type/name form, so the message ends with
    // something like <package>:id/iv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
