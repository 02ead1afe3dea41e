/*
 * Inflates the media_layout_quiz layout, or wraps a view that is already inflated, and keeps its
 * root ConstraintLayout and eleven children. The children are six ImageViews in numbered pairs,
 * two option TextViews, two Spaces and a title TextView. Both inflate overloads pass the root to
 * bind. bind looks up every id in a fixed order and builds the binding, or throws naming the first
 * id it could not find. The final fields, set once in the constructor, are the only state.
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
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class MediaLayoutQuizBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnswerTips1;

  @NonNull
  public final ImageView ivAnswerTips2;

  @NonNull
  public final ImageView ivFinger1;

  @NonNull
  public final ImageView ivFinger2;

  @NonNull
  public final ImageView ivResultIcon1;

  @NonNull
  public final ImageView ivResultIcon2;

  /**
   * The options are numbered from 0 (quiz_option0, quiz_option1), while the image and space views
   * are numbered from 1. Nothing in this class pairs an option with an image, so any such pairing
   * is made by the caller.
   */
  @NonNull
  public final TextView quizOption0;

  @NonNull
  public final TextView quizOption1;

  /**
   * Both Spaces use the androidx.legacy Space. The layout must declare them with that class, or
   * the findViewById assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Space spaceFinger1Top;

  @NonNull
  public final Space spaceFinger2Top;

  @NonNull
  public final TextView title;

  /**
   * The six ImageView parameters in a row are matched only by position, as are the TextView and
   * Space pairs. A swap among same-typed arguments compiles but binds the wrong view.
   */
  public MediaLayoutQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnswerTips1, @NonNull ImageView ivAnswerTips2,
      @NonNull ImageView ivFinger1, @NonNull ImageView ivFinger2, @NonNull ImageView ivResultIcon1,
      @NonNull ImageView ivResultIcon2, @NonNull TextView quizOption0,
      @NonNull TextView quizOption1, @NonNull Space spaceFinger1Top,
      @NonNull Space spaceFinger2Top, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivAnswerTips1 = ivAnswerTips1;
    this.ivAnswerTips2 = ivAnswerTips2;
    this.ivFinger1 = ivFinger1;
    this.ivFinger2 = ivFinger2;
    this.ivResultIcon1 = ivResultIcon1;
    this.ivResultIcon2 = ivResultIcon2;
    this.quizOption0 = quizOption0;
    this.quizOption1 = quizOption1;
    this.spaceFinger1Top = spaceFinger1Top;
    this.spaceFinger2Top = spaceFinger2Top;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaLayoutQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no layout params until the caller
    // adds the view with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaLayoutQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attachment is done below when asked. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.media_layout_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaLayoutQuizBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_answer_tips_1;
      ImageView ivAnswerTips1 = rootView.findViewById(id);
      if (ivAnswerTips1 == null) {
        break missingId;
      }

      id = R.id.iv_answer_tips_2;
      ImageView ivAnswerTips2 = rootView.findViewById(id);
      if (ivAnswerTips2 == null) {
        break missingId;
      }

      id = R.id.iv_finger_1;
      ImageView ivFinger1 = rootView.findViewById(id);
      if (ivFinger1 == null) {
        break missingId;
      }

      id = R.id.iv_finger_2;
      ImageView ivFinger2 = rootView.findViewById(id);
      if (ivFinger2 == null) {
        break missingId;
      }

      id = R.id.iv_result_icon_1;
      ImageView ivResultIcon1 = rootView.findViewById(id);
      if (ivResultIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_result_icon_2;
      ImageView ivResultIcon2 = rootView.findViewById(id);
      if (ivResultIcon2 == null) {
        break missingId;
      }

      id = R.id.quiz_option0;
      TextView quizOption0 = rootView.findViewById(id);
      if (quizOption0 == null) {
        break missingId;
      }

      id = R.id.quiz_option1;
      TextView quizOption1 = rootView.findViewById(id);
      if (quizOption1 == null) {
        break missingId;
      }

      id = R.id.space_finger_1_top;
      Space spaceFinger1Top = rootView.findViewById(id);
      if (spaceFinger1Top == null) {
        break missingId;
      }

      id = R.id.space_finger_2_top;
      Space spaceFinger2Top = rootView.findViewById(id);
      if (spaceFinger2Top == null) {
        break missingId;
      }

      // title is looked up last. If it is the only absent view, all ten earlier lookups still run
      // before the message names the title id.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Any other root type throws ClassCastException
      // after all eleven lookups succeed.
      return new MediaLayoutQuizBinding((ConstraintLayout) rootView, ivAnswerTips1, ivAnswerTips2,
          ivFinger1, ivFinger2, ivResultIcon1, ivResultIcon2, quizOption0, quizOption1,
          spaceFinger1Top, spaceFinger2Top, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
