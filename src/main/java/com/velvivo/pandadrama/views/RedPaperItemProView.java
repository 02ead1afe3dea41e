/*
 * A red-packet amount tile, inflated into this ConstraintLayout, with an icon, a check marker and
 * a money label. Callers put it in one of three visual states by calling showChecked, showSelected
 * or showNormal, each of which sets all three flags.
 */
package com.velvivo.pandadrama.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvivo.pandadrama.R;

/**
 * 红包金额
 */
public class RedPaperItemProView extends ConstraintLayout {

    public final View iconView;
    public final TextView moneyText;
    public final View checkFlagView;

    public RedPaperItemProView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout is attached to this view, so the findViewById calls that follow look up its
        // children. That is why the final fields can only be assigned after this line.
        LayoutInflater.from(context).inflate(R.layout.inflate_red_paper_item, this);
        iconView = findViewById(R.id.iv_icon);
        checkFlagView = findViewById(R.id.view_check_flag);
        moneyText = findViewById(R.id.tv_money);
    }

    public void showChecked() {
        iconView.setSelected(false);
        checkFlagView.setSelected(true);
        checkFlagView.setEnabled(true);
    }

    /**
     * This is the only state that disables the check marker, and it highlights the icon instead.
     */
    public void showSelected() {
        iconView.setSelected(true);
        checkFlagView.setSelected(false);
        checkFlagView.setEnabled(false);
    }

    public void showNormal() {
        iconView.setSelected(false);
        checkFlagView.setSelected(false);
        checkFlagView.setEnabled(true);
    }

    /**
     * The float is turned into text by plain string concatenation. For example, 1.5f shows "1.5元"
     * and 2f shows "2.0元".
     */
    public void setMoney(float money) {
        String moneyTxt = money + "元";
        moneyText.setText(moneyTxt);
    }
}
