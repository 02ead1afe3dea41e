/*
 * Maps an item_withdraw_config tree with a ConstraintLayout root to fields for its symbol, tag and
 * value texts. bind finds the three TextViews in that order and throws at the first one that is
 * absent. Both inflate overloads create the tree and finish in bind.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class ItemWithdrawConfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvValue;

  /**
   * Takes the views as given, without checks; bind is the path that ensures none of them is null.
   */
  public ItemWithdrawConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSymbol, @NonNull TextView tvTag, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvSymbol = tvSymbol;
    this.tvTag = tvTag;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_withdraw_config, parent, false);
    // With attachToParent false the root stays detached, even though parent, if given, shaped its
    // layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawConfigBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_symbol;
      TextView tvSymbol = rootView.findViewById(id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // tv_value is the last lookup. When it fails, tv_symbol and tv_tag were already found but
      // are discarded along with it.
      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemWithdrawConfigBinding((ConstraintLayout) rootView, tvSymbol, tvTag, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
