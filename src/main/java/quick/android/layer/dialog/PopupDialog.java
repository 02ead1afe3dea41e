package quick.android.layer.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.activity.tracker.Tracker;
import app.ui.Dimmable;

/**
 * Dialog layer over the activity that the context must be.
 */
public class PopupDialog extends q.a.a.b.a implements Tracker, Dimmable {

    private View contentView;

    public PopupDialog(@NonNull Context context) {
        super((Activity) context);
    }

    public View getContentView() {
        return contentView;
    }

    public void setContentView(@NonNull View view) {
        contentView = view;
        p1(view);
    }

    public void close() {
        p();
    }

    @Override
    public void applyDim() {
        k1();
    }

    /**
     * The listener hears each bind of the dialog's views.
     */
    @Override
    public void addListener(Listener listener) {
        j(layer -> listener.onTrack(this));
    }
}
