/*
 * Inflates the layout_dialog_banner layout, or wraps a view that is already inflated, and keeps
 * its root ConstraintLayout together with a RelativeLayout and a FrameLayout child. The inflate
 * overloads pass the root to bind, which looks up both ids in order before calling the
 * constructor. bind throws, naming the first missing id, if either child is absent.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class LayoutDialogBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerFeedAdContain;

  @NonNull
  public final FrameLayout expressContainer;

  public LayoutDialogBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerFeedAdContain, @NonNull FrameLayout expressContainer) {
    this.rootView = rootView;
    this.bannerFeedAdContain = bannerFeedAdContain;
    this.expressContainer = expressContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the view is attached below when asked. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_dialog_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.banner_feed_ad_contain;
      RelativeLayout bannerFeedAdContain = rootView.findViewById(id);
      if (bannerFeedAdContain == null) {
        break missingId;
      }

      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      // Both lookups must succeed before this cast runs. A root that is not a ConstraintLayout
      // then fails with ClassCastException.
      return new LayoutDialogBannerBinding((ConstraintLayout) rootView, bannerFeedAdContain,
          expressContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
