// Stand-in for the Layer library's dialog layer (minified as q.a.a.b.a), which is not served: content over a dim background on the activity.
package q.a.a.b;

import android.app.Activity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import app.activity.tracker.ActivityLayer;
import per.goweii.layer.core.anim.AnimStyle;

public class a extends ActivityLayer {

    private static final int DIM_COLOR = 0x99000000;

    private int contentLayout;
    private View contentView;
    private int gravity = Gravity.CENTER;
    private boolean dim;
    private boolean cancelableOnTouchOutside = true;
    private boolean outsideInterceptTouchEvent = true;

    public a(@NonNull Activity activity) {
        super(activity);
    }

    public a o1(@LayoutRes int layoutId) {
        contentLayout = layoutId;
        return this;
    }

    public a p1(@NonNull View view) {
        contentView = view;
        return this;
    }

    public a q1(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public a k1() {
        dim = true;
        return this;
    }

    public app.activity.tracker.c l1(boolean cancelable) {
        cancelableOnTouchOutside = cancelable;
        return this;
    }

    public a m1(boolean intercept) {
        outsideInterceptTouchEvent = intercept;
        return this;
    }

    public a n1(@NonNull AnimStyle style) {
        r0().style = style;
        return this;
    }

    @NonNull
    @Override
    protected View onCreateChild(@NonNull ViewGroup parent) {
        FrameLayout child = (FrameLayout) super.onCreateChild(parent);
        background = new View(parent.getContext());
        if (dim) {
            background.setBackgroundColor(DIM_COLOR);
        }
        if (outsideInterceptTouchEvent) {
            background.setOnClickListener(v -> {
                if (cancelableOnTouchOutside) {
                    p();
                }
            });
        }
        child.addView(background, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        content = contentView != null ? contentView : v().inflate(contentLayout, child, false);
        if (content.getParent() != null) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        FrameLayout.LayoutParams params = lp instanceof ViewGroup.MarginLayoutParams
                ? new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) lp)
                : new FrameLayout.LayoutParams(lp != null ? lp : new ViewGroup.LayoutParams(-2, -2));
        params.gravity = gravity;
        // Touches on the content must not reach the background behind it.
        content.setClickable(true);
        child.addView(content, params);
        return child;
    }

    @Override
    public void I() {
        super.I();
        View child = t0().b();
        child.setFocusableInTouchMode(true);
        child.requestFocus();
        child.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && u().cancelableOnKeyBack) {
                p();
            }
            return true;
        });
    }
}
