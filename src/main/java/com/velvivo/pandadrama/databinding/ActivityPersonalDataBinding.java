/*
 * Binds the activity_personal_data layout to a LinearLayout root and eight children: four
 * ItemTabDataView rows, a CircleImageView, an ImageView and two TextViews. inflate creates the
 * tree and delegates to bind. bind checks each id in a fixed order and builds the holder only when
 * every lookup succeeds. The first null result stops the search, and the method throws a
 * NullPointerException whose message names that view's resource. The binding's fields are final,
 * so they are fixed for the life of the object.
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

import cn.apps.quicklibrary.custom.widget.CircleImageView;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.widget.ItemTabDataView;

public final class ActivityPersonalDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemTabDataView itdvName;

  @NonNull
  public final ItemTabDataView itdvPhone;

  @NonNull
  public final ItemTabDataView itdvUid;

  @NonNull
  public final ItemTabDataView itdvWechat;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivMore1;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvLogout;

  /**
   * Copies the references without validation. Going through bind is what guarantees they are
   * non-null.
   */
  public ActivityPersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTabDataView itdvName, @NonNull ItemTabDataView itdvPhone,
      @NonNull ItemTabDataView itdvUid, @NonNull ItemTabDataView itdvWechat,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivMore1,
      @NonNull TextView tvCancellation, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.itdvName = itdvName;
    this.itdvPhone = itdvPhone;
    this.itdvUid = itdvUid;
    this.itdvWechat = itdvWechat;
    this.ivHead = ivHead;
    this.ivMore1 = ivMore1;
    this.tvCancellation = tvCancellation;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given layout params from a container nor attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself. That root is what bind
    // searches and what getRoot later returns.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    // Attaching happens only here, and it dereferences parent, so attachToParent true with a null
    // parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // id is updated before each lookup, so on a break it identifies the view just found missing.
    // For example, if itdv_uid is absent, the search stops there, and iv_head and later ids are
    // never looked up.
    missingId: {
      id = R.id.itdv_name;
      ItemTabDataView itdvName = rootView.findViewById(id);
      if (itdvName == null) {
        break missingId;
      }

      id = R.id.itdv_phone;
      ItemTabDataView itdvPhone = rootView.findViewById(id);
      if (itdvPhone == null) {
        break missingId;
      }

      id = R.id.itdv_uid;
      ItemTabDataView itdvUid = rootView.findViewById(id);
      if (itdvUid == null) {
        break missingId;
      }

      id = R.id.itdv_wechat;
      ItemTabDataView itdvWechat = rootView.findViewById(id);
      if (itdvWechat == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more1;
      ImageView ivMore1 = rootView.findViewById(id);
      if (ivMore1 == null) {
        break missingId;
      }

      id = R.id.tv_cancellation;
      TextView tvCancellation = rootView.findViewById(id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Swapping the two TextViews
      // would compile, but would silently exchange tvCancellation and tvLogout.
      return new ActivityPersonalDataBinding((LinearLayout) rootView, itdvName, itdvPhone, itdvUid,
          itdvWechat, ivHead, ivMore1, tvCancellation, tvLogout);
    }
    // getResourceName resolves the stored id into package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
