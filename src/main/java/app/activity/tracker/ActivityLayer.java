/*
 * Hosts a layer inside an activity's window by passing the activity's decor view to FrameLayer as
 * its parent, and keeps the layer's content clear of system bars, keyboard and display cutouts by
 * turning window insets into padding. Insets are recomputed into the shared paddingRect and
 * applied to the holder's view in three cases: whenever the I() override runs, when U() runs while
 * the activity is alive and G() is true, and after the next layout following a configuration
 * change. The h0 and q overrides share pendingTask. h0 defers its super call by one post to the
 * container, and q cancels that post if it has not yet run.
 */
package app.activity.tracker;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.activity.tracker.util.LayerUtils;

import per.goweii.layer.core.FrameLayer;

/**
 * <p>Activity 浮层</p>
 */
public class ActivityLayer extends FrameLayer {

    /**
     * Reused buffer for the computed insets, so a recompute allocates no new Rect.
     */
    public final Rect paddingRect = new Rect();
    /**
     * Scratch buffer for the padding and margin reads on the pre-Lollipop path of computeInsets.
     */
    public final Rect decorRect = new Rect();

    public final Activity activity;
    /**
     * Non-null only after h0 has scheduled its deferred call and before that call runs or q
     * cancels it.
     */
    public Runnable pendingTask = null;

    public ActivityLayer(@NonNull Activity activity) {
        // The decor view is cast to FrameLayout and becomes the container the layer attaches to; a
        // decor view of any other type throws ClassCastException here.
        super((FrameLayout) activity.getWindow().getDecorView());
        this.activity = activity;
    }

    @NonNull
    public Activity getActivity() {
        return activity;
    }

    @NonNull
    @Override
    public Config L() {
        return new Config();
    }

    @NonNull
    @Override
    public Config p0() {
        return (Config) super.p0();
    }

    @NonNull
    @Override
    public Anim N() {
        return new Anim();
    }

    @NonNull
    @Override
    public Anim w() {
        return (Anim) super.r0();
    }

    @NonNull
    @Override
    public Holder P() {
        return new Holder();
    }

    @NonNull
    @Override
    public Holder t0() {
        return (Holder) super.t0();
    }

    @NonNull
    @Override
    public LayoutInflater v() {
        return LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public BaseLayer.LayerConfig u() {
        return p0();
    }

    @Override
    @NonNull
    public BaseLayer.LayerViewHolder y() {
        return t0();
    }

    @Override
    public void h0(boolean toastMessage) {
        // Further calls made before the posted task runs are dropped, so each post leads to
        // exactly one super.h0 call.
        if (pendingTask == null) {
            pendingTask = new Runnable() {
                @Override
                public void run() {
                    // Cleared before calling super so a later h0 can schedule again and q no
                    // longer finds a pending task to cancel.
                    pendingTask = null;
                    ActivityLayer.super.h0(toastMessage);
                }
            };
            t0().getContainer().post(pendingTask);
        }
    }

    @Override
    public void v0(@NonNull Configuration newConfig) {
        super.v0(newConfig);
        // Defers the recompute until LayerUtils reports a layout of the holder's view, then skips
        // it if the activity was destroyed in the meantime or G() is false.
        LayerUtils.onViewLayout(t0().b(), new Runnable() {
            @Override
            public void run() {
                if (activity.isDestroyed()) {
                    return;
                }
                if (!G()) {
                    return;
                }
                computeInsets(paddingRect);
                applyPadding(paddingRect);
            }
        });
    }

    @Override
    @CallSuper
    public void I() {
        super.I();
        // Padding is applied right after super.I() without the destroyed or G() checks that U()
        // and the configuration path make.
        computeInsets(paddingRect);
        applyPadding(paddingRect);
    }

    @Override
    public void U() {
        super.U();
        if (activity.isDestroyed()) {
            return;
        }
        if (!G()) {
            return;
        }
        computeInsets(paddingRect);
        applyPadding(paddingRect);
    }

    @Override
    @CallSuper
    public void S() {
        super.S();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Detaches any insets listener from the holder's view after super.S() has run.
            ViewCompat.setOnApplyWindowInsetsListener(t0().b(), null);
        }
    }

    @Override
    public void q(boolean toastMessage) {
        // A pending h0 and this call cancel each other out, so super.q is not called in that case;
        // otherwise the call goes straight to super.
        if (pendingTask != null) {
            t0().getContainer().removeCallbacks(pendingTask);
            pendingTask = null;
        } else {
            super.q(toastMessage);
        }
    }

    public void applyPadding(@NonNull Rect paddingRect) {
        // Clipping is turned off on the padded view so children can still draw into the padding
        // area.
        t0().e().setClipToPadding(false);
        t0().e().setClipChildren(false);
        LayerUtils.setViewPadding(t0().e(), paddingRect);
    }

    public final void computeInsets(@NonNull Rect outInsets) {
        // Starts empty, so if no root insets are available, for instance because the container is
        // not attached, every side stays 0.
        outInsets.setEmpty();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WindowInsetsCompat windowInsetsCompat = ViewCompat.getRootWindowInsets(t0().getContainer());
            if (windowInsetsCompat != null) {
                // getInsets with this combined mask returns, per side, the largest inset among
                // system bars, keyboard and cutout, and that value becomes the padding on that
                // side.
                int mask = WindowInsetsCompat.Type.systemBars()
                        | WindowInsetsCompat.Type.ime()
                        | WindowInsetsCompat.Type.displayCutout();
                Insets insets = windowInsetsCompat.getInsets(mask);
                outInsets.set(insets.left, insets.top, insets.right, insets.bottom);
            }
        } else {
            // Before Lollipop the content view's padding plus its margins give the insets, e.g.
            // padding top 0 and margin top 10 give top 10, which the check below raises to the
            // status bar height if that is larger, say 24.
            LayerUtils.getViewPadding(t0().getContentView(), decorRect);
            outInsets.set(decorRect);
            LayerUtils.getViewMargin(t0().getContentView(), decorRect);
            outInsets.left += decorRect.left;
            outInsets.top += decorRect.top;
            outInsets.right += decorRect.right;
            outInsets.bottom += decorRect.bottom;

            // 顶部至少留出状态栏高度
            int sbHeight = LayerUtils.getStatusBarHeight(getActivity());
            if (outInsets.top < sbHeight) {
                outInsets.top = sbHeight;
            }
        }
    }

    public static class Config extends FrameLayer.b {
    }

    public static class Anim extends FrameLayer.c {
    }

    public static class Holder extends FrameLayer.e {

        public View contentView;

        @Override
        public void o(@NonNull FrameLayout decorView) {
            super.o(decorView);
            // Keeps the decor view's first child as the content view that the pre-Lollipop branch
            // of computeInsets measures.
            contentView = decorView.getChildAt(0);
            FrameLayout contentView = decorView.findViewById(android.R.id.content);

        }

        @NonNull
        public FrameLayout getContainer() {
            return this.l();
        }
        @NonNull
        public View getContentView() {
            return contentView;
        }

    }

}
