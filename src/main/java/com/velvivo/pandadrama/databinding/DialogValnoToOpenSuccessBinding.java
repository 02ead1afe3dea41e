/*
 * Holds typed references to the views of R.layout.dialog_lucky_bag_open_success: the root
 * ConstraintLayout, three ImageViews, an SVGAImageView, a nested ConstraintLayout and one
 * TextView. Both inflate overloads inflate that layout and pass the root to bind. bind looks up
 * the six children by ID in a fixed order and calls the constructor only if every lookup succeeds;
 * otherwise it throws NullPointerException with the resource name of the first missing ID.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.velvivo.pandadrama.R;

public final class DialogValnoToOpenSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLight;

  /**
   * Only bound here; no animation is loaded or played by this class.
   */
  @NonNull
  public final SVGAImageView ivOpenAnim;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView tvOperation;

  public DialogValnoToOpenSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivLight, @NonNull SVGAImageView ivOpenAnim,
      @NonNull ImageView ivPhone, @NonNull ConstraintLayout layoutMain,
      @NonNull TextView tvOperation) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLight = ivLight;
    this.ivOpenAnim = ivOpenAnim;
    this.ivPhone = ivPhone;
    this.layoutMain = layoutMain;
    this.tvOperation = tvOperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogValnoToOpenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout_ attributes are not
    // turned into layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogValnoToOpenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params even though attachToRoot is
    // false; when attachToParent is true, parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_lucky_bag_open_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogValnoToOpenSuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // The order iv_bg, iv_light, iv_open_anim, iv_phone, layout_main, tv_operation decides which
    // ID the error reports when more than one view is missing.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = rootView.findViewById(id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_open_anim;
      // Assigning the generic result to SVGAImageView casts it, so another view type under
      // iv_open_anim fails here with ClassCastException.
      SVGAImageView ivOpenAnim = rootView.findViewById(id);
      if (ivOpenAnim == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.layout_main;
      ConstraintLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new DialogValnoToOpenSuccessBinding((ConstraintLayout) rootView, ivBg, ivLight,
          ivOpenAnim, ivPhone, layoutMain, tvOperation);
    }
    // Worked case: if only tv_operation is missing, all five earlier lookups succeed and the
    // exception message names tv_operation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
