/*
 * Inflates or wraps the dialog_warning layout and holds its root ConstraintLayout with three
 * children: a background image and two text views. inflate produces the tree and defers to bind,
 * which checks all three IDs before building the instance, so a missing child fails fast instead
 * of surfacing later as a null field.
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
import com.zhang.library.view.XMAutoHeightImageView;

public final class DialogWarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XMAutoHeightImageView ivBg;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvUserCode;

  public DialogWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMAutoHeightImageView ivBg, @NonNull TextView tvOperation,
      @NonNull TextView tvUserCode) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvOperation = tvOperation;
    this.tvUserCode = tvUserCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root;
    // attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so when tv_operation is missing, id equals
    // R.id.tv_operation at the break and tv_user_code is never searched.
    missingId: {
      id = R.id.iv_bg;
      XMAutoHeightImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_user_code;
      TextView tvUserCode = rootView.findViewById(id);
      if (tvUserCode == null) {
        break missingId;
      }

      // If a view with one of these IDs has a different class, the assignment from findViewById
      // throws ClassCastException rather than breaking out.
      return new DialogWarningBinding((ConstraintLayout) rootView, ivBg, tvOperation, tvUserCode);
    }
    // Only the first missing ID is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
