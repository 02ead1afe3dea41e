/*
 * Gives typed access to the second_main_activity_setting layout: a ConstraintLayout root and
 * eighteen children of mixed types. These include two library views, an XMCircleImageView and an
 * XMAutoFitStatusHeightView, and a plain View. As in the other bindings here, inflate creates the
 * tree and calls bind. bind looks up each child by id in field order and stops at the first one
 * absent. The constructor only stores references, and fields are final, so the set of views is
 * fixed for the life of the binding.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;
import com.zhang.library.view.XMAutoFitStatusHeightView;
import com.zhang.library.view.XMCircleImageView;

public final class SecondMainActivitySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final XMCircleImageView ivHead;

  @NonNull
  public final LinearLayout llFunction;

  /**
   * A Space from androidx.legacy.widget. The lookup in bind assigns to this type, so a different
   * Space class under the same id would fail with ClassCastException.
   */
  @NonNull
  public final Space sTitleH;

  @NonNull
  public final XMAutoFitStatusHeightView statusHeightView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnregister;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed only as View, so callers need a cast for any subtype behaviour.
   */
  @NonNull
  public final View vHeadBg;

  /**
   * Parameter order matches field order and the argument order in bind's return. Many parameters
   * share the TextView type, so swapping two of them compiles and silently binds the wrong views
   * to fields.
   */
  public SecondMainActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUser, @NonNull ImageView ivClose,
      @NonNull XMCircleImageView ivHead, @NonNull LinearLayout llFunction, @NonNull Space sTitleH,
      @NonNull XMAutoFitStatusHeightView statusHeightView, @NonNull TextView tvAgreement,
      @NonNull TextView tvDebug, @NonNull TextView tvLogout, @NonNull TextView tvPrivacy,
      @NonNull TextView tvSystem, @NonNull TextView tvTitle, @NonNull TextView tvUnregister,
      @NonNull TextView tvUpdate, @NonNull TextView tvUserId, @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserName, @NonNull View vHeadBg) {
    this.rootView = rootView;
    this.clUser = clUser;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.llFunction = llFunction;
    this.sTitleH = sTitleH;
    this.statusHeightView = statusHeightView;
    this.tvAgreement = tvAgreement;
    this.tvDebug = tvDebug;
    this.tvLogout = tvLogout;
    this.tvPrivacy = tvPrivacy;
    this.tvSystem = tvSystem;
    this.tvTitle = tvTitle;
    this.tvUnregister = tvUnregister;
    this.tvUpdate = tvUpdate;
    this.tvUserId = tvUserId;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.vHeadBg = vHeadBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondMainActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attach false. The caller
    // places getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondMainActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout root as the return value, so bind receives that root rather
    // than the parent. When attachToParent is true, addView is called on parent, so a null parent
    // is only valid with attach false.
    View root = inflater.inflate(R.layout.second_main_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondMainActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eighteen lookups sets id before searching. Any null result jumps past the return
    // to the throw, carrying that id. If cl_user through tv_debug resolve and tv_logout does not,
    // the exception names tv_logout, and no later id is checked.
    missingId: {
      id = R.id.cl_user;
      ConstraintLayout clUser = rootView.findViewById(id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      XMCircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout llFunction = rootView.findViewById(id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.s_title_h;
      Space sTitleH = rootView.findViewById(id);
      if (sTitleH == null) {
        break missingId;
      }

      // The found view is assigned as XMAutoFitStatusHeightView, so a view of another class under
      // status_height_view throws ClassCastException here, before the null check.
      id = R.id.status_height_view;
      XMAutoFitStatusHeightView statusHeightView = rootView.findViewById(id);
      if (statusHeightView == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_debug;
      TextView tvDebug = rootView.findViewById(id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_system;
      TextView tvSystem = rootView.findViewById(id);
      if (tvSystem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unregister;
      TextView tvUnregister = rootView.findViewById(id);
      if (tvUnregister == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_head_bg;
      // vHeadBg is the final lookup; only after it succeeds does control reach the constructor
      // call.
      View vHeadBg = rootView.findViewById(id);
      if (vHeadBg == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout. The argument list must keep the constructor's
      // parameter order, since most arguments share a type.
      return new SecondMainActivitySettingBinding((ConstraintLayout) rootView, clUser, ivClose,
          ivHead, llFunction, sTitleH, statusHeightView, tvAgreement, tvDebug, tvLogout, tvPrivacy,
          tvSystem, tvTitle, tvUnregister, tvUpdate, tvUserId, tvUserLevel, tvUserName, vHeadBg);
    }
    // getResourceName turns the int id into its full "package:type/name" string, for example one
    // ending in ":id/tv_logout". The lookup loop throws a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
