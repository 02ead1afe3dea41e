/*
 * Gives typed access to the progress bar and five text views of the second_task_item_task_config
 * layout. Either inflate path ends in bind. bind finds pb_progress, tv_max_get_sum, tv_operate,
 * tv_percent, tv_red_pack and tv_title under the root, in that order, and builds the instance only
 * if all six exist. At the first id with no match it stops and throws a NullPointerException
 * carrying that id's resource name, so later ids are not checked.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class SecondTaskItemTaskConfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar pbProgress;

  @NonNull
  public final TextView tvMaxGetSum;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvRedPack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the views as passed, with no null checks; instances built through bind are known to
   * have every view present.
   */
  public SecondTaskItemTaskConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar pbProgress, @NonNull TextView tvMaxGetSum,
      @NonNull TextView tvOperate, @NonNull TextView tvPercent, @NonNull TextView tvRedPack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.tvMaxGetSum = tvMaxGetSum;
    this.tvOperate = tvOperate;
    this.tvPercent = tvPercent;
    this.tvRedPack = tvRedPack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondTaskItemTaskConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no layout params from a
    // container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondTaskItemTaskConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.second_task_item_task_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondTaskItemTaskConfigBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Labeled block: any break leaves it with id set to the first missing view, skipping the
    // return and reaching the throw.
    missingId: {
      id = R.id.pb_progress;
      ContentLoadingProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_max_get_sum;
      TextView tvMaxGetSum = rootView.findViewById(id);
      if (tvMaxGetSum == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = rootView.findViewById(id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_red_pack;
      TextView tvRedPack = rootView.findViewById(id);
      if (tvRedPack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every lookup succeeded.
      return new SecondTaskItemTaskConfigBinding((ConstraintLayout) rootView, pbProgress,
          tvMaxGetSum, tvOperate, tvPercent, tvRedPack, tvTitle);
    }
    // The resource name, such as "package:id/tv_title", makes the exception message say which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
