/*
 * Collects the rounded image and three text views of one item_theater tree under a
 * ConstraintLayout root. The inflate overloads build the tree from the layout and pass it to bind.
 * bind resolves the four children in order and either returns a complete holder or throws, naming
 * the first child it could not find.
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

public final class ItemTheaterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XMRoundedImageView ivImage;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRedHint;

  public ItemTheaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMRoundedImageView ivImage, @NonNull TextView tvHint, @NonNull TextView tvName,
      @NonNull TextView tvRedHint) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvRedHint = tvRedHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, and its layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_theater, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTheaterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_image;
      XMRoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Example: if iv_image, tv_hint and tv_name are found but tv_red_hint is not, the break
      // leaves id at R.id.tv_red_hint and the exception names it.
      id = R.id.tv_red_hint;
      TextView tvRedHint = rootView.findViewById(id);
      if (tvRedHint == null) {
        break missingId;
      }

      return new ItemTheaterBinding((ConstraintLayout) rootView, ivImage, tvHint, tvName,
          tvRedHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
