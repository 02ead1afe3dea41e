/*
 * Holds the views of the activity_feedback layout: an EditText, a RecyclerView, three TextViews
 * and a TitleNavigationbar under a ConstraintLayout root. inflate builds the tree and hands its
 * root to bind. bind finds the six required ids in field order and throws a NullPointerException
 * naming the first one missing. The binding sets no listeners, adapter or text; it only stores the
 * references.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.widget.TitleNavigationbar;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContentLabel;

  @NonNull
  public final TextView tvImageLabel;

  @NonNull
  public final TitleNavigationbar viewTitle;

  /**
   * Stores the views without null checks; bind is the path that guarantees each one exists.
   */
  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull RecyclerView rvContent, @NonNull TextView tvCommit,
      @NonNull TextView tvContentLabel, @NonNull TextView tvImageLabel,
      @NonNull TitleNavigationbar viewTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.rvContent = rvContent;
    this.tvCommit = tvCommit;
    this.tvContentLabel = tvContentLabel;
    this.tvImageLabel = tvImageLabel;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds getRoot to a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; adding to parent
    // happens below instead.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants. With et_content and view_title both absent, only
   * et_content is named in the error.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_content_label;
      TextView tvContentLabel = rootView.findViewById(id);
      if (tvContentLabel == null) {
        break missingId;
      }

      id = R.id.tv_image_label;
      TextView tvImageLabel = rootView.findViewById(id);
      if (tvImageLabel == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleNavigationbar viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or the cast throws ClassCastException.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, etContent, rvContent,
          tvCommit, tvContentLabel, tvImageLabel, viewTitle);
    }
    // id still holds the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
