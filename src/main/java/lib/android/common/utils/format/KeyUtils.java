/*
 * Builds a per-day key suffix in yyyyMMdd form from the device clock, unlike DateUtils.getToday,
 * which uses server time.
 */
package lib.android.common.utils.format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 按天区分的存储键后缀
 */
public class KeyUtils {

    public static String getSuffix() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }
}
