/*
 * Holds typed references to the views of the dialog_force_wechat_login layout, so callers do not
 * have to repeat findViewById calls. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up nine child views by ID in a fixed order and hands them, with the
 * root, to the constructor. If any child is absent, binding stops with a NullPointerException that
 * names the first missing ID, so a binding that is returned has no null fields.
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

public final class DialogForceWechatLoginBinding implements ViewBinding {

    /**
     * This is the layout's top-level view. bind casts the incoming view to ConstraintLayout, so a
     * layout whose root has any other type fails with ClassCastException once all lookups succeed.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clOperateHint;

    @NonNull
    public final ImageView ivOperateHint;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final Space sOperateH;

    @NonNull
    public final Space sOperateV;

    @NonNull
    public final TextView tvOperation;

    @NonNull
    public final View viewOperation;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvUserProtocol;

    /**
     * The parameters are positional, and several share a type: two ImageViews, two Spaces and
     * three TextViews. The argument order in bind must therefore match this list, because swapping
     * two views of the same type would compile and silently wire the wrong view to a field.
     */
    public DialogForceWechatLoginBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout clOperateHint,
                                         @NonNull ImageView ivClose,
                                         @NonNull ImageView ivOperateHint,
                                         @NonNull Space sOperateH,
                                         @NonNull Space sOperateV,
                                         @NonNull TextView tvAgree,
                                         @NonNull TextView tvOperation,
                                         @NonNull TextView tvUserProtocol,
                                         @NonNull View viewOperation) {
        this.rootView = rootView;
        this.clOperateHint = clOperateHint;
        this.ivClose = ivClose;
        this.ivOperateHint = ivOperateHint;
        this.sOperateH = sOperateH;
        this.sOperateV = sOperateV;
        this.tvAgree = tvAgree;
        this.tvOperation = tvOperation;
        this.tvUserProtocol = tvUserProtocol;
        this.viewOperation = viewOperation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogForceWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() into a
        // window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogForceWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // false is always passed so that inflate returns the layout's own root rather than the
        // parent; the parent, when given, only supplies layout params. Attaching is done
        // separately below, which means parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_force_wechat_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogForceWechatLoginBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a null result it still holds the ID that failed.
        // The lookups stop at the first miss; for example, if cl_operate_hint and iv_close are
        // found but iv_operate_hint is not, id ends as R.id.iv_operate_hint.
        int id = R.id.cl_operate_hint;
        ConstraintLayout clOperateHint = rootView.findViewById(id);
        if (clOperateHint != null) {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose != null) {
                id = R.id.iv_operate_hint;
                ImageView ivOperateHint = rootView.findViewById(id);
                if (ivOperateHint != null) {
                    id = R.id.s_operate_h;
                    Space sOperateH = rootView.findViewById(id);
                    if (sOperateH != null) {
                        id = R.id.s_operate_v;
                        Space sOperateV = rootView.findViewById(id);
                        if (sOperateV != null) {
                            id = R.id.tv_agree;
                            TextView tvAgree = rootView.findViewById(id);
                            if (tvAgree != null) {
                                id = R.id.tv_operation;
                                TextView tvOperation = rootView.findViewById(id);
                                if (tvOperation != null) {
                                    id = R.id.tv_user_protocol;
                                    TextView tvUserProtocol = rootView.findViewById(id);
                                    if (tvUserProtocol != null) {
                                        id = R.id.view_operation;
                                        View viewOperation = rootView.findViewById(id);
                                        if (viewOperation != null) {
                                            // Reached only when all nine lookups returned
                                            // non-null.
                                            return new DialogForceWechatLoginBinding(
                                                    (ConstraintLayout) rootView,
                                                    clOperateHint, ivClose, ivOperateHint,
                                                    sOperateH, sOperateV,
                                                    tvAgree, tvOperation, tvUserProtocol, viewOperation);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its package:type/entry name, so the message
        // ends in a readable form such as id/tv_agree.
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
