/*
 * Holds typed references to the root ConstraintLayout and four child views of
 * R.layout.dialog_promote_probability, one of which is an XMStrokeTextView. Both inflate overloads
 * inflate that layout and pass the result to bind. bind looks up the children by ID in a fixed
 * order and builds the binding only when all four are found; otherwise it throws
 * NullPointerException naming the first absent ID.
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

import com.velvivo.pandadrama.R;
import com.zhang.library.view.XMStrokeTextView;

public final class DialogPromoteProbabilityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvProbability;

  @NonNull
  public final XMStrokeTextView tvRight;

  public DialogPromoteProbabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull TextView tvProbability,
      @NonNull XMStrokeTextView tvRight) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvProbability = tvProbability;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromoteProbabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from XML get no layout params at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromoteProbabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and addView runs only when attachToParent is true,
    // in which case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_promote_probability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromoteProbabilityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // Lookups run in the order iv_bg, iv_close, tv_probability, tv_right, so when several views
    // are absent the error names the earliest of these.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_probability;
      TextView tvProbability = rootView.findViewById(id);
      if (tvProbability == null) {
        break missingId;
      }

      id = R.id.tv_right;
      // findViewById is generic, so assigning its result to XMStrokeTextView inserts a cast; a
      // view of another type under tv_right fails with ClassCastException here instead of reaching
      // the null check.
      XMStrokeTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout.
      return new DialogPromoteProbabilityBinding((ConstraintLayout) rootView, ivBg, ivClose,
          tvProbability, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
