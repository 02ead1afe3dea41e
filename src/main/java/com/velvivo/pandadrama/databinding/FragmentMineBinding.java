/*
 * Holds typed references to the views of the fragment_mine layout, whose root is a
 * SwipeRefreshLayout, so callers need not search for them again. Callers get an instance from one
 * of the inflate overloads, which inflate the layout and hand its root to bind, or they call bind
 * directly on a root that is already inflated. bind looks up each required id in a fixed order and
 * throws at the first one that is absent, so a binding returned by bind has every field set. The
 * root view is stored twice, as rootView and as swipeRefresh.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;
import com.zhang.library.view.XMCircleImageView;

/**
 * Every field is public final and set once in the constructor, so the view references stay fixed
 * for the life of the binding; inflating the layout again needs a new binding.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same object it stores in swipeRefresh.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final XMCircleImageView ivHead;

  @NonNull
  public final XMCircleImageView ivHeadBoard;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ConstraintLayout layoutBody;

  /**
   * The gold and red groups mirror each other field for field: a condition layout with a progress
   * row and bar, a withdraw layout with a list, and label, now, require, content and experience
   * texts, each bound from its own id.
   */
  @NonNull
  public final ConstraintLayout layoutGoldCondition;

  @NonNull
  public final LinearLayout layoutGoldConditionProgress;

  @NonNull
  public final ConstraintLayout layoutGoldWithdraw;

  @NonNull
  public final ConstraintLayout layoutRedCondition;

  @NonNull
  public final LinearLayout layoutRedConditionProgress;

  @NonNull
  public final ConstraintLayout layoutRedWithdraw;

  @NonNull
  public final ProgressBar pbGoldConditionProgress;

  @NonNull
  public final ProgressBar pbRedConditionProgress;

  /**
   * Only the view itself is bound; this class sets no adapter or layout manager on either list, so
   * the caller must configure them before items can show.
   */
  @NonNull
  public final RecyclerView rvGoldWithdraw;

  @NonNull
  public final RecyclerView rvRedWithdraw;

  /**
   * Not found by id: bind casts the root view to this type, so this field and rootView refer to
   * one instance.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAccountCode;

  @NonNull
  public final TextView tvGoldBalance;

  @NonNull
  public final TextView tvGoldConditionContent;

  @NonNull
  public final TextView tvGoldConditionLabel;

  @NonNull
  public final TextView tvGoldConditionNow;

  @NonNull
  public final TextView tvGoldConditionRequire;

  @NonNull
  public final TextView tvGoldLevelConditionExperience;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvRedBalance;

  @NonNull
  public final TextView tvRedConditionContent;

  @NonNull
  public final TextView tvRedConditionLabel;

  @NonNull
  public final TextView tvRedConditionNow;

  @NonNull
  public final TextView tvRedConditionRequire;

  @NonNull
  public final TextView tvRedLevelConditionExperience;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvWithdrawRule;

  /**
   * Stores the views exactly as given, with no checks; bind is the path that checks each one for
   * null. The parameter order must match the argument order in bind's final call, because many
   * parameters share the type TextView, and a swap would still compile but would bind the wrong
   * views.
   */
  public FragmentMineBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull XMCircleImageView ivHead, @NonNull XMCircleImageView ivHeadBoard,
      @NonNull ImageView ivSetting, @NonNull ImageView ivTopBg,
      @NonNull ConstraintLayout layoutBody, @NonNull ConstraintLayout layoutGoldCondition,
      @NonNull LinearLayout layoutGoldConditionProgress,
      @NonNull ConstraintLayout layoutGoldWithdraw,
      @NonNull ConstraintLayout layoutRedCondition,
      @NonNull LinearLayout layoutRedConditionProgress,
      @NonNull ConstraintLayout layoutRedWithdraw, @NonNull ProgressBar pbGoldConditionProgress,
      @NonNull ProgressBar pbRedConditionProgress, @NonNull RecyclerView rvGoldWithdraw,
      @NonNull RecyclerView rvRedWithdraw, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvAccountCode, @NonNull TextView tvGoldBalance,
      @NonNull TextView tvGoldConditionContent, @NonNull TextView tvGoldConditionLabel,
      @NonNull TextView tvGoldConditionNow, @NonNull TextView tvGoldConditionRequire,
      @NonNull TextView tvGoldLevelConditionExperience, @NonNull TextView tvNickName,
      @NonNull TextView tvOperation, @NonNull TextView tvRedBalance,
      @NonNull TextView tvRedConditionContent, @NonNull TextView tvRedConditionLabel,
      @NonNull TextView tvRedConditionNow, @NonNull TextView tvRedConditionRequire,
      @NonNull TextView tvRedLevelConditionExperience, @NonNull TextView tvUserLevel,
      @NonNull TextView tvWithdrawRule) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHeadBoard = ivHeadBoard;
    this.ivSetting = ivSetting;
    this.ivTopBg = ivTopBg;
    this.layoutBody = layoutBody;
    this.layoutGoldCondition = layoutGoldCondition;
    this.layoutGoldConditionProgress = layoutGoldConditionProgress;
    this.layoutGoldWithdraw = layoutGoldWithdraw;
    this.layoutRedCondition = layoutRedCondition;
    this.layoutRedConditionProgress = layoutRedConditionProgress;
    this.layoutRedWithdraw = layoutRedWithdraw;
    this.pbGoldConditionProgress = pbGoldConditionProgress;
    this.pbRedConditionProgress = pbRedConditionProgress;
    this.rvGoldWithdraw = rvGoldWithdraw;
    this.rvRedWithdraw = rvRedWithdraw;
    this.swipeRefresh = swipeRefresh;
    this.tvAccountCode = tvAccountCode;
    this.tvGoldBalance = tvGoldBalance;
    this.tvGoldConditionContent = tvGoldConditionContent;
    this.tvGoldConditionLabel = tvGoldConditionLabel;
    this.tvGoldConditionNow = tvGoldConditionNow;
    this.tvGoldConditionRequire = tvGoldConditionRequire;
    this.tvGoldLevelConditionExperience = tvGoldLevelConditionExperience;
    this.tvNickName = tvNickName;
    this.tvOperation = tvOperation;
    this.tvRedBalance = tvRedBalance;
    this.tvRedConditionContent = tvRedConditionContent;
    this.tvRedConditionLabel = tvRedConditionLabel;
    this.tvRedConditionNow = tvRedConditionNow;
    this.tvRedConditionRequire = tvRedConditionRequire;
    this.tvRedLevelConditionExperience = tvRedLevelConditionExperience;
    this.tvUserLevel = tvUserLevel;
    this.tvWithdrawRule = tvWithdrawRule;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Narrows the ViewBinding return type to SwipeRefreshLayout, so callers can use refresh
    // methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so layout_ attributes on the root that depend
    // on a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so it returns the layout root itself rather than the
    // parent; a non-null parent still supplies the layout params. Attaching is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added to parent, so an exception for a missing
    // view leaves that root attached.
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_mine, or at least a SwipeRefreshLayout that contains
   * every required id; any other root type fails at the cast below, after the first fourteen
   * lookups.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Holds the id looked up most recently, so that when a break leaves the labeled block, the
    // error path knows which view was absent.
    int id;
    // Each failed lookup breaks out of this block to the exception below; only when every lookup
    // succeeds does control reach the return inside it.
    missingId: {
      id = R.id.iv_head;
      // findViewById searches rootView and all of its descendants and returns the first match, so
      // a required view may sit at any depth under the root.
      XMCircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_board;
      XMCircleImageView ivHeadBoard = rootView.findViewById(id);
      if (ivHeadBoard == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layout_body;
      ConstraintLayout layoutBody = rootView.findViewById(id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.layout_gold_condition;
      ConstraintLayout layoutGoldCondition = rootView.findViewById(id);
      if (layoutGoldCondition == null) {
        break missingId;
      }

      id = R.id.layout_gold_condition_progress;
      LinearLayout layoutGoldConditionProgress = rootView.findViewById(id);
      if (layoutGoldConditionProgress == null) {
        break missingId;
      }

      id = R.id.layout_gold_withdraw;
      ConstraintLayout layoutGoldWithdraw = rootView.findViewById(id);
      if (layoutGoldWithdraw == null) {
        break missingId;
      }

      id = R.id.layout_red_condition;
      ConstraintLayout layoutRedCondition = rootView.findViewById(id);
      if (layoutRedCondition == null) {
        break missingId;
      }

      id = R.id.layout_red_condition_progress;
      LinearLayout layoutRedConditionProgress = rootView.findViewById(id);
      if (layoutRedConditionProgress == null) {
        break missingId;
      }

      id = R.id.layout_red_withdraw;
      ConstraintLayout layoutRedWithdraw = rootView.findViewById(id);
      if (layoutRedWithdraw == null) {
        break missingId;
      }

      id = R.id.pb_gold_condition_progress;
      ProgressBar pbGoldConditionProgress = rootView.findViewById(id);
      if (pbGoldConditionProgress == null) {
        break missingId;
      }

      id = R.id.pb_red_condition_progress;
      ProgressBar pbRedConditionProgress = rootView.findViewById(id);
      if (pbRedConditionProgress == null) {
        break missingId;
      }

      id = R.id.rv_gold_withdraw;
      RecyclerView rvGoldWithdraw = rootView.findViewById(id);
      if (rvGoldWithdraw == null) {
        break missingId;
      }

      id = R.id.rv_red_withdraw;
      RecyclerView rvRedWithdraw = rootView.findViewById(id);
      if (rvRedWithdraw == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because it is itself the swipe refresh view. id is
      // not updated here, so a root of the wrong type raises ClassCastException instead of the
      // missing-view message.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // Lookups resume after the cast in the same fixed order; if several views are absent, the
      // earliest one in this sequence is the one reported.
      id = R.id.tv_account_code;
      TextView tvAccountCode = rootView.findViewById(id);
      if (tvAccountCode == null) {
        break missingId;
      }

      id = R.id.tv_gold_balance;
      TextView tvGoldBalance = rootView.findViewById(id);
      if (tvGoldBalance == null) {
        break missingId;
      }

      id = R.id.tv_gold_condition_content;
      TextView tvGoldConditionContent = rootView.findViewById(id);
      if (tvGoldConditionContent == null) {
        break missingId;
      }

      id = R.id.tv_gold_condition_label;
      TextView tvGoldConditionLabel = rootView.findViewById(id);
      if (tvGoldConditionLabel == null) {
        break missingId;
      }

      id = R.id.tv_gold_condition_now;
      TextView tvGoldConditionNow = rootView.findViewById(id);
      if (tvGoldConditionNow == null) {
        break missingId;
      }

      id = R.id.tv_gold_condition_require;
      TextView tvGoldConditionRequire = rootView.findViewById(id);
      if (tvGoldConditionRequire == null) {
        break missingId;
      }

      id = R.id.tv_gold_level_condition_experience;
      TextView tvGoldLevelConditionExperience = rootView.findViewById(id);
      if (tvGoldLevelConditionExperience == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_red_balance;
      TextView tvRedBalance = rootView.findViewById(id);
      if (tvRedBalance == null) {
        break missingId;
      }

      id = R.id.tv_red_condition_content;
      TextView tvRedConditionContent = rootView.findViewById(id);
      if (tvRedConditionContent == null) {
        break missingId;
      }

      id = R.id.tv_red_condition_label;
      TextView tvRedConditionLabel = rootView.findViewById(id);
      if (tvRedConditionLabel == null) {
        break missingId;
      }

      id = R.id.tv_red_condition_now;
      TextView tvRedConditionNow = rootView.findViewById(id);
      if (tvRedConditionNow == null) {
        break missingId;
      }

      id = R.id.tv_red_condition_require;
      TextView tvRedConditionRequire = rootView.findViewById(id);
      if (tvRedConditionRequire == null) {
        break missingId;
      }

      id = R.id.tv_red_level_condition_experience;
      TextView tvRedLevelConditionExperience = rootView.findViewById(id);
      if (tvRedLevelConditionExperience == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_rule;
      TextView tvWithdrawRule = rootView.findViewById(id);
      if (tvWithdrawRule == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so rootView and swipeRefresh end
      // up holding the same object.
      return new FragmentMineBinding((SwipeRefreshLayout) rootView, ivHead, ivHeadBoard, ivSetting,
          ivTopBg, layoutBody, layoutGoldCondition, layoutGoldConditionProgress,
          layoutGoldWithdraw, layoutRedCondition, layoutRedConditionProgress, layoutRedWithdraw,
          pbGoldConditionProgress, pbRedConditionProgress, rvGoldWithdraw, rvRedWithdraw,
          swipeRefresh, tvAccountCode, tvGoldBalance, tvGoldConditionContent, tvGoldConditionLabel,
          tvGoldConditionNow, tvGoldConditionRequire, tvGoldLevelConditionExperience, tvNickName,
          tvOperation, tvRedBalance, tvRedConditionContent, tvRedConditionLabel, tvRedConditionNow,
          tvRedConditionRequire, tvRedLevelConditionExperience, tvUserLevel, tvWithdrawRule);
    }
    // Converts the numeric id back to its full resource name in the form package:id/entry, for
    // example com.velvivo.pandadrama:id/tv_user_level when that view is absent, so the message
    // names the layout entry. getResourceName throws Resources.NotFoundException if the id cannot
    // be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported: if both iv_head and tv_nick_name are absent, the
    // break at iv_head leaves the block before tv_nick_name is looked up, so the message names
    // iv_head alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
