/*
 * Binds inflate_red_paper_item after inflating its views straight into a caller's parent, so that
 * parent becomes the binding's root. inflate adds the layout to the parent, then bind searches the
 * parent for the icon, the money text and the check-flag view. A missing one raises a
 * NullPointerException naming its id.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class InflateRedPaperItemBinding implements ViewBinding {
  /**
   * When built through inflate, this is the caller's parent rather than a view created from the
   * layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final View viewCheckFlag;

  public InflateRedPaperItemBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvMoney, @NonNull View viewCheckFlag) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvMoney = tvMoney;
    this.viewCheckFlag = viewCheckFlag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateRedPaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the views are added to it and it is bound as the root; null
    // fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent and returns that parent, so the
    // result is ignored and the parent is bound directly.
    inflater.inflate(R.layout.inflate_red_paper_item, parent);
    return bind(parent);
  }

  @NonNull
  public static InflateRedPaperItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.view_check_flag;
      View viewCheckFlag = rootView.findViewById(id);
      if (viewCheckFlag == null) {
        break missingId;
      }

      return new InflateRedPaperItemBinding(rootView, ivIcon, tvMoney, viewCheckFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the first missing id, checked in the order
    // iv_icon, tv_money, view_check_flag.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
