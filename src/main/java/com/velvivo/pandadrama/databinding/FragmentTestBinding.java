/*
 * Binds the fragment_test layout's five buttons. inflate builds the tree and passes it to bind,
 * which checks each id in turn and returns one holder with the root and every button, or throws
 * naming the first missing id.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class FragmentTestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnDatasActivity;

  @NonNull
  public final Button btnTabsActivity;

  @NonNull
  public final Button btnVideos;

  @NonNull
  public final Button btnWebActivity;

  /**
   * Bound as a Button, so the layout element with this id must be a Button or a subclass; a plain
   * TextView there fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final Button tvHelloWord;

  public FragmentTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDatasActivity,
      @NonNull Button btnTabsActivity, @NonNull Button btnVideos, @NonNull Button btnWebActivity,
      @NonNull Button tvHelloWord) {
    this.rootView = rootView;
    this.btnDatasActivity = btnDatasActivity;
    this.btnTabsActivity = btnTabsActivity;
    this.btnVideos = btnVideos;
    this.btnWebActivity = btnWebActivity;
    this.tvHelloWord = tvHelloWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds by hand, so bind gets the layout root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below, with id still holding that view's id; the return
    // is reached only when all five are found.
    missingId: {
      id = R.id.btn_datas_activity;
      Button btnDatasActivity = rootView.findViewById(id);
      if (btnDatasActivity == null) {
        break missingId;
      }

      id = R.id.btn_tabs_activity;
      Button btnTabsActivity = rootView.findViewById(id);
      if (btnTabsActivity == null) {
        break missingId;
      }

      id = R.id.btn_videos;
      Button btnVideos = rootView.findViewById(id);
      if (btnVideos == null) {
        break missingId;
      }

      id = R.id.btn_web_activity;
      Button btnWebActivity = rootView.findViewById(id);
      if (btnWebActivity == null) {
        break missingId;
      }

      id = R.id.tv_hello_word;
      Button tvHelloWord = rootView.findViewById(id);
      if (tvHelloWord == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentTestBinding((ConstraintLayout) rootView, btnDatasActivity, btnTabsActivity,
          btnVideos, btnWebActivity, tvHelloWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
