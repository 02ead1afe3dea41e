/*
 * Holds typed references to the views of the R.layout.dialog_privacyagreement layout, whose root
 * is a LinearLayout. Callers either inflate the layout through one of the two inflate overloads,
 * both of which end in bind, or call bind on a root they already inflated. bind looks up each of
 * the eight child views by ID and calls the constructor only after all are found, so a binding
 * returned by bind has all nine fields non-null. The fields are final and set once, and getRoot
 * returns the same root that was bound.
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

import com.velvivo.pandadrama.R;

public final class DialogPrivacyagreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final TextView tvAgreeProtocol;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View tvDivider;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as given and does no lookups or null checks itself, so the non-null
   * guarantee comes from bind, not from this constructor.
   */
  public DialogPrivacyagreementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llConfirm,
      @NonNull TextView tvAgreeProtocol, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull View tvDivider, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.llConfirm = llConfirm;
    this.tvAgreeProtocol = tvAgreeProtocol;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvDivider = tvDivider;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyagreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root's layout_ attributes from XML into
    // layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyagreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params suited
    // to that parent while attaching stays under this method's control; attachToParent true needs
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_privacyagreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyagreementBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // The labeled block lets a failed lookup jump past the return to the error path with id still
    // holding that lookup's ID; the label and the String below can share the name missingId
    // because Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = rootView.findViewById(id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.tv_agree_protocol;
      TextView tvAgreeProtocol = rootView.findViewById(id);
      if (tvAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      View tvDivider = rootView.findViewById(id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new DialogPrivacyagreementBinding((LinearLayout) rootView, ivVideo, llConfirm,
          tvAgreeProtocol, tvCancel, tvConfirm, tvContent, tvDivider, tvTitle);
    }
    // Worked case: if iv_video is found but ll_confirm is not, id is R.id.ll_confirm here, and the
    // message ends with that resource's full name in package:id/ll_confirm form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
