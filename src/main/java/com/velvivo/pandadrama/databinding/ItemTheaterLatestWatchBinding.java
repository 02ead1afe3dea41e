/*
 * Provides typed handles for the image and for the title, content and bottom texts of an
 * item_theater_latest_watch tree with a ConstraintLayout root. Creation runs through bind, either
 * directly on an existing tree or through inflate after the layout is built. bind checks iv_image,
 * tv_bottom, tv_content and tv_title in that order and stops at the first one that is absent.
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
import com.zhang.library.view.XMRoundedImageView;

public final class ItemTheaterLatestWatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XMRoundedImageView ivImage;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public ItemTheaterLatestWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMRoundedImageView ivImage, @NonNull TextView tvBottom, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance stored at construction, typed as ConstraintLayout rather than
    // View.
    return rootView;
  }

  @NonNull
  public static ItemTheaterLatestWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTheaterLatestWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.item_theater_latest_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTheaterLatestWatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_image;
      // The result is assigned to an XMRoundedImageView variable, so a view of another type under
      // iv_image makes this line throw ClassCastException.
      XMRoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTheaterLatestWatchBinding((ConstraintLayout) rootView, ivImage, tvBottom,
          tvContent, tvTitle);
    }
    // getResourceName turns the stored id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
