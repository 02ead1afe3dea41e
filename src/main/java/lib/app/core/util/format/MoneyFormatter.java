/*
 * Shifts the cents value two decimal places with BigDecimal, so -5 gives "-0.05".
 */
package lib.app.core.util.format;

import java.math.BigDecimal;

/**
 * 金额格式化：分转元，保留两位小数，如 250 → "2.50"
 */
public class MoneyFormatter {

    public static String format(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }
}
