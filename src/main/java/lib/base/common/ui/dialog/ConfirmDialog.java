/*
 * Confirm dialog on top of TipDialog; the title goes into the layout's tv_title view, and the
 * alias setters all end in the superclass's setContentText and setCallback.
 */
package lib.base.common.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.velvivo.pandadrama.R;

import ad.dialog.TipDialog;

/**
 * 标题、内容加取消/确定按钮的确认弹窗
 */
public class ConfirmDialog extends TipDialog {

    public ConfirmDialog(Context context) {
        // The context must be an Activity; any other Context fails this cast.
        super((Activity) context, null);
    }

    public void setTitleText(CharSequence text) {
        ((TextView) findViewById(R.id.tv_title)).setText(text);
    }

    /**
     * Overridden without calling super, so setTitle writes into tv_title instead of the window
     * title.
     */
    @Override
    public void setTitle(CharSequence title) {
        setTitleText(title);
    }

    public void setMessage(CharSequence text) {
        setContentText(text);
    }

    public void setMessageText(CharSequence text) {
        setContentText(text);
    }

    public void setOnConfirmListener(final OnConfirmListener listener) {
        // Adapts the listener to the superclass's Callback2 and forwards only onConfirm; a null
        // listener fails only when confirm is pressed.
        setCallback(new Callback2() {
            @Override
            public void onConfirm() {
                listener.onConfirm();
            }
        });
    }

    public void setConfirmListener(OnConfirmListener listener) {
        setOnConfirmListener(listener);
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface ConfirmListener extends OnConfirmListener {
    }
}
