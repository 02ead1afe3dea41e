/*
 * Gives typed access to the views of the dialog_tip layout: a RelativeLayout, a FrameLayout, two
 * guidelines and four text views. Callers either inflate through this class, which then runs bind
 * on the new root, or call bind directly on an existing tree. Both paths end in the same
 * required-view check. Fields are final and assigned only by the constructor.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class DialogTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as RelativeLayout, so bind throws ClassCastException if the view under
   * banner_feed_ad_contain is of another class.
   */
  @NonNull
  public final RelativeLayout bannerFeedAdContain;

  /**
   * A FrameLayout, found and cast the same way under express_container.
   */
  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final Guideline guideOperationTop;

  @NonNull
  public final Guideline guideTitleBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public DialogTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerFeedAdContain, @NonNull FrameLayout expressContainer,
      @NonNull Guideline guideOperationTop, @NonNull Guideline guideTitleBottom,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerFeedAdContain = bannerFeedAdContain;
    this.expressContainer = expressContainer;
    this.guideOperationTop = guideOperationTop;
    this.guideTitleBottom = guideTitleBottom;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the dialog's root, not parent. parent is used
    // only when attachToParent is true, and it must be non-null then.
    View root = inflater.inflate(R.layout.dialog_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Ids are checked in the order below, and the first absent one breaks out with id set to it.
    // So a tree missing tv_confirm and tv_title reports tv_confirm.
    missingId: {
      id = R.id.banner_feed_ad_contain;
      RelativeLayout bannerFeedAdContain = rootView.findViewById(id);
      if (bannerFeedAdContain == null) {
        break missingId;
      }

      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.guide_operation_top;
      Guideline guideOperationTop = rootView.findViewById(id);
      if (guideOperationTop == null) {
        break missingId;
      }

      id = R.id.guide_title_bottom;
      Guideline guideTitleBottom = rootView.findViewById(id);
      if (guideTitleBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top view to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new DialogTipBinding((ConstraintLayout) rootView, bannerFeedAdContain, expressContainer,
          guideOperationTop, guideTitleBottom, tvCancel, tvConfirm, tvContent, tvTitle);
    }
    // getResourceName maps the id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
