/*
 * Wraps item_collect_card_vertical_banner, a LinearLayout root with a circular head image and two
 * text views for a user name and a description. The inflate overloads produce the root and pass it
 * to bind. bind resolves iv_head, tv_desc and tv_user_name in that order. The first one absent is
 * named in a NullPointerException; the root is cast to LinearLayout only once all three are found.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;
import com.zhang.library.view.XMCircleImageView;

public final class ItemCollectCardVerticalBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as XMCircleImageView, so whatever carries iv_head in the layout must be that class or
   * bind fails on the cast.
   */
  @NonNull
  public final XMCircleImageView ivHead;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUserName;

  public ItemCollectCardVerticalBannerBinding(@NonNull LinearLayout rootView,
      @NonNull XMCircleImageView ivHead, @NonNull TextView tvDesc, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvDesc = tvDesc;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCardVerticalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: no parent layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCardVerticalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching happens via addView,
    // which requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_collect_card_vertical_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardVerticalBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order sets the reported id. If iv_head is present but tv_desc and tv_user_name
      // are both missing, tv_desc is named.
      id = R.id.iv_head;
      XMCircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // A non-LinearLayout root with all three children present fails here with
      // ClassCastException.
      return new ItemCollectCardVerticalBannerBinding((LinearLayout) rootView, ivHead, tvDesc,
          tvUserName);
    }
    // Yields the full package:id/entry name of the missing child for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
