/*
 * Binds the view_question_turntable_item layout, whose views are inflated straight into a parent
 * the caller supplies instead of under a root of their own. The parent therefore serves as the
 * binding's root, and the image and reward text are looked up inside it.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;
import com.zhang.library.view.XMAutoHeightImageView;

public final class ViewQuestionTurntableItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final XMAutoHeightImageView ivBody;

  @NonNull
  public final TextView tvReward;

  public ViewQuestionTurntableItemBinding(@NonNull View rootView,
      @NonNull XMAutoHeightImageView ivBody, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.ivBody = ivBody;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionTurntableItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other bindings, this one needs a parent, because the content is inflated into it.
    // The explicit check reports a null parent by name before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_question_turntable_item, parent);
    // The two-argument inflate attaches the content to parent, so bind searches parent itself, and
    // getRoot later returns that same parent.
    return bind(parent);
  }

  @NonNull
  public static ViewQuestionTurntableItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_body;
      XMAutoHeightImageView ivBody = rootView.findViewById(id);
      if (ivBody == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      return new ViewQuestionTurntableItemBinding(rootView, ivBody, tvReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
