/*
 * Title bar that inflates its own layout with a back, close and right icon, a title and a right
 * text, and forwards their clicks to a NavigationDelegate. The attribute constructor first copies
 * styled attributes into fields. initViews then pushes onto the views only the values that differ
 * from their unset markers, so the fields must be filled before initViews runs. After
 * construction, the public setters change the views directly and leave the fields untouched.
 */
package com.velvivo.pandadrama.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvivo.pandadrama.R;

@SuppressLint("NewApi")
public class TitleNavigationbar extends LinearLayout implements View.OnClickListener {
    public Context context;
    public View rootView;
    public ImageView backImageView;
    public ImageView closeImageView;
    public ImageView rightImageView;
    public TextView titleView;
    public TextView rightTextView;
    public NavigationDelegate delegate;
    // 是否白色风格，未设置背景时决定默认背景色
    public boolean whiteStyle;
    //背景
    public Drawable background;
    //title
    public String titleText;
    public ColorStateList titleTextColor;
    public float titleTextSize;
    //rightText
    public String rightText;
    public int rightTextColor;
    public float rightTextSize;
    //leftImage
    public int leftImageRes;

    public TitleNavigationbar(Context context) {
        super(context);
        // Apart from the -1 "absent" markers, fields keep their Java defaults here, so whiteStyle
        // is false and the background falls back to colorPrimary.
        this.context = context;
        // -1 marks a size or color as unset, so initViews keeps the layout's own value.
        titleTextSize = -1;
        rightTextColor = -1;
        rightTextSize = -1;
        initViews();
    }

    public final void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this view as the parent attaches the layout's children to this bar and
        // returns the bar, so rootView is the bar itself.
        rootView = inflater.inflate(R.layout.layout_titlebar, this);
        backImageView = rootView.findViewById(R.id.iv_back);
        backImageView.setOnClickListener(this);
        closeImageView = rootView.findViewById(R.id.iv_close);
        closeImageView.setOnClickListener(this);
        rightImageView = rootView.findViewById(R.id.iv_right);
        rightImageView.setOnClickListener(this);
        titleView = rootView.findViewById(R.id.tv_title);
        rightTextView = rootView.findViewById(R.id.tv_right);
        rightTextView.setOnClickListener(this);

        // A null title and an empty title both count as unset.
        if (!TextUtils.isEmpty(titleText)){
            setTitleText(titleText);
        }

        if (titleTextColor != null){
            setTitleTextColor(titleTextColor);
        }

        if (titleTextSize != -1){
            // Dimensions read from attributes are already in pixels, which is why the pixel unit
            // is used here. The one-argument size setters use the TextView default unit, scaled
            // pixels.
            setTitleTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }

        if (!TextUtils.isEmpty(rightText)){
            setRightText(rightText);
        }

        // A color of -1 is also opaque white in ARGB, so a white right-text color is handled the
        // same as no color.
        if (rightTextColor != -1){
            setRightTextColor(rightTextColor);
        }

        if (rightTextSize != -1){
            setRightTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        }

        // 0 is the resource-id default and means there is no custom back icon.
        if (leftImageRes != 0){
            backImageView.setImageResource(leftImageRes);
        }

        // The background is chosen in this order: an explicit drawable, then white when whiteStyle
        // is set, otherwise colorPrimary.
        if (background != null){
            setBackground(background);
        } else if (whiteStyle){
            setBackgroundResource(R.color.white);
        } else {
            setBackgroundResource(R.color.colorPrimary);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                if (delegate != null) {
                    delegate.onBackClick();
                }
                break;
            case R.id.iv_close:
                if (delegate != null) {
                    delegate.onCloseClick();
                }
                break;
            case R.id.iv_right:
            // The right icon and the right text share one callback.
            case R.id.tv_right:
                if (delegate != null) {
                    delegate.onRightClick();
                }
                break;
        }
    }

    public void setDelegate(NavigationDelegate delegate) {
        this.delegate = delegate;
    }

    public void setLeftImgVis(int visibility) {
        backImageView.setVisibility(visibility);
    }

    public void setRightImgRes(int resource) {
        // Setting an icon also makes the icon visible.
        rightImageView.setImageResource(resource);
        rightImageView.setVisibility(View.VISIBLE);
    }

    public void setRightText(CharSequence rightText) {
        rightTextView.setText(rightText);
    }

    public void setRightTextColor(int color) {
        rightTextView.setTextColor(color);
    }

    public void setRightTextSize(float textSize) {
        rightTextView.setTextSize(textSize);
    }

    public void setTitleText(CharSequence titleText) {
        titleView.setText(titleText);
    }

    public void setTitleTextColor(ColorStateList color) {
        titleView.setTextColor(color);
    }

    public void setTitleTextSize(float textSize) {
        titleView.setTextSize(textSize);
    }

    public void setRightTextSize(int unit, float textSize) {
        rightTextView.setTextSize(unit, textSize);
    }

    public void setTitleTextSize(int unit, float textSize) {
        titleView.setTextSize(unit, textSize);
    }

    /**
     * Every callback has an empty default body, so a delegate overrides only the clicks it needs.
     */
    public static abstract class NavigationDelegate {

        public void onBackClick() {

        }

        public void onCloseClick() {

        }

        public void onRightClick() {

        }
    }

    public TitleNavigationbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleNavigationbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleNavigationbar
                , defStyleAttr, 0);
        // Bars built from attributes default to white style. The context-only constructor leaves
        // whiteStyle false.
        whiteStyle = typedArray.getBoolean(8, true);
        background = typedArray.getDrawable(1);
        titleText = typedArray.getString(5);
        titleTextColor = typedArray.getColorStateList(6);
        // A missing dimension or color comes back as -1, which matches the unset markers checked
        // in initViews.
        titleTextSize = typedArray.getDimension(7, -1);
        rightText = typedArray.getString(2);
        rightTextColor = typedArray.getColor(3, -1);
        rightTextSize = typedArray.getDimension(4, -1);
        leftImageRes = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        initViews();
    }
}
