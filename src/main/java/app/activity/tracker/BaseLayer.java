package app.activity.tracker;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Base of every layer: its config and the views it puts on screen.
 */
public abstract class BaseLayer {

    @NonNull
    public abstract LayerConfig u();

    @NonNull
    public abstract LayerViewHolder y();

    public static class LayerConfig {
        public boolean cancelableOnKeyBack = true;
    }

    /**
     * parent is where the layer goes, child is the layer's own view while it is shown.
     */
    public static class LayerViewHolder {
        public ViewGroup parent;
        public View child;

        public View b() {
            return child;
        }

        public ViewGroup e() {
            return (ViewGroup) child;
        }
    }
}
