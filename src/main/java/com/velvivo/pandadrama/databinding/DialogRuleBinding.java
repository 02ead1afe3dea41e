/*
 * Gives typed access to the two text views of the dialog_rule layout. The inflate overloads create
 * the view tree and pass its root to bind. bind requires both views and fails on the first one it
 * cannot find.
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

public final class DialogRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOperation;

  public DialogRuleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvOperation) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvOperation = tvOperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the inflated root without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout root. A true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRuleBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // tv_content is checked before tv_operation, so when both are absent only tv_content appears
    // in the error.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogRuleBinding((ConstraintLayout) rootView, tvContent, tvOperation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
