/*
 * Gives typed access to the switch image and label text inside an item_switch_view tree whose root
 * is a LinearLayout. inflate creates the tree and hands it to bind, which finds both children and
 * builds the holder; the fields are final once constructed.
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

public final class ItemSwitchViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final TextView tvLab;

  public ItemSwitchViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSwitch,
      @NonNull TextView tvLab) {
    this.rootView = rootView;
    this.imgSwitch = imgSwitch;
    this.tvLab = tvLab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a parent and without attaching, so the root's layout params stay
    // unresolved until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_switch_view, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_switch;
      // findViewById searches rootView and its descendants. img_switch is checked first, so if
      // both children are missing only img_switch is reported.
      ImageView imgSwitch = rootView.findViewById(id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.tv_lab;
      TextView tvLab = rootView.findViewById(id);
      if (tvLab == null) {
        break missingId;
      }

      return new ItemSwitchViewBinding((LinearLayout) rootView, imgSwitch, tvLab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
