/*
 * Holds typed references to the views of the activity_test layout: a LinearLayout root, twenty-two
 * Buttons and one FlikerProgressBar. Both inflate overloads build the view tree from that layout
 * and pass it to bind. bind looks up each child by id in a fixed order and constructs the binding
 * only after every lookup has succeeded. A caller that already has an inflated tree can call bind
 * directly. Calls share no state, and each call yields a new binding whose final fields keep the
 * views it was given.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.views.FlikerProgressBar;

/**
 * Through bind, an instance always holds non-null views of the declared types. The public
 * constructor stores whatever it receives without any checks.
 */
public final class ActivityTestBinding implements ViewBinding {
  /**
   * Top of the inflated tree. getRoot returns it, and bind obtains it by casting the view it was
   * handed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAdSwitch;

  @NonNull
  public final Button btnAds;

  @NonNull
  public final Button btnBindwechat;

  @NonNull
  public final Button btnCollectCards;

  @NonNull
  public final Button btnDailyWithdrawTask;

  @NonNull
  public final Button btnDialog;

  @NonNull
  public final Button btnDialogOnDismiss;

  @NonNull
  public final Button btnExitCash;

  @NonNull
  public final Button btnFilterTtDrama;

  @NonNull
  public final Button btnHttpEncrypt;

  @NonNull
  public final Button btnLoadCustomized;

  @NonNull
  public final Button btnNewInfoFlowAd;

  @NonNull
  public final Button btnQuestionAnswerWithdraw;

  @NonNull
  public final Button btnQuestionDailyWithdraw;

  @NonNull
  public final Button btnQuestionWithdrawReward;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnSyncTtDrama;

  @NonNull
  public final Button btnTestCollectCard;

  @NonNull
  public final Button btnTurntable;

  @NonNull
  public final Button btnWeb;

  @NonNull
  public final Button btnWebTest;

  @NonNull
  public final Button btnWithdrawRedTask;

  /**
   * The only child that is not a Button. bind looks it up last, so it is reported missing only
   * when all twenty-two buttons were found.
   */
  @NonNull
  public final FlikerProgressBar progressSync;

  /**
   * Stores the views as given, in parameter order, with no null or type checks; bind is the path
   * that does the checking.
   */
  public ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdSwitch,
      @NonNull Button btnAds, @NonNull Button btnBindwechat, @NonNull Button btnCollectCards,
      @NonNull Button btnDailyWithdrawTask, @NonNull Button btnDialog,
      @NonNull Button btnDialogOnDismiss, @NonNull Button btnExitCash,
      @NonNull Button btnFilterTtDrama, @NonNull Button btnHttpEncrypt,
      @NonNull Button btnLoadCustomized, @NonNull Button btnNewInfoFlowAd,
      @NonNull Button btnQuestionAnswerWithdraw, @NonNull Button btnQuestionDailyWithdraw,
      @NonNull Button btnQuestionWithdrawReward, @NonNull Button btnShare,
      @NonNull Button btnSyncTtDrama, @NonNull Button btnTestCollectCard,
      @NonNull Button btnTurntable, @NonNull Button btnWeb, @NonNull Button btnWebTest,
      @NonNull Button btnWithdrawRedTask, @NonNull FlikerProgressBar progressSync) {
    this.rootView = rootView;
    this.btnAdSwitch = btnAdSwitch;
    this.btnAds = btnAds;
    this.btnBindwechat = btnBindwechat;
    this.btnCollectCards = btnCollectCards;
    this.btnDailyWithdrawTask = btnDailyWithdrawTask;
    this.btnDialog = btnDialog;
    this.btnDialogOnDismiss = btnDialogOnDismiss;
    this.btnExitCash = btnExitCash;
    this.btnFilterTtDrama = btnFilterTtDrama;
    this.btnHttpEncrypt = btnHttpEncrypt;
    this.btnLoadCustomized = btnLoadCustomized;
    this.btnNewInfoFlowAd = btnNewInfoFlowAd;
    this.btnQuestionAnswerWithdraw = btnQuestionAnswerWithdraw;
    this.btnQuestionDailyWithdraw = btnQuestionDailyWithdraw;
    this.btnQuestionWithdrawReward = btnQuestionWithdrawReward;
    this.btnShare = btnShare;
    this.btnSyncTtDrama = btnSyncTtDrama;
    this.btnTestCollectCard = btnTestCollectCard;
    this.btnTurntable = btnTurntable;
    this.btnWeb = btnWeb;
    this.btnWebTest = btnWebTest;
    this.btnWithdrawRedTask = btnWithdrawRedTask;
    this.progressSync = progressSync;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout return type narrows ViewBinding.getRoot, which declares View, so callers
    // get the layout type without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. With false, the parent only supplies layout params,
    // and inflate returns the layout's own root instead of the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block. A failed lookup breaks out to the throw below with id left at that lookup's
    // value, while success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // findViewById searches rootView and its descendants. Because lookups run in this order,
      // only the first missing view in the sequence is named when several are absent.
      id = R.id.btn_ad_switch;
      Button btnAdSwitch = rootView.findViewById(id);
      if (btnAdSwitch == null) {
        break missingId;
      }

      id = R.id.btn_ads;
      Button btnAds = rootView.findViewById(id);
      if (btnAds == null) {
        break missingId;
      }

      id = R.id.btn_bindwechat;
      Button btnBindwechat = rootView.findViewById(id);
      if (btnBindwechat == null) {
        break missingId;
      }

      id = R.id.btn_collect_cards;
      Button btnCollectCards = rootView.findViewById(id);
      if (btnCollectCards == null) {
        break missingId;
      }

      id = R.id.btn_daily_withdraw_task;
      Button btnDailyWithdrawTask = rootView.findViewById(id);
      if (btnDailyWithdrawTask == null) {
        break missingId;
      }

      id = R.id.btn_dialog;
      Button btnDialog = rootView.findViewById(id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.btn_dialog_onDismiss;
      Button btnDialogOnDismiss = rootView.findViewById(id);
      if (btnDialogOnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_exit_cash;
      Button btnExitCash = rootView.findViewById(id);
      if (btnExitCash == null) {
        break missingId;
      }

      id = R.id.btn_filter_tt_drama;
      Button btnFilterTtDrama = rootView.findViewById(id);
      if (btnFilterTtDrama == null) {
        break missingId;
      }

      id = R.id.btn_http_encrypt;
      Button btnHttpEncrypt = rootView.findViewById(id);
      if (btnHttpEncrypt == null) {
        break missingId;
      }

      id = R.id.btn_load_customized;
      Button btnLoadCustomized = rootView.findViewById(id);
      if (btnLoadCustomized == null) {
        break missingId;
      }

      id = R.id.btn_new_info_flow_ad;
      Button btnNewInfoFlowAd = rootView.findViewById(id);
      if (btnNewInfoFlowAd == null) {
        break missingId;
      }

      id = R.id.btn_question_answer_withdraw;
      Button btnQuestionAnswerWithdraw = rootView.findViewById(id);
      if (btnQuestionAnswerWithdraw == null) {
        break missingId;
      }

      id = R.id.btn_question_daily_withdraw;
      Button btnQuestionDailyWithdraw = rootView.findViewById(id);
      if (btnQuestionDailyWithdraw == null) {
        break missingId;
      }

      id = R.id.btn_question_withdraw_reward;
      Button btnQuestionWithdrawReward = rootView.findViewById(id);
      if (btnQuestionWithdrawReward == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_sync_tt_drama;
      Button btnSyncTtDrama = rootView.findViewById(id);
      if (btnSyncTtDrama == null) {
        break missingId;
      }

      id = R.id.btn_test_collect_card;
      Button btnTestCollectCard = rootView.findViewById(id);
      if (btnTestCollectCard == null) {
        break missingId;
      }

      id = R.id.btn_turntable;
      Button btnTurntable = rootView.findViewById(id);
      if (btnTurntable == null) {
        break missingId;
      }

      id = R.id.btn_web;
      Button btnWeb = rootView.findViewById(id);
      if (btnWeb == null) {
        break missingId;
      }

      id = R.id.btn_web_test;
      Button btnWebTest = rootView.findViewById(id);
      if (btnWebTest == null) {
        break missingId;
      }

      id = R.id.btn_withdraw_red_task;
      Button btnWithdrawRedTask = rootView.findViewById(id);
      if (btnWithdrawRedTask == null) {
        break missingId;
      }

      id = R.id.progress_sync;
      // The assignment fixes the type of the generic findViewById result. A view with this id but
      // another class fails here with ClassCastException rather than taking the missing-id path.
      FlikerProgressBar progressSync = rootView.findViewById(id);
      if (progressSync == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityTestBinding((LinearLayout) rootView, btnAdSwitch, btnAds, btnBindwechat,
          btnCollectCards, btnDailyWithdrawTask, btnDialog, btnDialogOnDismiss, btnExitCash,
          btnFilterTtDrama, btnHttpEncrypt, btnLoadCustomized, btnNewInfoFlowAd,
          btnQuestionAnswerWithdraw, btnQuestionDailyWithdraw, btnQuestionWithdrawReward, btnShare,
          btnSyncTtDrama, btnTestCollectCard, btnTurntable, btnWeb, btnWebTest, btnWithdrawRedTask,
          progressSync);
    }
    // id still holds the value of the failed lookup, and getResourceName turns it into the full
    // name, for example com.velvivo.pandadrama:id/btn_ads.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException that carries the resource name, naming the id
    // the layout lacks instead of failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
