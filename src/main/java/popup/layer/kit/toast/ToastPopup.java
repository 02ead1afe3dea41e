/*
 * Puts readable setters in front of an inherited layer class: each setter passes its argument
 * unchanged to one inherited member. View lookup is exposed through PopupLayer, so bind listeners
 * can find views by id.
 */
package popup.layer.kit.toast;

import android.app.Activity;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import per.goweii.layer.core.LayerInitProvider;
import per.goweii.layer.core.anim.AnimStyle;
import popup.layer.kit.core.PopupLayer;

/**
 * Toast layer over the top activity.
 */
public class ToastPopup extends q.a.a.c.a implements PopupLayer {

    public ToastPopup(@NonNull Activity activity) {
        super(activity);
    }

    @NonNull
    public static ToastPopup create() {
        // The activity comes from LayerInitProvider, so callers need no Context of their own.
        return new ToastPopup(LayerInitProvider.requireActivity());
    }

    public void setContentLayout(@LayoutRes int layoutId) {
        W0(layoutId);
    }

    public void setOffset(int offset) {
        Z0(offset);
    }

    public void setDuration(long duration) {
        X0(duration);
    }

    public void setGravity(int gravity) {
        Y0(gravity);
    }

    public void setAnimStyle(@NonNull AnimStyle style) {
        d0(style);
    }

    public void addOnBindListener(@NonNull BindListener listener) {
        // The lambda ignores the object it receives and hands this ToastPopup to the listener.
        j(layer -> listener.onBind(this));
    }

    @Override
    public View getView(@IdRes int id) {
        return r(id);
    }

    public void show() {
        g0();
    }
}
