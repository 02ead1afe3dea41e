/*
 * Date helpers that build a fresh SimpleDateFormat on every call, so no formatter is shared across
 * threads. Formatting uses the device's default time zone.
 */
package lib.android.common.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lib.util.time.ServerClock;

/**
 * 日期工具，"今天"按服务器时间计
 */
public class DateUtils {

    public static String getToday() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(ServerClock.getInstance().currentTimeMillis()));
    }

    public static boolean isSameDay(long time1, long time2) {
        // Days are compared as yyyyMMdd strings, so two times one second apart on either side of
        // local midnight count as different days.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        return format.format(new Date(time1)).equals(format.format(new Date(time2)));
    }

    public static String formatDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss"; an empty or bad value gives 0.
     */
    public static long parseToMillis(String time) {
        return parse(time, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA));
    }

    /**
     * Parses an HTTP Date header such as "Mon, 30 Oct 2023 11:22:55 GMT"; a bad value gives 0.
     */
    public static long parseDate(String date) {
        // Locale.US keeps English day and month names parseable whatever the device language.
        return parse(date, new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US));
    }

    private static long parse(String text, SimpleDateFormat format) {
        try {
            // parse(null) throws NullPointerException, and the catch turns it into 0 like a
            // ParseException.
            return format.parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
