/*
 * A labeled on/off row whose state lives in the image view's selected flag. A tap flips that flag
 * and its icon and then calls the matching SwitchListener method. setSwitch, setSwitchOpen and
 * setSwitchClose change the state without calling the listener. Both constructors inflate the row
 * and start it closed.
 */
package com.velvivo.pandadrama.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvivo.pandadrama.R;

public class ItemSwitchView extends LinearLayout {
    public Context context;
    public TextView labView;
    public ImageView switchView;
    public SwitchListener delegate;

    public interface SwitchListener {
        void open();

        void close();
    }

    public final void init(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_switch_view, this);
        labView = view.findViewById(R.id.tv_lab);
        switchView = view.findViewById(R.id.img_switch);
        switchView.setSelected(false);
        switchView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected flag, not a separate field, decides the direction: selected means
                // open, so a tap closes the switch.
                if (switchView.isSelected()) {
                    setSwitchClose();
                    // The visual state changes before the delegate is called, so the listener sees
                    // the new state; without a delegate the tap still toggles.
                    if (delegate != null)
                        delegate.close();
                } else {
                    setSwitchOpen();
                    if (delegate != null)
                        delegate.open();
                }
            }
        });
    }

    public void setDelegate(SwitchListener delegate) {
        this.delegate = delegate;
    }

    public void setLabText(String labText) {
        labView.setText(labText);
    }

    /**
     * Gives the same result as setSwitchOpen() or setSwitchClose(); use it to restore a saved
     * value without triggering the listener.
     */
    public void setSwitch(boolean open) {
        if (open) {
            switchView.setSelected(true);
            switchView.setImageResource(R.mipmap.mine_icon_guanbi1);
        } else {
            switchView.setSelected(false);
            switchView.setImageResource(R.mipmap.mine_icon_kaiqi1);
        }
    }

    public void setSwitchClose() {
        switchView.setSelected(false);
        switchView.setImageResource(R.mipmap.mine_icon_kaiqi1);
    }

    public void setSwitchOpen() {
        switchView.setSelected(true);
        switchView.setImageResource(R.mipmap.mine_icon_guanbi1);
    }

    public ItemSwitchView(Context context) {
        super(context);
        init(context);
    }

    public ItemSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
}
