/*
 * Binds the dialog_select_collectcards layout: a Collect9CardView, seven guidelines, a close image
 * and two text views. inflate builds the view tree and defers to bind. bind looks up each of the
 * eleven ids in a fixed order. It either returns a binding holding all of them plus the root, or
 * throws for the first one missing. The binding keeps no other state.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

import org.velvivo.pandadrama.telrorio.ui.widget.Collect9CardView;

public final class DialogSelectCollectcardsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as Collect9CardView, so if the view under this id is of another class, the implicit cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final Collect9CardView collect9CardView;

  /**
   * The guidelines are ordinary views in the tree, so they are looked up and required like the
   * others even though they only serve as anchors for constraints.
   */
  @NonNull
  public final Guideline glH1;

  @NonNull
  public final Guideline glHC1;

  @NonNull
  public final Guideline glHC2;

  @NonNull
  public final Guideline glV1;

  @NonNull
  public final Guideline glV2;

  @NonNull
  public final Guideline glVC1;

  @NonNull
  public final Guideline glVC2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYellow;

  public DialogSelectCollectcardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Collect9CardView collect9CardView, @NonNull Guideline glH1,
      @NonNull Guideline glHC1, @NonNull Guideline glHC2, @NonNull Guideline glV1,
      @NonNull Guideline glV2, @NonNull Guideline glVC1, @NonNull Guideline glVC2,
      @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull TextView tvYellow) {
    this.rootView = rootView;
    this.collect9CardView = collect9CardView;
    this.glH1 = glH1;
    this.glHC1 = glHC1;
    this.glHC2 = glHC2;
    this.glV1 = glV1;
    this.glV2 = glV2;
    this.glVC1 = glVC1;
    this.glVC2 = glVC2;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvYellow = tvYellow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCollectcardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCollectcardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout root itself. Attaching is then done by
    // hand, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_collectcards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCollectcardsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Lookups run in the order below, and the first one that returns null exits the block. For
    // example, a layout lacking gl_v_2 and tv_title reports gl_v_2, after collect9CardView and the
    // guidelines before it were found.
    missingId: {
      id = R.id.collect9CardView;
      Collect9CardView collect9CardView = rootView.findViewById(id);
      if (collect9CardView == null) {
        break missingId;
      }

      id = R.id.gl_h_1;
      Guideline glH1 = rootView.findViewById(id);
      if (glH1 == null) {
        break missingId;
      }

      id = R.id.gl_h_c_1;
      Guideline glHC1 = rootView.findViewById(id);
      if (glHC1 == null) {
        break missingId;
      }

      id = R.id.gl_h_c_2;
      Guideline glHC2 = rootView.findViewById(id);
      if (glHC2 == null) {
        break missingId;
      }

      id = R.id.gl_v_1;
      Guideline glV1 = rootView.findViewById(id);
      if (glV1 == null) {
        break missingId;
      }

      id = R.id.gl_v_2;
      Guideline glV2 = rootView.findViewById(id);
      if (glV2 == null) {
        break missingId;
      }

      id = R.id.gl_v_c_1;
      Guideline glVC1 = rootView.findViewById(id);
      if (glVC1 == null) {
        break missingId;
      }

      id = R.id.gl_v_c_2;
      Guideline glVC2 = rootView.findViewById(id);
      if (glVC2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yellow;
      TextView tvYellow = rootView.findViewById(id);
      if (tvYellow == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogSelectCollectcardsBinding((ConstraintLayout) rootView, collect9CardView,
          glH1, glHC1, glHC2, glV1, glV2, glVC1, glVC2, ivClose, tvTitle, tvYellow);
    }
    // The resource name, not the raw integer, goes into the message so the missing id is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
