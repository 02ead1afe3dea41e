/*
 * Gives typed access to the views of the second_dialog_sign layout: a ConstraintLayout root and
 * seven children. Either inflate overload inflates the layout and passes its root to bind. bind
 * finds each child by id, binds the include_item subtree through SecondItemDialogSignBinding, and
 * hands every result to the constructor. No instance comes out of bind unless every lookup
 * succeeded, because the first absent id throws.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class SecondDialogSignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  /**
   * Nested binding for the included item layout, built by SecondItemDialogSignBinding.bind, so its
   * children are reached as includeItem.ivTick and so on rather than through a raw View.
   */
  @NonNull
  public final SecondItemDialogSignBinding includeItem;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Space sBgHFirst;

  @NonNull
  public final TextView tvOperate;

  public SecondDialogSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull SecondItemDialogSignBinding includeItem,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull RecyclerView rvContent,
      @NonNull Space sBgHFirst, @NonNull TextView tvOperate) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.includeItem = includeItem;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.rvContent = rvContent;
    this.sBgHFirst = sBgHFirst;
    this.tvOperate = tvOperate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondDialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondDialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, which is
    // what bind needs. The parent is still used to build layout params. When attachToParent is
    // true, the next line calls addView on parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.second_dialog_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondDialogSignBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id searched last, so breaking out of the labeled block reports the first
    // missing view. If cl_bg, include_item and iv_bg are found but iv_close is not, id is
    // R.id.iv_close when the throw runs.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = rootView.findViewById(id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.include_item;
      View includeItem = rootView.findViewById(id);
      if (includeItem == null) {
        break missingId;
      }
      // This nested bind runs before iv_bg is checked. A child missing inside the included item
      // therefore throws from SecondItemDialogSignBinding, naming that child, and the remaining
      // lookups here never run.
      SecondItemDialogSignBinding binding_includeItem = SecondItemDialogSignBinding.bind(includeItem);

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

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.s_bg_h_first;
      Space sBgHFirst = rootView.findViewById(id);
      if (sBgHFirst == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = rootView.findViewById(id);
      if (tvOperate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new SecondDialogSignBinding((ConstraintLayout) rootView, clBg, binding_includeItem,
          ivBg, ivClose, rvContent, sBgHFirst, tvOperate);
    }
    // getResourceName gives the full "package:type/name" form, for example
    // "com.velvivo.pandadrama:id/iv_close", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
