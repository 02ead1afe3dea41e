/*
 * Binds the item_feedback_image_mall_feedback layout, whose required ids are iv_add, iv_close,
 * iv_image and layout_image inside a ConstraintLayout root. Either inflate call builds the tree
 * and passes it to bind. Bind can also be called directly on an existing view, and it is the only
 * place the views are looked up.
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

public final class ItemFeedbackImageMallFeedbackBinding implements ViewBinding {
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

  public ItemFeedbackImageMallFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivClose, @NonNull ImageView ivImage,
      @NonNull CardView layoutImage) {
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
  public static ItemFeedbackImageMallFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackImageMallFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater lets it build the root's layout params from the parent
    // while attach stays false. When attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_feedback_image_mall_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackImageMallFeedbackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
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
      // A view with id layout_image that is not a CardView fails the assignment above with a
      // ClassCastException before this null check is reached.
      if (layoutImage == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a ConstraintLayout.
      return new ItemFeedbackImageMallFeedbackBinding((ConstraintLayout) rootView, ivAdd, ivClose,
          ivImage, layoutImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
