/*
 * Wraps item_daily_task, a ConstraintLayout root with a ProgressBar and five TextViews for title,
 * progress text, an operation label and gold and red amounts. The inflate overloads produce the
 * root and pass it to bind. bind resolves all six children in a fixed order and fails at the first
 * absent id with a NullPointerException naming it. Only after every lookup succeeds is the root
 * cast to ConstraintLayout.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class ItemDailyTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A plain ProgressBar; its value is whatever callers set, and nothing here links it to
   * tvProgress.
   */
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvDescGoldNum;

  @NonNull
  public final TextView tvDescRedNum;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  public ItemDailyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvDescGoldNum,
      @NonNull TextView tvDescRedNum, @NonNull TextView tvOperation, @NonNull TextView tvProgress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.tvDescGoldNum = tvDescGoldNum;
    this.tvDescRedNum = tvDescRedNum;
    this.tvOperation = tvOperation;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches when asked and throws if parent is
    // null.
    View root = inflater.inflate(R.layout.item_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order fixes the reported id. For example, with pb_progress present but
      // tv_desc_red_num and tv_title missing, the second lookup passes and the third breaks. The
      // error names tv_desc_red_num, and tv_title is never looked up.
      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_desc_gold_num;
      TextView tvDescGoldNum = rootView.findViewById(id);
      if (tvDescGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_desc_red_num;
      TextView tvDescRedNum = rootView.findViewById(id);
      if (tvDescRedNum == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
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

      // A root that is not a ConstraintLayout but holds all six children throws ClassCastException
      // here rather than the missing-view error.
      return new ItemDailyTaskBinding((ConstraintLayout) rootView, pbProgress, tvDescGoldNum,
          tvDescRedNum, tvOperation, tvProgress, tvTitle);
    }
    // id was last set before the failed lookup, so this resolves to the missing child's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
