/*
 * Binds the views of the dialog_guess_song_reward layout after inflating it directly into a parent
 * supplied by the caller. inflate attaches the layout's views to that parent and then binds the
 * parent itself, so the stored root is the caller's container rather than a view created from the
 * layout. bind then finds five descendants by ID and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class DialogGuessSongRewardBinding implements ViewBinding {

    /**
     * Typed as a plain View because, when the binding is built through inflate, this is the
     * caller's parent, and this class does not control its type.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final Guideline glTitleCenterY;

    @NonNull
    public final ImageView ivFlowersDecoration;

    @NonNull
    public final ImageView ivGoldIcon;

    @NonNull
    public final ConstraintLayout layoutReward;

    @NonNull
    public final TextView tvRewardNumDesc;

    public DialogGuessSongRewardBinding(@NonNull View rootView,
                                        @NonNull Guideline glTitleCenterY,
                                        @NonNull ImageView ivFlowersDecoration,
                                        @NonNull ImageView ivGoldIcon,
                                        @NonNull ConstraintLayout layoutReward,
                                        @NonNull TextView tvRewardNumDesc) {
        this.rootView = rootView;
        this.glTitleCenterY = glTitleCenterY;
        this.ivFlowersDecoration = ivFlowersDecoration;
        this.ivGoldIcon = ivGoldIcon;
        this.layoutReward = layoutReward;
        this.tvRewardNumDesc = tvRewardNumDesc;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGuessSongRewardBinding inflate(@NonNull LayoutInflater inflater,
                                                       @NonNull ViewGroup parent) {
        // This explicit check produces a NullPointerException with a short message even though the
        // parameter is annotated @NonNull, since annotations alone do not stop a null argument at
        // run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this inflate overload attaches the inflated views to parent and
        // returns parent, so the return value is dropped and parent is bound instead. The lookups
        // below search parent's whole subtree, including any children it already had.
        inflater.inflate(R.layout.dialog_guess_song_reward, parent);
        return bind(parent);
    }

    @NonNull
    public static DialogGuessSongRewardBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order, and the first null ends the chain with id still holding
        // that view's ID. For example, if layout_reward is absent, the guideline and both images
        // are found, but the exception names layout_reward and tv_reward_num_desc is never looked
        // up.
        int id = R.id.gl_title_center_y;
        Guideline glTitleCenterY = rootView.findViewById(id);
        if (glTitleCenterY != null) {
            id = R.id.iv_flowers_decoration;
            ImageView ivFlowersDecoration = rootView.findViewById(id);
            if (ivFlowersDecoration != null) {
                id = R.id.iv_gold_icon;
                ImageView ivGoldIcon = rootView.findViewById(id);
                if (ivGoldIcon != null) {
                    id = R.id.layout_reward;
                    ConstraintLayout layoutReward = rootView.findViewById(id);
                    if (layoutReward != null) {
                        id = R.id.tv_reward_num_desc;
                        TextView tvRewardNumDesc = rootView.findViewById(id);
                        if (tvRewardNumDesc != null) {
                            return new DialogGuessSongRewardBinding(
                                    rootView,
                                    glTitleCenterY,
                                    ivFlowersDecoration,
                                    ivGoldIcon,
                                    layoutReward,
                                    tvRewardNumDesc);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
