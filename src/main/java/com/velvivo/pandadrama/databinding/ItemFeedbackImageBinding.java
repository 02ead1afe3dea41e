/*
 * Binds the item_feedback_image layout, a ConstraintLayout root with three ImageViews and a
 * CardView, and exposes each as a final field. Inflate creates the view tree and hands it to bind,
 * while bind alone serves views that already exist. Both paths end in the constructor, which just
 * stores the references bind found.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class ItemFeedbackImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CardView layoutImage;

  public ItemFeedbackImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivClose, @NonNull ImageView ivImage, @NonNull CardView layoutImage) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.layoutImage = layoutImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to derive layout params from, so the XML root's
    // layout attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_image, parent, false);
    // Inflating with attach set to false and adding the view here means the returned root is
    // always the item's own view, not the parent. A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackImageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // iv_add is checked first, so if it and later views are all missing, the message names
      // iv_add only.
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_image;
      CardView layoutImage = rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }

      return new ItemFeedbackImageBinding((ConstraintLayout) rootView, ivAdd, ivClose, ivImage,
          layoutImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
