/*
 * Builds Chinese tip texts about gold and cash thresholds and colours the key figures with one
 * shared red ForegroundColorSpan. Builders whose text starts with a fixed two-character prefix
 * place the span by offset through highlightAt. The others search with highlight, which colours
 * the last match of each part. buildDiffText combines both on one SpannableString.
 */
package module.drama.app.ui.span;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 提现相关的高亮文字
 */
public class SpanFormatter {

    /**
     * Parsed once when the class loads and reused for every span.
     */
    public static final int HIGHLIGHT_COLOR = Color.parseColor("#FF3D3D");

    public static SpannableString goldTipText(String name, String remain) {
        // Offset 2 falls just after the prefix 还差, so the span covers exactly remain; for remain
        // "50" that is characters 2 to 3.
        return highlightAt(new SpannableString("还差" + remain + "金币可兑换" + name), 2, remain);
    }

    public static SpannableString moneyTipText(String name, String money) {
        // The span starts at offset 2 and covers money plus 元, so the unit is coloured together
        // with the number.
        return highlightAt(new SpannableString("还差" + money + "元可兑换" + name), 2, money + "元");
    }

    public static SpannableString goldStateText(String remain, String name) {
        return highlight(name + "还差" + remain + "金币", remain);
    }

    public static SpannableString moneyStateText(String money, String name) {
        return highlight(name + "还差" + money + "元", money + "元");
    }

    public static SpannableString exchangeableText(String name, boolean highlightName) {
        return highlightName ? highlight("可兑换" + name, name) : new SpannableString("可兑换" + name);
    }

    public static SpannableString buildDiffText(String valueText, String diff) {
        // highlight first colours the last occurrence of valueText. highlightAt then colours diff,
        // which starts right after 再赚.
        return highlightAt(highlight("再赚" + diff + "金币即可提现" + valueText, valueText), 2, diff);
    }

    public static SpannableString buildValueText(String value, boolean highlightValue) {
        String text = "已达标，可提现" + value + "元";
        return highlightValue ? highlight(text, value + "元") : new SpannableString(text);
    }

    /**
     * Colours part where it stands in span, from start.
     */
    public static SpannableString highlightAt(SpannableString span, int start, String part) {
        // start plus the part's length must stay within the span's text, or setSpan throws.
        span.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Colours the last occurrence of each part in text.
     */
    public static SpannableString highlight(String text, String... parts) {
        SpannableString span = new SpannableString(text);
        for (String part : parts) {
            // The last match is used because name comes first in the state texts and could contain
            // the same digits as the figure. Empty parts are skipped, since they would match with
            // zero length.
            int start = text.lastIndexOf(part);
            if (start >= 0 && !part.isEmpty()) {
                highlightAt(span, start, part);
            }
        }
        return span;
    }
}
