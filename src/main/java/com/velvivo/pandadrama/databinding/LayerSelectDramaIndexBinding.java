/*
 * Inflates the layer_select_drama_index layout, or wraps a view that is already inflated, and
 * keeps direct references to its root ConstraintLayout and eleven child views. The children
 * include a LinearLayout container, a RecyclerView, a Space and several TextViews. Both inflate
 * overloads pass the inflated root to bind. bind finds every child id in turn and hands them to
 * the constructor, or throws naming the first id it could not find. The final fields are the only
 * state and are set once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class LayerSelectDramaIndexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerSelectIndexPage;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvIndexList;

  @NonNull
  public final Space spaceStatus;

  @NonNull
  public final TextView tvRemainderRedNum;

  /**
   * Field names drop the underscores of their ids: tv_select_1_50 becomes tvSelect150 and
   * tv_select_151_200 becomes tvSelect151200. The name alone does not show where one number ends,
   * so go by the id used in bind.
   */
  @NonNull
  public final TextView tvSelect101150;

  @NonNull
  public final TextView tvSelect150;

  @NonNull
  public final TextView tvSelect151200;

  @NonNull
  public final TextView tvSelect51100;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  /**
   * The seven TextView parameters in a row follow the alphabetical order of their ids, so
   * tvSelect101150 comes before tvSelect150. Swapping two of them compiles but binds the wrong
   * view.
   */
  public LayerSelectDramaIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerSelectIndexPage, @NonNull ImageView ivIcon,
      @NonNull RecyclerView rvIndexList, @NonNull Space spaceStatus,
      @NonNull TextView tvRemainderRedNum, @NonNull TextView tvSelect101150,
      @NonNull TextView tvSelect150, @NonNull TextView tvSelect151200,
      @NonNull TextView tvSelect51100, @NonNull TextView tvStatus, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.containerSelectIndexPage = containerSelectIndexPage;
    this.ivIcon = ivIcon;
    this.rvIndexList = rvIndexList;
    this.spaceStatus = spaceStatus;
    this.tvRemainderRedNum = tvRemainderRedNum;
    this.tvSelect101150 = tvSelect101150;
    this.tvSelect150 = tvSelect150;
    this.tvSelect151200 = tvSelect151200;
    this.tvSelect51100 = tvSelect51100;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerSelectDramaIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout_ attributes produce no layout params until the
    // caller adds the view with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerSelectDramaIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attachment is done by hand below.
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layer_select_drama_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerSelectDramaIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in constructor order, so only the first absent id is reported even when later
    // ones are also absent. For example, if tv_status and tv_total are both gone, the message
    // names tv_status, and tv_total is never looked up.
    missingId: {
      id = R.id.container_select_index_page;
      LinearLayout containerSelectIndexPage = rootView.findViewById(id);
      if (containerSelectIndexPage == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_index_list;
      RecyclerView rvIndexList = rootView.findViewById(id);
      if (rvIndexList == null) {
        break missingId;
      }

      id = R.id.space_status;
      Space spaceStatus = rootView.findViewById(id);
      if (spaceStatus == null) {
        break missingId;
      }

      id = R.id.tv_remainder_red_num;
      TextView tvRemainderRedNum = rootView.findViewById(id);
      if (tvRemainderRedNum == null) {
        break missingId;
      }

      id = R.id.tv_select_101_150;
      TextView tvSelect101150 = rootView.findViewById(id);
      if (tvSelect101150 == null) {
        break missingId;
      }

      id = R.id.tv_select_1_50;
      TextView tvSelect150 = rootView.findViewById(id);
      if (tvSelect150 == null) {
        break missingId;
      }

      id = R.id.tv_select_151_200;
      TextView tvSelect151200 = rootView.findViewById(id);
      if (tvSelect151200 == null) {
        break missingId;
      }

      id = R.id.tv_select_51_100;
      TextView tvSelect51100 = rootView.findViewById(id);
      if (tvSelect51100 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout. Any other root fails with
      // ClassCastException after all eleven lookups succeed.
      return new LayerSelectDramaIndexBinding((ConstraintLayout) rootView,
          containerSelectIndexPage, ivIcon, rvIndexList, spaceStatus, tvRemainderRedNum,
          tvSelect101150, tvSelect150, tvSelect151200, tvSelect51100, tvStatus, tvTotal);
    }
    // Builds a message naming the view that stopped the lookup, e.g.
    // "com.velvivo.pandadrama:id/tv_total". It is thrown as NullPointerException, not as a
    // resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
