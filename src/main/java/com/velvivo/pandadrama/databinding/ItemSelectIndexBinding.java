/*
 * Holds direct references to the flag image and index text of one item_select_index view tree.
 * Instances come from inflate, which builds the tree and passes it to bind, or from bind on a tree
 * that already exists; bind is where every child lookup happens.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class ItemSelectIndexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRedFlag;

  @NonNull
  public final TextView tvIndex;

  public ItemSelectIndexBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRedFlag,
      @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.ivRedFlag = ivRedFlag;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because the parent only supplies layout params and attaching is
    // done separately below. So attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_select_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectIndexBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_red_flag;
      ImageView ivRedFlag = rootView.findViewById(id);
      if (ivRedFlag == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      return new ItemSelectIndexBinding((ConstraintLayout) rootView, ivRedFlag, tvIndex);
    }
    // For example, if iv_red_flag is found but tv_index is absent, id still holds R.id.tv_index,
    // and the message ends with its full name, such as package:id/tv_index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
