/*
 * Gives the about screen typed, final references to the views of R.layout.activity_about so
 * callers never repeat their own id lookups. Either inflate overload builds the tree and hands its
 * root to bind, which can also be called directly on a tree that is already inflated. bind looks
 * up each required child by id and only then calls the constructor. A child that cannot be found
 * makes bind throw, so bind never produces a binding with a null field.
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
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.widget.ItemSwitchView;
import com.velvivo.pandadrama.ui.widget.TitleNavigationbar;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The layout's top-level view and the value getRoot returns; bind gets it by casting the view it
   * was given rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout ll4vivo;

  @NonNull
  public final ItemSwitchView switchNotice;

  @NonNull
  public final ItemSwitchView switchPush;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPrivacyProtocol;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWxBindStatus;

  @NonNull
  public final TitleNavigationbar viewTitle;

  /**
   * Stores each view as given with no checks of its own; bind calls it only after every lookup
   * returned non-null, so a direct caller must give that guarantee itself.
   */
  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout ll4vivo, @NonNull ItemSwitchView switchNotice,
      @NonNull ItemSwitchView switchPush, @NonNull TextView tvCancellation,
      @NonNull TextView tvDebug, @NonNull TextView tvFeedback, @NonNull TextView tvLogout,
      @NonNull TextView tvPrivacyProtocol, @NonNull TextView tvUserProtocol,
      @NonNull TextView tvVersion, @NonNull TextView tvWxBindStatus,
      @NonNull TitleNavigationbar viewTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ll4vivo = ll4vivo;
    this.switchNotice = switchNotice;
    this.switchPush = switchPush;
    this.tvCancellation = tvCancellation;
    this.tvDebug = tvDebug;
    this.tvFeedback = tvFeedback;
    this.tvLogout = tvLogout;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvUserProtocol = tvUserProtocol;
    this.tvVersion = tvVersion;
    this.tvWxBindStatus = tvWxBindStatus;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no layout parameters from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed for attaching even when the caller wants it, so the inflater returns the
    // layout's own root, which bind needs, while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the inflated view; this branch requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so on a break id names exactly the missing view; the
    // checks run in this fixed order, from iv_logo to view_title, and only the first absent one is
    // reported.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll4vivo;
      LinearLayout ll4vivo = (LinearLayout) rootView.findViewById(id);
      if (ll4vivo == null) {
        break missingId;
      }

      id = R.id.switch_notice;
      ItemSwitchView switchNotice = (ItemSwitchView) rootView.findViewById(id);
      if (switchNotice == null) {
        break missingId;
      }

      id = R.id.switch_push;
      ItemSwitchView switchPush = (ItemSwitchView) rootView.findViewById(id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.tv_cancellation;
      TextView tvCancellation = (TextView) rootView.findViewById(id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tv_debug;
      TextView tvDebug = (TextView) rootView.findViewById(id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = (TextView) rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = (TextView) rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      TextView tvPrivacyProtocol = (TextView) rootView.findViewById(id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = (TextView) rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_wx_bind_status;
      TextView tvWxBindStatus = (TextView) rootView.findViewById(id);
      if (tvWxBindStatus == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleNavigationbar viewTitle = (TitleNavigationbar) rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a LinearLayout, otherwise it
      // throws ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, ivLogo, ll4vivo, switchNotice,
          switchPush, tvCancellation, tvDebug, tvFeedback, tvLogout, tvPrivacyProtocol,
          tvUserProtocol, tvVersion, tvWxBindStatus, viewTitle);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message, for instance one ending in id/tv_version when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
