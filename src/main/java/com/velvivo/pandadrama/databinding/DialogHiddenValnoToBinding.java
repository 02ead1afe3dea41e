/*
 * Gives typed access to the views of the dialog_hidden_lucky_bag layout. These are a body image,
 * nine numbered groups of three views (ivBox, ivCheck and tvBox 1 to 9), close and operation
 * images, an SVGA animation view, two phone images, a title, six Space views and a description.
 * inflate builds the tree and passes its root to bind, which fetches all 41 descendants by ID in
 * one fixed sequence and hands them, with the root, to the constructor. The first ID that is not
 * found ends binding with a NullPointerException naming it, so a binding that is returned holds no
 * null fields.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;
import com.zhang.library.view.XMAutoHeightImageView;
import com.zhang.library.view.XMStrokeTextView;

public final class DialogHiddenValnoToBinding implements ViewBinding {

    /**
     * bind casts the view it is given to ConstraintLayout only after all 41 lookups succeed, so a
     * layout root of another type fails with ClassCastException at that late point, not at the
     * start.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This is the first lookup. If iv_body is absent, the exception names it and no other view is
     * searched for.
     */
    @NonNull
    public final ImageView ivBody;

    /**
     * Box images 1 to 9 each come from the matching ID, iv_box_1 to iv_box_9. This class links a
     * box to the ivCheck and tvBox fields with the same number only through that shared number in
     * the names.
     */
    @NonNull public final XMAutoHeightImageView ivBox1;
    @NonNull public final XMAutoHeightImageView ivBox2;
    @NonNull public final XMAutoHeightImageView ivBox3;
    @NonNull public final XMAutoHeightImageView ivBox4;
    @NonNull public final XMAutoHeightImageView ivBox5;
    @NonNull public final XMAutoHeightImageView ivBox6;
    @NonNull public final XMAutoHeightImageView ivBox7;
    @NonNull public final XMAutoHeightImageView ivBox8;
    @NonNull public final XMAutoHeightImageView ivBox9;

    /**
     * Bound from iv_check_1 to iv_check_9. They are looked up right after all nine box images and
     * before iv_close.
     */
    @NonNull public final ImageView ivCheck1;
    @NonNull public final ImageView ivCheck2;
    @NonNull public final ImageView ivCheck3;
    @NonNull public final ImageView ivCheck4;
    @NonNull public final ImageView ivCheck5;
    @NonNull public final ImageView ivCheck6;
    @NonNull public final ImageView ivCheck7;
    @NonNull public final ImageView ivCheck8;
    @NonNull public final ImageView ivCheck9;

    /**
     * The R.id.iv_close name is also used by another dialog binding. findViewById only searches
     * this root's subtree, so the shared ID does not mix up views across dialogs.
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * Declared with its fully qualified svgaplayer type instead of an import. Its lookup casts
     * findViewById's generic result to this type, so a view of another class under iv_open_anim
     * fails there with ClassCastException.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView ivOpenAnim;

    /**
     * Looked up after the animation view and before both phone images.
     */
    @NonNull
    public final ImageView ivOperation;

    @NonNull
    public final ImageView ivPhone;

    /**
     * A separate ImageView from ivPhone with its own ID, iv_phone_after. bind requires both to be
     * present.
     */
    @NonNull
    public final ImageView ivPhoneAfter;

    /**
     * Shares the XMAutoHeightImageView type with the nine box images, so it sits in the same type
     * run that the constructor's argument order must respect.
     */
    @NonNull
    public final XMAutoHeightImageView ivTitle;

    /**
     * android.widget.Space draws nothing, but bind treats each of these six as required. Removing
     * any one from the layout makes every bind call throw, even though nothing visible would
     * disappear.
     */
    @NonNull public final Space spaceColumn1;
    @NonNull public final Space spaceColumn2;
    @NonNull public final Space spaceColumn3;
    @NonNull public final Space spaceRow1Bottom;
    @NonNull public final Space spaceRow2Bottom;
    @NonNull public final Space spaceRow3Bottom;

    /**
     * Bound from tv_box_1 to tv_box_9. They are the last numbered group in the lookup order, so a
     * missing text view is reported only after every image and Space has been found.
     */
    @NonNull public final XMStrokeTextView tvBox1;
    @NonNull public final XMStrokeTextView tvBox2;
    @NonNull public final XMStrokeTextView tvBox3;
    @NonNull public final XMStrokeTextView tvBox4;
    @NonNull public final XMStrokeTextView tvBox5;
    @NonNull public final XMStrokeTextView tvBox6;
    @NonNull public final XMStrokeTextView tvBox7;
    @NonNull public final XMStrokeTextView tvBox8;
    @NonNull public final XMStrokeTextView tvBox9;

    /**
     * This is the final lookup. A miss here means the other 40 descendants were all present.
     */
    @NonNull
    public final XMStrokeTextView tvDesc;

    /**
     * There are 42 positional parameters, with long runs of one type: 14 ImageViews, 10
     * XMAutoHeightImageViews, 10 XMStrokeTextViews and 6 Spaces. The argument list in bind must
     * follow this exact order, because swapping two views of the same type compiles without error
     * and wires the wrong view to a field.
     */
    public DialogHiddenValnoToBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBody,
            @NonNull XMAutoHeightImageView ivBox1,
            @NonNull XMAutoHeightImageView ivBox2,
            @NonNull XMAutoHeightImageView ivBox3,
            @NonNull XMAutoHeightImageView ivBox4,
            @NonNull XMAutoHeightImageView ivBox5,
            @NonNull XMAutoHeightImageView ivBox6,
            @NonNull XMAutoHeightImageView ivBox7,
            @NonNull XMAutoHeightImageView ivBox8,
            @NonNull XMAutoHeightImageView ivBox9,
            @NonNull ImageView ivCheck1,
            @NonNull ImageView ivCheck2,
            @NonNull ImageView ivCheck3,
            @NonNull ImageView ivCheck4,
            @NonNull ImageView ivCheck5,
            @NonNull ImageView ivCheck6,
            @NonNull ImageView ivCheck7,
            @NonNull ImageView ivCheck8,
            @NonNull ImageView ivCheck9,
            @NonNull ImageView ivClose,
            @NonNull com.opensource.svgaplayer.SVGAImageView ivOpenAnim,
            @NonNull ImageView ivOperation,
            @NonNull ImageView ivPhone,
            @NonNull ImageView ivPhoneAfter,
            @NonNull XMAutoHeightImageView ivTitle,
            @NonNull Space spaceColumn1,
            @NonNull Space spaceColumn2,
            @NonNull Space spaceColumn3,
            @NonNull Space spaceRow1Bottom,
            @NonNull Space spaceRow2Bottom,
            @NonNull Space spaceRow3Bottom,
            @NonNull XMStrokeTextView tvBox1,
            @NonNull XMStrokeTextView tvBox2,
            @NonNull XMStrokeTextView tvBox3,
            @NonNull XMStrokeTextView tvBox4,
            @NonNull XMStrokeTextView tvBox5,
            @NonNull XMStrokeTextView tvBox6,
            @NonNull XMStrokeTextView tvBox7,
            @NonNull XMStrokeTextView tvBox8,
            @NonNull XMStrokeTextView tvBox9,
            @NonNull XMStrokeTextView tvDesc) {
        // Each field is final and assigned once here, so the binding cannot be redirected. After a
        // new layout is inflated, a new binding has to be created with bind.
        this.rootView = rootView;
        this.ivBody = ivBody;
        this.ivBox1 = ivBox1;
        this.ivBox2 = ivBox2;
        this.ivBox3 = ivBox3;
        this.ivBox4 = ivBox4;
        this.ivBox5 = ivBox5;
        this.ivBox6 = ivBox6;
        this.ivBox7 = ivBox7;
        this.ivBox8 = ivBox8;
        this.ivBox9 = ivBox9;
        this.ivCheck1 = ivCheck1;
        this.ivCheck2 = ivCheck2;
        this.ivCheck3 = ivCheck3;
        this.ivCheck4 = ivCheck4;
        this.ivCheck5 = ivCheck5;
        this.ivCheck6 = ivCheck6;
        this.ivCheck7 = ivCheck7;
        this.ivCheck8 = ivCheck8;
        this.ivCheck9 = ivCheck9;
        this.ivClose = ivClose;
        // Stored with the library's own type, so callers can use SVGAImageView methods without
        // casting.
        this.ivOpenAnim = ivOpenAnim;
        this.ivOperation = ivOperation;
        this.ivPhone = ivPhone;
        this.ivPhoneAfter = ivPhoneAfter;
        this.ivTitle = ivTitle;
        this.spaceColumn1 = spaceColumn1;
        this.spaceColumn2 = spaceColumn2;
        this.spaceColumn3 = spaceColumn3;
        this.spaceRow1Bottom = spaceRow1Bottom;
        this.spaceRow2Bottom = spaceRow2Bottom;
        this.spaceRow3Bottom = spaceRow3Bottom;
        this.tvBox1 = tvBox1;
        this.tvBox2 = tvBox2;
        this.tvBox3 = tvBox3;
        this.tvBox4 = tvBox4;
        this.tvBox5 = tvBox5;
        this.tvBox6 = tvBox6;
        this.tvBox7 = tvBox7;
        this.tvBox8 = tvBox8;
        this.tvBox9 = tvBox9;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHiddenValnoToBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching, so the caller must add getRoot() to a
        // container or dialog itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHiddenValnoToBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // false is always passed, so inflate returns the layout's own top view rather than the
        // parent, and parent, when non-null, only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_hidden_lucky_bag, parent, false);
        // Attaching happens after inflating. When attachToParent is true, parent must be non-null
        // because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the layout's own root whether or not it was attached. Its lookups search
        // only that root's subtree, so views already in parent are never picked up.
        return bind(root);
    }

    @NonNull
    public static DialogHiddenValnoToBinding bind(@NonNull View rootView) {
        // Each step below follows the same pattern: id is set before the lookup, so that on a null
        // result control falls out of the nesting to the throw with id still naming the view that
        // was not found. Example: if iv_box_1 to iv_box_4 exist but iv_box_5 does not, the ivBox5
        // check fails, none of the later lookups run, and the message names iv_box_5.
        int id = R.id.iv_body;
        ImageView ivBody = rootView.findViewById(id);
        if (ivBody != null) {
            // Box images are fetched in ascending order, so when several are absent the exception
            // reports the lowest-numbered one. With boxes 3 and 7 both missing, only iv_box_3
            // appears in the message.
            id = R.id.iv_box_1;
            XMAutoHeightImageView ivBox1 = rootView.findViewById(id);
            if (ivBox1 != null) {
                id = R.id.iv_box_2;
                XMAutoHeightImageView ivBox2 = rootView.findViewById(id);
                if (ivBox2 != null) {
                    id = R.id.iv_box_3;
                    XMAutoHeightImageView ivBox3 = rootView.findViewById(id);
                    if (ivBox3 != null) {
                        id = R.id.iv_box_4;
                        XMAutoHeightImageView ivBox4 = rootView.findViewById(id);
                        if (ivBox4 != null) {
                            id = R.id.iv_box_5;
                            XMAutoHeightImageView ivBox5 = rootView.findViewById(id);
                            if (ivBox5 != null) {
                                id = R.id.iv_box_6;
                                XMAutoHeightImageView ivBox6 = rootView.findViewById(id);
                                if (ivBox6 != null) {
                                    id = R.id.iv_box_7;
                                    XMAutoHeightImageView ivBox7 = rootView.findViewById(id);
                                    if (ivBox7 != null) {
                                        id = R.id.iv_box_8;
                                        XMAutoHeightImageView ivBox8 = rootView.findViewById(id);
                                        if (ivBox8 != null) {
                                            id = R.id.iv_box_9;
                                            XMAutoHeightImageView ivBox9 = rootView.findViewById(id);
                                            if (ivBox9 != null) {
                                                // A missing iv_check_n is reported only after all
                                                // nine box images have been found, since the check
                                                // images come after the boxes in the chain.
                                                id = R.id.iv_check_1;
                                                ImageView ivCheck1 = rootView.findViewById(id);
                                                if (ivCheck1 != null) {
                                                    id = R.id.iv_check_2;
                                                    ImageView ivCheck2 = rootView.findViewById(id);
                                                    if (ivCheck2 != null) {
                                                        id = R.id.iv_check_3;
                                                        ImageView ivCheck3 = rootView.findViewById(id);
                                                        if (ivCheck3 != null) {
                                                            id = R.id.iv_check_4;
                                                            ImageView ivCheck4 = rootView.findViewById(id);
                                                            if (ivCheck4 != null) {
                                                                id = R.id.iv_check_5;
                                                                ImageView ivCheck5 = rootView.findViewById(id);
                                                                if (ivCheck5 != null) {
                                                                    id = R.id.iv_check_6;
                                                                    ImageView ivCheck6 = rootView.findViewById(id);
                                                                    if (ivCheck6 != null) {
                                                                        id = R.id.iv_check_7;
                                                                        ImageView ivCheck7 = rootView.findViewById(id);
                                                                        if (ivCheck7 != null) {
                                                                            id = R.id.iv_check_8;
                                                                            ImageView ivCheck8 = rootView.findViewById(id);
                                                                            if (ivCheck8 != null) {
                                                                                id = R.id.iv_check_9;
                                                                                ImageView ivCheck9 = rootView.findViewById(id);
                                                                                if (ivCheck9 != null) {
                                                                                    // From here the single named views are looked up in
                                                                                    // this order: close, open animation, operation,
                                                                                    // phone, phone-after and title.
                                                                                    id = R.id.iv_close;
                                                                                    ImageView ivClose = rootView.findViewById(id);
                                                                                    if (ivClose != null) {
                                                                                        id = R.id.iv_open_anim;
                                                                                        // findViewById is generic, so this assignment casts
                                                                                        // to SVGAImageView. A view of a different class
                                                                                        // under this ID throws ClassCastException here
                                                                                        // rather than the NullPointerException used for
                                                                                        // absent views.
                                                                                        com.opensource.svgaplayer.SVGAImageView ivOpenAnim = rootView.findViewById(id);
                                                                                        if (ivOpenAnim != null) {
                                                                                            id = R.id.iv_operation;
                                                                                            ImageView ivOperation = rootView.findViewById(id);
                                                                                            if (ivOperation != null) {
                                                                                                id = R.id.iv_phone;
                                                                                                ImageView ivPhone = rootView.findViewById(id);
                                                                                                if (ivPhone != null) {
                                                                                                    id = R.id.iv_phone_after;
                                                                                                    // Checked directly after iv_phone, so a layout with
                                                                                                    // neither phone image reports iv_phone.
                                                                                                    ImageView ivPhoneAfter = rootView.findViewById(id);
                                                                                                    if (ivPhoneAfter != null) {
                                                                                                        id = R.id.iv_title;
                                                                                                        // The title uses the same type as the box images,
                                                                                                        // and its lookup closes the run of named image views
                                                                                                        // before the Space views.
                                                                                                        XMAutoHeightImageView ivTitle = rootView.findViewById(id);
                                                                                                        if (ivTitle != null) {
                                                                                                            // The Space views are checked column by column, then
                                                                                                            // row bottom by row bottom, so a missing column
                                                                                                            // Space is reported before any missing row Space.
                                                                                                            id = R.id.space_column_1;
                                                                                                            Space spaceColumn1 = rootView.findViewById(id);
                                                                                                            if (spaceColumn1 != null) {
                                                                                                                id = R.id.space_column_2;
                                                                                                                Space spaceColumn2 = rootView.findViewById(id);
                                                                                                                if (spaceColumn2 != null) {
                                                                                                                    id = R.id.space_column_3;
                                                                                                                    Space spaceColumn3 = rootView.findViewById(id);
                                                                                                                    if (spaceColumn3 != null) {
                                                                                                                        id = R.id.space_row_1_bottom;
                                                                                                                        Space spaceRow1Bottom = rootView.findViewById(id);
                                                                                                                        if (spaceRow1Bottom != null) {
                                                                                                                            id = R.id.space_row_2_bottom;
                                                                                                                            Space spaceRow2Bottom = rootView.findViewById(id);
                                                                                                                            if (spaceRow2Bottom != null) {
                                                                                                                                id = R.id.space_row_3_bottom;
                                                                                                                                Space spaceRow3Bottom = rootView.findViewById(id);
                                                                                                                                if (spaceRow3Bottom != null) {
                                                                                                                                    // The text views come after every image and Space. A
                                                                                                                                    // layout missing both an image and a text view
                                                                                                                                    // therefore reports the image.
                                                                                                                                    id = R.id.tv_box_1;
                                                                                                                                    XMStrokeTextView tvBox1 = rootView.findViewById(id);
                                                                                                                                    if (tvBox1 != null) {
                                                                                                                                        id = R.id.tv_box_2;
                                                                                                                                        XMStrokeTextView tvBox2 = rootView.findViewById(id);
                                                                                                                                        if (tvBox2 != null) {
                                                                                                                                            id = R.id.tv_box_3;
                                                                                                                                            XMStrokeTextView tvBox3 = rootView.findViewById(id);
                                                                                                                                            if (tvBox3 != null) {
                                                                                                                                                id = R.id.tv_box_4;
                                                                                                                                                XMStrokeTextView tvBox4 = rootView.findViewById(id);
                                                                                                                                                if (tvBox4 != null) {
                                                                                                                                                    id = R.id.tv_box_5;
                                                                                                                                                    XMStrokeTextView tvBox5 = rootView.findViewById(id);
                                                                                                                                                    if (tvBox5 != null) {
                                                                                                                                                        id = R.id.tv_box_6;
                                                                                                                                                        XMStrokeTextView tvBox6 = rootView.findViewById(id);
                                                                                                                                                        if (tvBox6 != null) {
                                                                                                                                                            id = R.id.tv_box_7;
                                                                                                                                                            XMStrokeTextView tvBox7 = rootView.findViewById(id);
                                                                                                                                                            if (tvBox7 != null) {
                                                                                                                                                                id = R.id.tv_box_8;
                                                                                                                                                                XMStrokeTextView tvBox8 = rootView.findViewById(id);
                                                                                                                                                                if (tvBox8 != null) {
                                                                                                                                                                    id = R.id.tv_box_9;
                                                                                                                                                                    XMStrokeTextView tvBox9 = rootView.findViewById(id);
                                                                                                                                                                    if (tvBox9 != null) {
                                                                                                                                                                        // tv_desc is the last ID assigned before the
                                                                                                                                                                        // constructor call, so it is the only ID that can
                                                                                                                                                                        // appear in a failure message once all 40 earlier
                                                                                                                                                                        // views are found.
                                                                                                                                                                        id = R.id.tv_desc;
                                                                                                                                                                        XMStrokeTextView tvDesc = rootView.findViewById(id);
                                                                                                                                                                        if (tvDesc != null) {
                                                                                                                                                                            // Reached only when every lookup returned non-null.
                                                                                                                                                                            // The root cast also happens only here, and the
                                                                                                                                                                            // argument order must mirror the constructor
                                                                                                                                                                            // signature position by position.
                                                                                                                                                                            return new DialogHiddenValnoToBinding(
                                                                                                                                                                                    (ConstraintLayout) rootView,
                                                                                                                                                                                    ivBody, ivBox1, ivBox2, ivBox3, ivBox4, ivBox5, ivBox6, ivBox7, ivBox8, ivBox9,
                                                                                                                                                                                    ivCheck1, ivCheck2, ivCheck3, ivCheck4, ivCheck5, ivCheck6, ivCheck7, ivCheck8, ivCheck9,
                                                                                                                                                                                    ivClose, ivOpenAnim,
                                                                                                                                                                                    ivOperation, ivPhone, ivPhoneAfter, ivTitle,
                                                                                                                                                                                    spaceColumn1, spaceColumn2, spaceColumn3,
                                                                                                                                                                                    spaceRow1Bottom, spaceRow2Bottom, spaceRow3Bottom,
                                                                                                                                                                                    tvBox1, tvBox2, tvBox3, tvBox4, tvBox5, tvBox6, tvBox7, tvBox8, tvBox9,
                                                                                                                                                                                    tvDesc);
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, because every successful path returns above. id
        // holds the last ID assigned, which is the one whose lookup returned null, and
        // getResourceName turns it into its package:type/entry form.
        String missing = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException carrying the resource name. Code that
        // catches it can find out which view was missing only from the message text.
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
