/*
 * Exposes the views of an item_video_question_marquee tree: the ConstraintLayout root, a content
 * background image, two circle images, two nested layouts, and the name and reward texts. inflate
 * builds the tree and hands it to bind. bind looks up the seven children in declaration order and
 * builds the holder only once all of them are found.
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
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;
import com.zhang.library.view.XMCircleImageView;

public final class ItemVideoQuestionMarqueeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContentBg;

  @NonNull
  public final XMCircleImageView ivHead;

  @NonNull
  public final XMCircleImageView ivHeadBg;

  /**
   * A second ConstraintLayout found inside the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout layoutBody;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReward;

  public ItemVideoQuestionMarqueeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContentBg, @NonNull XMCircleImageView ivHead,
      @NonNull XMCircleImageView ivHeadBg, @NonNull ConstraintLayout layoutBody,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvName, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.ivContentBg = ivContentBg;
    this.ivHead = ivHead;
    this.ivHeadBg = ivHeadBg;
    this.layoutBody = layoutBody;
    this.layoutContent = layoutContent;
    this.tvName = tvName;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoQuestionMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no parent and must be added by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoQuestionMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in inflate so that attaching can be done afterwards with addView. That
    // happens only when attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_question_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoQuestionMarqueeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_content_bg;
      ImageView ivContentBg = rootView.findViewById(id);
      if (ivContentBg == null) {
        break missingId;
      }

      // ivHead and ivHeadBg are separate lookups of the same view type under different ids, so
      // swapping their ids in the layout would not make bind fail.
      id = R.id.iv_head;
      XMCircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      XMCircleImageView ivHeadBg = rootView.findViewById(id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.layout_body;
      ConstraintLayout layoutBody = rootView.findViewById(id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemVideoQuestionMarqueeBinding((ConstraintLayout) rootView, ivContentBg, ivHead,
          ivHeadBg, layoutBody, layoutContent, tvName, tvReward);
    }
    // Example: with iv_content_bg and iv_head present but iv_head_bg missing, id is
    // R.id.iv_head_bg here, and the lookups from layout_body onward never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
