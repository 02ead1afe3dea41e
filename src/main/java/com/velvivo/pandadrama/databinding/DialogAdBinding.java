/*
 * Binds the dialog_ad layout, a ConstraintLayout root holding an ImageView and a RoundedImageView.
 * The inflate overloads build the tree and pass it to bind, which fetches both children by id and
 * throws with the missing id's name if either is absent.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velvivo.pandadrama.R;

public final class DialogAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivContent;

  public DialogAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RoundedImageView ivContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_ad, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // iv_close is looked up before iv_content, so iv_content is reported only when iv_close is
    // present.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_content;
      // This assignment requires the view with id iv_content to be a RoundedImageView; a plain
      // ImageView there throws ClassCastException.
      RoundedImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      // The cast requires the dialog_ad root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new DialogAdBinding((ConstraintLayout) rootView, ivClose, ivContent);
    }
    // Names the first missing view, for example com.velvivo.pandadrama:id/iv_close when
    // iv_close is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
