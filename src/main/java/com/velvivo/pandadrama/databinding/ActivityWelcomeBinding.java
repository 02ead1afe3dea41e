/*
 * Binds the activity_welcome layout, exposing a ConstraintLayout root and ten children of mixed
 * types: four TextViews, a LinearLayout, two ConstraintLayouts, a FrameLayout, an
 * XMAutoSizeTextView and a plain View. Either inflate overload builds the tree without attaching
 * it, adds it to the parent if asked, and passes it to bind. bind fetches each child by id and
 * constructs the binding only when all ten are present.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;
import com.zhang.library.view.XMAutoSizeTextView;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass with id btn_login satisfies bind.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final ConstraintLayout layoutCheckTips;

  @NonNull
  public final ConstraintLayout llLogin;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final FrameLayout splashAdContainer;

  @NonNull
  public final TextView tvAgreeLogin;

  @NonNull
  public final TextView tvProtocolLogin;

  @NonNull
  public final XMAutoSizeTextView tvReadAgreementTips;

  /**
   * Typed as plain View, so any view class carrying id view_btn_bg passes bind.
   */
  @NonNull
  public final View viewBtnBg;

  /**
   * Stores the root and the ten children unchecked; bind supplies them in field order.
   */
  public ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogin,
      @NonNull LinearLayout layoutAgreement, @NonNull ConstraintLayout layoutCheckTips,
      @NonNull ConstraintLayout llLogin, @NonNull TextView skipView,
      @NonNull FrameLayout splashAdContainer, @NonNull TextView tvAgreeLogin,
      @NonNull TextView tvProtocolLogin, @NonNull XMAutoSizeTextView tvReadAgreementTips,
      @NonNull View viewBtnBg) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.layoutAgreement = layoutAgreement;
    this.layoutCheckTips = layoutCheckTips;
    this.llLogin = llLogin;
    this.skipView = skipView;
    this.splashAdContainer = splashAdContainer;
    this.tvAgreeLogin = tvAgreeLogin;
    this.tvProtocolLogin = tvProtocolLogin;
    this.tvReadAgreementTips = tvReadAgreementTips;
    this.viewBtnBg = viewBtnBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params based on the parent while keeping the
    // inflated root as the return value.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to that lookup, and the code
    // after the block runs only then.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.layout_agreement;
      LinearLayout layoutAgreement = rootView.findViewById(id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.layout_check_tips;
      ConstraintLayout layoutCheckTips = rootView.findViewById(id);
      if (layoutCheckTips == null) {
        break missingId;
      }

      id = R.id.ll_login;
      // The variable is typed ConstraintLayout, so the view with id ll_login must be one; a view
      // of another class throws ClassCastException at this assignment.
      ConstraintLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.skip_view;
      TextView skipView = rootView.findViewById(id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.splash_ad_container;
      FrameLayout splashAdContainer = rootView.findViewById(id);
      if (splashAdContainer == null) {
        break missingId;
      }

      id = R.id.tv_agree_login;
      TextView tvAgreeLogin = rootView.findViewById(id);
      if (tvAgreeLogin == null) {
        break missingId;
      }

      id = R.id.tv_protocol_login;
      TextView tvProtocolLogin = rootView.findViewById(id);
      if (tvProtocolLogin == null) {
        break missingId;
      }

      id = R.id.tv_read_agreement_tips;
      // The library view type is enforced by this assignment, so a plain TextView with this id
      // throws ClassCastException here.
      XMAutoSizeTextView tvReadAgreementTips = rootView.findViewById(id);
      if (tvReadAgreementTips == null) {
        break missingId;
      }

      id = R.id.view_btn_bg;
      View viewBtnBg = rootView.findViewById(id);
      if (viewBtnBg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if activity_welcome's top view is not a
      // ConstraintLayout.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, btnLogin, layoutAgreement,
          layoutCheckTips, llLogin, skipView, splashAdContainer, tvAgreeLogin, tvProtocolLogin,
          tvReadAgreementTips, viewBtnBg);
    }
    // Names the first missing view, for example com.velvivo.pandadrama:id/btn_login when
    // btn_login is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
