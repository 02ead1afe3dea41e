/*
 * Binds the activity_modify_name layout: a LinearLayout root holding an EditText and a
 * TitleNavigationbar. inflate builds the tree and hands its root to bind. bind returns the holder
 * only when both children are found, and otherwise throws with the missing view's resource name.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.widget.TitleNavigationbar;

public final class ActivityModifyNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TitleNavigationbar viewTitle;

  public ActivityModifyNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull TitleNavigationbar viewTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the layout's own LinearLayout. Attaching is left to the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // The lookups run in order: et_content is checked before view_title, so if both are missing
    // only et_content is named in the exception.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleNavigationbar viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, or it throws ClassCastException.
      return new ActivityModifyNameBinding((LinearLayout) rootView, etContent, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
