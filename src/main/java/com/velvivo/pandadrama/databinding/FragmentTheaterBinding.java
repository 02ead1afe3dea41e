/*
 * Binds the fragment_theater layout to typed fields. Its root ConstraintLayout also serves as the
 * swipeRefresh field. inflate builds the tree and hands it to bind, which looks up ten children by
 * id and takes the root for swipeRefresh without any lookup. It then returns one holder, or throws
 * naming the first child it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.widget.SecondUserBalanceView;
import com.zhang.library.view.XMAutoFitStatusHeightView;

public final class FragmentTheaterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clLatestWatchRecord;

  @NonNull
  public final ImageView ivSignIn;

  @NonNull
  public final RecyclerView rvLatestWatchContent;

  @NonNull
  public final XMAutoFitStatusHeightView statusHeightView;

  /**
   * The same object as rootView, not a separate child: bind passes the root for both constructor
   * arguments, so changes made through either field act on the one top layout.
   */
  @NonNull
  public final ConstraintLayout swipeRefresh;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvLatestWatchTitle;

  /**
   * Kept as a plain View, so any view type carrying this id passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View vTopBg;

  /**
   * Typed as SecondUserBalanceView, so the element with view_user_balance in this layout must be
   * that class. A different balance view type there fails the assignment in bind.
   */
  @NonNull
  public final SecondUserBalanceView viewUserBalance;

  @NonNull
  public final ViewPager vpContent;

  public FragmentTheaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clLatestWatchRecord,
      @NonNull ImageView ivSignIn, @NonNull RecyclerView rvLatestWatchContent,
      @NonNull XMAutoFitStatusHeightView statusHeightView, @NonNull ConstraintLayout swipeRefresh,
      @NonNull TabLayout tab, @NonNull TextView tvLatestWatchTitle, @NonNull View vTopBg,
      @NonNull SecondUserBalanceView viewUserBalance, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clLatestWatchRecord = clLatestWatchRecord;
    this.ivSignIn = ivSignIn;
    this.rvLatestWatchContent = rvLatestWatchContent;
    this.statusHeightView = statusHeightView;
    this.swipeRefresh = swipeRefresh;
    this.tab = tab;
    this.tvLatestWatchTitle = tvLatestWatchTitle;
    this.vTopBg = vTopBg;
    this.viewUserBalance = viewUserBalance;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds by hand, so bind always receives the layout root. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_theater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTheaterBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks out to the throw, with id holding the id that failed; only a fully
    // found set reaches the return.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_latest_watch_record;
      ConstraintLayout clLatestWatchRecord = rootView.findViewById(id);
      if (clLatestWatchRecord == null) {
        break missingId;
      }

      id = R.id.iv_sign_in;
      ImageView ivSignIn = rootView.findViewById(id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.rv_latest_watch_content;
      RecyclerView rvLatestWatchContent = rootView.findViewById(id);
      if (rvLatestWatchContent == null) {
        break missingId;
      }

      id = R.id.status_height_view;
      XMAutoFitStatusHeightView statusHeightView = rootView.findViewById(id);
      if (statusHeightView == null) {
        break missingId;
      }

      // The root layout itself carries the swipe_refresh id.
      ConstraintLayout swipeRefresh = (ConstraintLayout) rootView;

      // The root cast just above happens before this lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException before the remaining five children are
      // searched. Since the root needs no lookup, it has no null check and does not update id; the
      // next error message still names the right view because id is set again here.
      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_latest_watch_title;
      TextView tvLatestWatchTitle = rootView.findViewById(id);
      if (tvLatestWatchTitle == null) {
        break missingId;
      }

      id = R.id.v_top_bg;
      View vTopBg = rootView.findViewById(id);
      if (vTopBg == null) {
        break missingId;
      }

      id = R.id.view_user_balance;
      SecondUserBalanceView viewUserBalance = rootView.findViewById(id);
      if (viewUserBalance == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The already-cast root goes in twice, first as rootView and again as swipeRefresh, which is
      // why both fields refer to one object.
      return new FragmentTheaterBinding(swipeRefresh, clContent,
          clLatestWatchRecord, ivSignIn, rvLatestWatchContent, statusHeightView, swipeRefresh, tab,
          tvLatestWatchTitle, vTopBg, viewUserBalance, vpContent);
    }
    // Converts the saved id to its full resource name and throws, so a partial binding is never
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
