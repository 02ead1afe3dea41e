/*
 * Binds the adapter_collect_card_task_data layout, a ConstraintLayout root with two ImageViews and
 * four TextViews. Either inflate overload builds the tree and passes it to bind. bind fetches the
 * six children by id in a fixed order and throws naming the first one absent. Each binding wraps
 * exactly one inflated tree, so every separately inflated copy of the layout needs its own
 * binding.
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

public final class AdapterCollectCardTaskDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  /**
   * Stores the views without checks; only bind verifies that they exist.
   */
  public AdapterCollectCardTaskDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCoins, @NonNull ImageView ivContent, @NonNull TextView tvCoins,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivCoins = ivCoins;
    this.ivContent = ivContent;
    this.tvCoins = tvCoins;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCollectCardTaskDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollectCardTaskDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the layout root, not parent, is returned while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.adapter_collect_card_task_data, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollectCardTaskDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order is iv_coins, iv_content, tv_coins, tv_desc, tv_name, tv_next; the first absent id in
    // that order is the one reported.
    missingId: {
      id = R.id.iv_coins;
      ImageView ivCoins = rootView.findViewById(id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout root has another type.
      return new AdapterCollectCardTaskDataBinding((ConstraintLayout) rootView, ivCoins, ivContent,
          tvCoins, tvDesc, tvName, tvNext);
    }
    // Reached only by a break, with id set to the failed lookup. If the first four views were
    // found but tv_name was not, the message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
