package module.drama.app.ui.span;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 提现相关的高亮文字
 */
public class SpanFormatter {

    public static final int HIGHLIGHT_COLOR = Color.parseColor("#FF3D3D");

    public static SpannableString goldTipText(String name, String remain) {
        SpannableString span = new SpannableString("还差" + remain + "金币可兑换" + name);
        span.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), 2, 2 + remain.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static SpannableString moneyTipText(String name, String money) {
        String part = money + "元";
        SpannableString span = new SpannableString("还差" + part + "可兑换" + name);
        span.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), 2, 2 + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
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
        SpannableString span = highlight("再赚" + diff + "金币即可提现" + valueText, valueText);
        span.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), 2, 2 + diff.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static SpannableString buildValueText(String value, boolean highlightValue) {
        String text = "已达标，可提现" + value + "元";
        return highlightValue ? highlight(text, value + "元") : new SpannableString(text);
    }

    /**
     * Colours the last occurrence of each part in text.
     */
    public static SpannableString highlight(String text, String... parts) {
        SpannableString span = new SpannableString(text);
        for (String part : parts) {
            int start = text.lastIndexOf(part);
            if (start >= 0 && !part.isEmpty()) {
                span.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }
}
