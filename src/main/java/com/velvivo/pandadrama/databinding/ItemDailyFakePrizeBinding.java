/*
 * Wraps item_daily_fake_prize, a LinearLayout root with three TextViews for minutes, money and a
 * name. The inflate overloads inflate the layout and pass the root to bind. bind finds the three
 * views in the order tv_minute, tv_money, tv_name and stops at the first one absent. It then
 * throws a NullPointerException carrying that id's resource name.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class ItemDailyFakePrizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  public ItemDailyFakePrizeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMinute,
      @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvMinute = tvMinute;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyFakePrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyFakePrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching is done by addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_daily_fake_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyFakePrizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first lookup. When tv_minute is absent, the report names it even if the other two are
      // missing as well.
      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups; another root type throws
      // ClassCastException here.
      return new ItemDailyFakePrizeBinding((LinearLayout) rootView, tvMinute, tvMoney, tvName);
    }
    // The id reaching this line is the first absent one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
