// Stand-in for the Layer library's FrameLayer (per.goweii.layer), which is not served: a layer whose child goes into a FrameLayout root.
package per.goweii.layer.core;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.activity.tracker.BaseLayer;
import per.goweii.layer.core.anim.AnimStyle;

public class FrameLayer extends app.activity.tracker.c {

    private static final long DURATION = 250L;

    private b config;
    private c anim;
    private e holder;
    /**
     * Set by subclasses in onCreateChild: the view the anim style moves and the dim behind it.
     */
    protected View content, background;

    public FrameLayer(@NonNull FrameLayout root) {
        t0().o(root);
    }

    public b L() {
        return new b();
    }

    public c N() {
        return new c();
    }

    public e P() {
        return new e();
    }

    public b p0() {
        if (config == null) {
            config = L();
        }
        return config;
    }

    public c r0() {
        if (anim == null) {
            anim = N();
        }
        return anim;
    }

    public c w() {
        return r0();
    }

    public e t0() {
        if (holder == null) {
            holder = P();
        }
        return holder;
    }

    @NonNull
    @Override
    public BaseLayer.LayerConfig u() {
        return p0();
    }

    @NonNull
    @Override
    public BaseLayer.LayerViewHolder y() {
        return t0();
    }

    public LayoutInflater v() {
        return LayoutInflater.from(t0().l().getContext());
    }

    @NonNull
    @Override
    protected View onCreateChild(@NonNull ViewGroup parent) {
        content = null;
        background = null;
        return new FrameLayout(parent.getContext()) {
            @Override
            protected void onConfigurationChanged(Configuration newConfig) {
                super.onConfigurationChanged(newConfig);
                v0(newConfig);
            }
        };
    }

    @Override
    protected void onShowAnim(@NonNull Runnable end) {
        if (background != null) {
            background.setAlpha(0f);
            background.animate().alpha(1f).setDuration(DURATION);
        }
        float[] from = hiddenState();
        if (from == null) {
            end.run();
            return;
        }
        content.setAlpha(from[0]);
        content.setScaleX(from[1]);
        content.setScaleY(from[1]);
        content.setTranslationY(from[2]);
        content.animate().alpha(1f).scaleX(1f).scaleY(1f).translationY(0f).setDuration(DURATION).withEndAction(end);
    }

    @Override
    protected void onDismissAnim(@NonNull Runnable end) {
        if (background != null) {
            background.animate().alpha(0f).setDuration(DURATION);
        }
        float[] to = hiddenState();
        if (to == null) {
            end.run();
            return;
        }
        content.animate().alpha(to[0]).scaleX(to[1]).scaleY(to[1]).translationY(to[2]).setDuration(DURATION).withEndAction(end);
    }

    /**
     * Alpha, scale and y offset of the content before it shows and after it goes, or null for no anim.
     */
    private float[] hiddenState() {
        AnimStyle style = r0().style;
        if (content == null || style == null) {
            return null;
        }
        float height = t0().l().getHeight();
        switch (style) {
            case ZOOM:
                return new float[]{1f, 0f, 0f};
            case BOTTOM:
                return new float[]{1f, 1f, height};
            default:
                return new float[]{0f, 0.8f, height / 4};
        }
    }

    public static class b extends BaseLayer.LayerConfig {
    }

    public static class c {
        public AnimStyle style;
    }

    public static class e extends BaseLayer.LayerViewHolder {

        public void o(@NonNull FrameLayout root) {
            parent = root;
        }

        public FrameLayout l() {
            return (FrameLayout) parent;
        }
    }
}
