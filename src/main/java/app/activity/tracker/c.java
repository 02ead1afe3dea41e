/*
 * Shows a layer by building a fresh child view, attaching it to the holder's parent, and removing
 * it again on dismiss. Show and dismiss each fire their listeners in a fixed order around an
 * overridable animation hook. The shown flag makes repeated show or dismiss calls do nothing.
 * Bind, click, show and dismiss listeners are kept in this instance and reused on every later
 * show. The layout listener is added on show and removed from the same child on dismiss.
 */
package app.activity.tracker;

import android.content.res.Configuration;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 浮层：显示时把自己的视图加到 parent 上，关闭时移除，并依次通知绑定、点击、显示和关闭监听。
 */
public abstract class c extends BaseLayer {

    /**
     * Called on every show, in the order they were added.
     */
    private final List<g> bindListeners = new ArrayList<>();
    /**
     * Keyed by view id, so registering a second listener for the same id replaces the first.
     */
    private final SparseArray<h> clickListeners = new SparseArray<>();
    private final List<p_2> showListeners = new ArrayList<>();
    private final List<i_2> dismissListeners = new ArrayList<>();
    /**
     * Kept as a single instance so that q can remove exactly the listener that h0 added.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::U;
    /**
     * Guards h0 and q so that a second show or a second dismiss returns early.
     */
    private boolean shown;

    /**
     * A fresh child for each show.
     */
    @NonNull
    protected abstract View onCreateChild(@NonNull ViewGroup parent);

    /**
     * Writes into the config returned by u() and returns this so calls can be chained.
     */
    public c e0(boolean cancelable) {
        u().cancelableOnKeyBack = cancelable;
        return this;
    }

    public c j(@NonNull g listener) {
        bindListeners.add(listener);
        return this;
    }

    /**
     * Puts the same listener under every given id; with no ids nothing is registered. Clicks are
     * only wired inside h0, so ids added while the layer is already shown take effect on the next
     * show.
     */
    public c k(@NonNull h listener, @IdRes int... viewIds) {
        for (int id : viewIds) {
            clickListeners.put(id, listener);
        }
        return this;
    }

    public c l(@NonNull i_2 listener) {
        dismissListeners.add(listener);
        return this;
    }

    public c m(@NonNull p_2 listener) {
        showListeners.add(listener);
        return this;
    }

    public void g0() {
        h0(true);
    }

    public void p() {
        q(true);
    }

    public boolean G() {
        return shown;
    }

    /**
     * Searches the holder's current child, so it returns null before the first show or when the id
     * is not in the child's tree.
     */
    public View r(@IdRes int id) {
        View child = y().b();
        return child == null ? null : child.findViewById(id);
    }

    /**
     * shown is set before any listener runs, so a listener that calls h0 again returns at once.
     * Show listeners' c runs before addView, then the child is attached and hooks run; show
     * listeners' d runs only when the animation calls end.
     */
    public void h0(boolean withAnim) {
        if (shown) {
            return;
        }
        shown = true;
        LayerViewHolder holder = y();
        // A new child is created on every show, so state set on the previous child is not carried
        // over.
        holder.child = onCreateChild(holder.parent);
        for (p_2 listener : showListeners) {
            listener.c(this);
        }
        holder.parent.addView(holder.child);
        holder.child.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        I();
        for (g listener : bindListeners) {
            listener.a(this);
        }
        // Clicks are wired after the bind listeners, so for these ids they replace any click
        // listener a bind listener set. Ids with no matching view are skipped.
        for (int i = 0; i < clickListeners.size(); i++) {
            final h listener = clickListeners.valueAt(i);
            View view = r(clickListeners.keyAt(i));
            if (view != null) {
                view.setOnClickListener(v -> listener.a(this, v));
            }
        }
        Runnable end = () -> {
            for (p_2 listener : showListeners) {
                listener.d(this);
            }
        };
        if (withAnim) {
            onShowAnim(end);
        } else {
            end.run();
        }
    }

    /**
     * Dismiss listeners' a runs at once; removal and their b run only when the animation calls
     * end.
     */
    public void q(boolean withAnim) {
        if (!shown) {
            return;
        }
        shown = false;
        final LayerViewHolder holder = y();
        // Captured up front so that end detaches and removes this child even if holder.child is
        // replaced before the animation ends.
        final View child = holder.child;
        for (i_2 listener : dismissListeners) {
            listener.a(this);
        }
        Runnable end = () -> {
            child.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            S();
            holder.parent.removeView(child);
            for (i_2 listener : dismissListeners) {
                listener.b(this);
            }
        };
        if (withAnim) {
            onDismissAnim(end);
        } else {
            end.run();
        }
    }

    /**
     * The child has just been added.
     */
    public void I() {
    }

    /**
     * The child is about to be removed.
     */
    public void S() {
    }

    /**
     * The child's view tree has been laid out.
     */
    public void U() {
    }

    public void v0(@NonNull Configuration newConfig) {
    }

    /**
     * Default has no animation. An override must run end exactly once, or the show listeners' d
     * never fires.
     */
    protected void onShowAnim(@NonNull Runnable end) {
        end.run();
    }

    /**
     * An override must run end, or the child stays attached and the dismiss listeners' b never
     * fires.
     */
    protected void onDismissAnim(@NonNull Runnable end) {
        end.run();
    }

    public interface g {
        void a(@NonNull c layer);
    }

    public interface h {
        void a(@NonNull c layer, @NonNull View view);
    }

    /**
     * c before the child is added, d once it is shown.
     */
    public interface p_2 {
        void c(@NonNull c layer);

        void d(@NonNull c layer);
    }

    /**
     * a when dismissing starts, b once the child is removed.
     */
    public interface i_2 {
        void a(@NonNull c layer);

        void b(@NonNull c layer);
    }
}
