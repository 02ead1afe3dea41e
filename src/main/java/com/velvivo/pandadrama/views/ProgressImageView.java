/*
 * Draws a red-packet bitmap as a progress gauge. The whole image is drawn in grey, then the bottom
 * share of it, set by progress, is drawn again in its own colours. An optional money label is
 * drawn near the bottom, and a yellow rounded outline goes around the image. The bitmap is decoded
 * once in the constructor, and it also fixes the view's measured size.
 */
package com.velvivo.pandadrama.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvivo.pandadrama.R;

import java.util.Locale;

import app.context.DisplayUtils;

public class ProgressImageView extends View {
    public final Bitmap bitmap; // 进度控制原图
    public Paint fillPaint = new Paint(); // 置灰绘制原图
    public ColorMatrix colorMatrix;
    public ColorMatrixColorFilter colorMatrixFilter;
    public final Paint strokePaint;
    /**
     * A fraction of the bitmap height, from 0 to 1. The value is not clamped here.
     */
    public float progress; // [0, 1.0]
    public final Rect clipRect = new Rect();

    public final Paint textPaint = new Paint();
    public String moneyText;

    /**
     * Only this constructor is defined, so the view is created with attributes, for example when
     * inflated from a layout.
     */
    public ProgressImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        colorMatrix = new ColorMatrix();
        // A saturation of 0 turns the image fully grey when the filter is applied in onDraw.
        colorMatrix.setSaturation(0);
        colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(Color.parseColor("#FFEE31"));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(4);

        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(DisplayUtils.sp2px(12));
        textPaint.setTextAlign(Paint.Align.CENTER);

        progress = 0;
        moneyText = "";
        bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.qd_icon_hongbao1);
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        fillPaint.setColorFilter(colorMatrixFilter);
        canvas.drawBitmap(bitmap, 0, 0, fillPaint);

        // 填充所占比例
        canvas.save();
        // The clip keeps the bottom progress*height rows. For a 100px-tall bitmap and progress
        // 0.3, the top is 100-30=70, so rows 70 to 100 are drawn in colour.
        clipRect.set(0, (int) (bitmap.getHeight() - progress * bitmap.getHeight()), bitmap.getWidth(), bitmap.getHeight());
        canvas.clipRect(clipRect);
        // strokePaint has no colour filter, so the bitmap is drawn in its own colours. The paint's
        // stroke settings do not change a bitmap draw.
        canvas.drawBitmap(bitmap, 0, 0, strokePaint);
        canvas.restore();

        if (!TextUtils.isEmpty(moneyText)) {
            // The text is centred vertically at 80% of the view height: half the font's full
            // height is added and its bottom descent subtracted.
            float baseline = getHeight() * 0.8f + (textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top) / 2 - textPaint.getFontMetrics().bottom;
            canvas.drawText(moneyText, getWidth() / 2f, baseline, textPaint);
        }

        canvas.drawRoundRect(bitmap.getWidth() * 0.05f, bitmap.getHeight() * 0.01f,
                getWidth() - bitmap.getWidth() * 0.025f, getHeight() - bitmap.getHeight() * 0.01f,
                DisplayUtils.dp2px(8), DisplayUtils.dp2px(8), strokePaint);
    }

    /**
     * The specs from the parent are ignored, so the view is always exactly the bitmap's size.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * money is in hundredths of a yuan. For example, 150 becomes "1.50元", and 200 becomes "2.00元",
     * which is trimmed to "2元" because it ends in "00元".
     */
    public void setMoneyText(int money) {
        String moneyTxt = String.format(Locale.CHINA,"%.2f元", money * 1f / 100);
        if (moneyTxt.endsWith("00元")) {
            moneyTxt = moneyTxt.substring(0, moneyTxt.indexOf(".")) + "元";
        }

        this.moneyText = moneyTxt;
        invalidate();
    }

    /**
     * postInvalidate lets this be called from a thread other than the UI thread, while
     * setMoneyText uses invalidate.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        postInvalidate();
    }
}
