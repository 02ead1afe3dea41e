/*
 * A clickable row with a title, a content text and a trailing arrow image, inflated into this
 * LinearLayout by each constructor. Only the inner view with id item_view is wired for clicks, and
 * those clicks reach the optional ItemClickListener through onClick. The setters change text,
 * color and visibility in place.
 */
package com.velvivo.pandadrama.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvivo.pandadrama.R;

@SuppressLint("NewApi")
public class ItemTabDataView extends LinearLayout implements View.OnClickListener {

    public Context context;
    public View itemView;
    public TextView titleView, contentView;
    public ImageView moreView;

    public ItemClickListener delegate;

    public interface ItemClickListener {
        void onItemClick();
    }

    public void setDelegate(ItemClickListener delegate) {
        this.delegate = delegate;
    }

    /**
     * Relies on context being assigned first; both constructors store it before calling this
     * method.
     */
    public final void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        itemView = inflater.inflate(R.layout.include_item_tab_data, this);
        titleView = itemView.findViewById(R.id.tv_name);
        contentView = itemView.findViewById(R.id.tv_desc);
        moreView = itemView.findViewById(R.id.iv_more);
        // Clicks come from the inner item_view only, and onClick reacts to that id alone.
        itemView.findViewById(R.id.item_view).setOnClickListener(this);
    }

    public String getContentText() {
        return contentView.getText().toString();
    }

    public String getTitleText() {
        return titleView.getText().toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_view:
                if (delegate != null) {
                    delegate.onItemClick();
                }
                break;
        }
    }

    public void setContentText(CharSequence text) {
        contentView.setText(text);
        // Setting text also makes the content visible, so a row whose content starts hidden
        // appears once text is set.
        contentView.setVisibility(VISIBLE);
    }

    public void setContentTextColor(int color) {
        contentView.setTextColor(color);
    }

    public void setMoreVisibility(boolean visible) {
        // INVISIBLE keeps the arrow's space in the layout, so the texts do not shift when the
        // arrow is hidden.
        if (visible) moreView.setVisibility(View.VISIBLE);
        else moreView.setVisibility(View.INVISIBLE);
    }

    public void setTitleText(CharSequence text) {
        titleView.setText(text);
    }

    public ItemTabDataView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public ItemTabDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }
}
