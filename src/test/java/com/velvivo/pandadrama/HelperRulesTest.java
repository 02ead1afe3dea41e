/*
 * Checks two helper rules the app relies on: MoneyFormatter turns a count of cents into a yuan
 * string with two decimals, and ServerClock takes its offset from the Date header of replies
 * passing through TimeSyncInterceptor. The clock test builds an OkHttpClient whose second
 * interceptor answers every call itself, with a Date header set ahead of the real time, so no
 * network is used. ServerClock is a shared singleton, so its offset is reset to zero afterwards.
 */
package com.velvivo.pandadrama;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import app.context.AppContext;
import app.network2.TimeSyncInterceptor;
import lib.app.core.util.format.MoneyFormatter;
import lib.util.time.ServerClock;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The helper library's rules that the jobs rest on: money as shown, and the server clock. */
@RunWith(AppHost.Runner.class)
public class HelperRulesTest {
    @Test
    public void moneyInCentsShowsAsYuanWithTwoDecimals() {
        // Small values still get a leading zero and two decimals, so 5 cents shows as 0.05 and 250
        // cents as 2.50.
        assertEquals("0.00", MoneyFormatter.format(0));
        assertEquals("0.05", MoneyFormatter.format(5));
        assertEquals("2.50", MoneyFormatter.format(250));
        assertEquals("1234.56", MoneyFormatter.format(123456));
    }

    @Test
    public void theClockTakesTheServersDateFromItsFastestReply() throws Exception {
        // Kept in an array so that the interceptor lambda sees the value the test changes later;
        // it is how far ahead, in ms, the Date header runs.
        long[] ahead = {3600_000L};
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new TimeSyncInterceptor()).addInterceptor(chain -> {
            // Any offset above one hour is answered after a 200 ms pause, which makes the second
            // reply slower than the first.
            if (ahead[0] > 3600_000L) java.util.concurrent.locks.LockSupport.parkNanos(200_000_000L);
            // RFC 1123 dates carry whole seconds only, so the header drops the sub-second part.
            String date = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC).plusNanos(ahead[0] * 1000_000L));
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .header("Date", date).body(ResponseBody.create("", null)).build();
        }).build();
        try {
            client.newCall(new Request.Builder().url(AppContext.getBaseUrl() + "mapi/config/app_global_info").build()).execute().close();
            // The clock should now run about one hour ahead of the local clock; the 2000 ms margin
            // covers the dropped sub-second part and the time the call took.
            assertTrue(Math.abs(ServerClock.getInstance().currentTimeMillis() - System.currentTimeMillis() - 3600_000L) < 2000);
            // A slower reply than the fastest so far leaves the clock as it is.
            ahead[0] = 7200_000L;
            client.newCall(new Request.Builder().url(AppContext.getBaseUrl() + "mapi/config/app_global_info").build()).execute().close();
            // The offset is still one hour, not two.
            assertTrue(Math.abs(ServerClock.getInstance().currentTimeMillis() - System.currentTimeMillis() - 3600_000L) < 2000);
        } finally {
            // Put back in finally so that later tests see no skew, even when an assertion fails.
            ServerClock.getInstance().offset = 0;
        }
    }
}
