/*
 * Binds the item_question_daily_withdraw layout, whose root is a CardView rather than a
 * ConstraintLayout, with a ProgressBar, three TextViews and an XMAutoSizeTextView held as final
 * fields. Inflate creates the tree and passes it to bind, which resolves all five views before the
 * constructor stores them. getRoot then returns that same CardView.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;
import com.zhang.library.view.XMAutoSizeTextView;

public final class ItemQuestionDailyWithdrawBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final XMAutoSizeTextView tvOperation;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  public ItemQuestionDailyWithdrawBinding(@NonNull CardView rootView,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvDesc,
      @NonNull XMAutoSizeTextView tvOperation, @NonNull TextView tvProgress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.tvDesc = tvDesc;
    this.tvOperation = tvOperation;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The return type is CardView, narrower than the View the ViewBinding contract asks for, so
    // callers can use card methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemQuestionDailyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionDailyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view manually keeps the returned view the
    // card itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_question_daily_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionDailyWithdrawBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The progress bar is looked up first, so its id is the one reported when several views are
      // absent.
      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      XMAutoSizeTextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView, matching getRoot's return type; any
      // other root type throws ClassCastException here.
      return new ItemQuestionDailyWithdrawBinding((CardView) rootView, pbProgress, tvDesc,
          tvOperation, tvProgress, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
