// Stand-in for the Layer library's toast layer (minified as q.a.a.c.a), which is not served: a short message over the top activity.
package q.a.a.c;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import app.activity.tracker.ActivityLayer;
import per.goweii.layer.core.LayerInitProvider;
import per.goweii.layer.core.anim.AnimStyle;

public class a extends ActivityLayer {

    private final Runnable autoDismiss = this::p;
    private int contentLayout;
    private int gravity = Gravity.BOTTOM;
    private long duration = 3000L;
    private int offset;

    public a(@NonNull Activity activity) {
        super(activity);
    }

    @NonNull
    public static a M0() {
        return new a(LayerInitProvider.requireActivity());
    }

    public a W0(@LayoutRes int layoutId) {
        contentLayout = layoutId;
        return this;
    }

    public a X0(long duration) {
        this.duration = duration;
        return this;
    }

    public a Y0(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * Moves the message away from the edge its gravity puts it on (down unless it sits at the bottom).
     */
    public a Z0(int offset) {
        this.offset = offset;
        return this;
    }

    public a d0(@NonNull AnimStyle style) {
        r0().style = style;
        return this;
    }

    @NonNull
    @Override
    protected View onCreateChild(@NonNull ViewGroup parent) {
        FrameLayout child = (FrameLayout) super.onCreateChild(parent);
        content = v().inflate(contentLayout, child, false);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
        params.gravity = gravity;
        if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            params.bottomMargin += offset;
        } else {
            params.topMargin += offset;
        }
        child.addView(content);
        return child;
    }

    @Override
    public void I() {
        super.I();
        t0().getContainer().postDelayed(autoDismiss, duration);
    }

    @Override
    public void S() {
        super.S();
        t0().getContainer().removeCallbacks(autoDismiss);
    }
}
