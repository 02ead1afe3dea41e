package popup.layer.kit.core;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

/**
 * A layer whose views can be looked up once it binds.
 */
public interface PopupLayer {

    View getView(@IdRes int id);

    interface BindListener {
        void onBind(@NonNull PopupLayer layer);
    }
}
