/*
 * Wraps item_banner_image, whose root is itself the ImageView, so the binding holds only that root
 * and bind performs no child lookups.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class ItemBannerImageBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public ItemBannerImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerImageBinding bind(@NonNull View rootView) {
    // With no lookups, this check is the only guard on the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    return new ItemBannerImageBinding((ImageView) rootView);
  }
}
