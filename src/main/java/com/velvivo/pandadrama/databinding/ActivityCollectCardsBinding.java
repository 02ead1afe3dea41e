/*
 * Gives the collect-cards screen typed, final references to the views of
 * R.layout.activity_collect_cards, including several project and library widgets. The inflate
 * overloads build the tree and pass its root to bind, which resolves sixteen children by id in a
 * fixed order and throws on the first one it cannot find. When the binding comes from bind,
 * rootView and ttRootView refer to the same LinearLayout object, because both are taken from the
 * root it was given. Either field then reaches the screen's top-level view.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.widget.TitleNavigationbar;
import com.third.verticalbannerview.VerticalBannerView;
import com.zhang.library.view.XMAutoHeightImageView;

import org.velvivo.pandadrama.telrorio.ui.widget.Collect9CardView;
import org.velvivo.pandadrama.telrorio.ui.widget.CollectCardTaskView;
import org.velvivo.pandadrama.telrorio.ui.widget.SelectActivityView;
import org.velvivo.pandadrama.telrorio.ui.widget.UniversalCardView;

public final class ActivityCollectCardsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XMAutoHeightImageView ivActiveOperation;

  @NonNull
  public final XMAutoHeightImageView ivActiveTitle;

  @NonNull
  public final XMAutoHeightImageView ivBg;

  @NonNull
  public final Space spaceActiveOperationBtnTop;

  /**
   * Not looked up by id: bind fills it with the root itself, so after bind it is the same object
   * as rootView.
   */
  @NonNull
  public final LinearLayout ttRootView;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final UniversalCardView viewCharge;

  @NonNull
  public final Collect9CardView viewCollectCard;

  @NonNull
  public final NestedScrollView viewDetail;

  @NonNull
  public final ConstraintLayout viewPatchwork;

  @NonNull
  public final SelectActivityView viewSelect;

  @NonNull
  public final CollectCardTaskView viewTask;

  @NonNull
  public final TitleNavigationbar viewTitle;

  @NonNull
  public final VerticalBannerView viewVerticalBanner;

  /**
   * Takes rootView and ttRootView separately and checks neither them nor any other argument; bind
   * passes one object for both.
   */
  public ActivityCollectCardsBinding(@NonNull LinearLayout rootView,
      @NonNull XMAutoHeightImageView ivActiveOperation,
      @NonNull XMAutoHeightImageView ivActiveTitle, @NonNull XMAutoHeightImageView ivBg,
      @NonNull Space spaceActiveOperationBtnTop, @NonNull LinearLayout ttRootView,
      @NonNull TextView tvCountTime, @NonNull TextView tvFinish, @NonNull TextView tvGoodsName,
      @NonNull TextView tvSubmit, @NonNull UniversalCardView viewCharge,
      @NonNull Collect9CardView viewCollectCard, @NonNull NestedScrollView viewDetail,
      @NonNull ConstraintLayout viewPatchwork, @NonNull SelectActivityView viewSelect,
      @NonNull CollectCardTaskView viewTask, @NonNull TitleNavigationbar viewTitle,
      @NonNull VerticalBannerView viewVerticalBanner) {
    this.rootView = rootView;
    this.ivActiveOperation = ivActiveOperation;
    this.ivActiveTitle = ivActiveTitle;
    this.ivBg = ivBg;
    this.spaceActiveOperationBtnTop = spaceActiveOperationBtnTop;
    this.ttRootView = ttRootView;
    this.tvCountTime = tvCountTime;
    this.tvFinish = tvFinish;
    this.tvGoodsName = tvGoodsName;
    this.tvSubmit = tvSubmit;
    this.viewCharge = viewCharge;
    this.viewCollectCard = viewCollectCard;
    this.viewDetail = viewDetail;
    this.viewPatchwork = viewPatchwork;
    this.viewSelect = viewSelect;
    this.viewTask = viewTask;
    this.viewTitle = viewTitle;
    this.viewVerticalBanner = viewVerticalBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens below so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_collect_cards, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectCardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Views are checked in declaration order from iv_active_operation to view_vertical_banner; if,
    // say, tv_finish and view_task are both absent, the exception names tv_finish and view_task is
    // never looked up.
    missingId: {
      id = R.id.iv_active_operation;
      // A view found under this id but of another class throws ClassCastException from the cast
      // instead of reaching the null check; the same holds for every lookup below.
      XMAutoHeightImageView ivActiveOperation = (XMAutoHeightImageView) rootView.findViewById(id);
      if (ivActiveOperation == null) {
        break missingId;
      }

      id = R.id.iv_active_title;
      XMAutoHeightImageView ivActiveTitle = (XMAutoHeightImageView) rootView.findViewById(id);
      if (ivActiveTitle == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      XMAutoHeightImageView ivBg = (XMAutoHeightImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.space_active_operation_btn_top;
      Space spaceActiveOperationBtnTop = (Space) rootView.findViewById(id);
      if (spaceActiveOperationBtnTop == null) {
        break missingId;
      }

      // Needs no null check because the root passed in cannot be missing; id keeps
      // R.id.space_active_operation_btn_top until the next assignment, and a root that is not a
      // LinearLayout throws ClassCastException here, before the remaining children are checked.
      LinearLayout ttRootView = (LinearLayout) rootView;

      id = R.id.tv_count_time;
      TextView tvCountTime = (TextView) rootView.findViewById(id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = (TextView) rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_charge;
      UniversalCardView viewCharge = (UniversalCardView) rootView.findViewById(id);
      if (viewCharge == null) {
        break missingId;
      }

      id = R.id.view_collect_card;
      Collect9CardView viewCollectCard = (Collect9CardView) rootView.findViewById(id);
      if (viewCollectCard == null) {
        break missingId;
      }

      id = R.id.view_detail;
      NestedScrollView viewDetail = (NestedScrollView) rootView.findViewById(id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.view_patchwork;
      ConstraintLayout viewPatchwork = (ConstraintLayout) rootView.findViewById(id);
      if (viewPatchwork == null) {
        break missingId;
      }

      id = R.id.view_select;
      SelectActivityView viewSelect = (SelectActivityView) rootView.findViewById(id);
      if (viewSelect == null) {
        break missingId;
      }

      id = R.id.view_task;
      CollectCardTaskView viewTask = (CollectCardTaskView) rootView.findViewById(id);
      if (viewTask == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleNavigationbar viewTitle = (TitleNavigationbar) rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.view_vertical_banner;
      VerticalBannerView viewVerticalBanner = (VerticalBannerView) rootView.findViewById(id);
      if (viewVerticalBanner == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the root is passed twice, once cast here
      // and once as ttRootView.
      return new ActivityCollectCardsBinding((LinearLayout) rootView, ivActiveOperation,
          ivActiveTitle, ivBg, spaceActiveOperationBtnTop, ttRootView, tvCountTime, tvFinish,
          tvGoodsName, tvSubmit, viewCharge, viewCollectCard, viewDetail, viewPatchwork,
          viewSelect, viewTask, viewTitle, viewVerticalBanner);
    }
    // Only a break reaches this; the message carries the resource name of the id left by the last
    // assignment, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
