/*
 * Binds an item_tab_bottom tree, rooted at a LinearLayout, to fields for its image and text. bind
 * does the lookups and throws if either child is absent. Both inflate overloads end in bind, so
 * any instance they return has its views taken from one tree.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class ItemTabBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final TextView tvBottom;

  public ItemTabBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBottom,
      @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.imgBottom = imgBottom;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root take layout params suited to the
    // parent's type without joining it yet.
    View root = inflater.inflate(R.layout.item_tab_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.img_bottom;
      ImageView imgBottom = rootView.findViewById(id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is handed a tree with a
      // different root type.
      return new ItemTabBottomBinding((LinearLayout) rootView, imgBottom, tvBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
