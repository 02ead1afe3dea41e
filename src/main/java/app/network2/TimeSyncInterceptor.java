/*
 * Times each call through the rest of the chain in nanoseconds and passes the response to
 * syncTime. syncTime filters by URL, cache use and elapsed time before it calibrates ServerClock,
 * because a shorter round trip leaves less delay in the server's timestamp.
 */
package app.network2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;

import app.context.AppContext;
import lib.android.common.utils.date.DateUtils;
import lib.util.time.ServerClock;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求耗时比之前更短时，用响应的Date头校准时间
 */
public class TimeSyncInterceptor implements Interceptor {

	/**
	 * Starts at the maximum, so the first eligible response always calibrates, and the value only
	 * ever shrinks. For example, 300 ms calibrates, 450 ms is skipped, and 120 ms calibrates
	 * again.
	 */
	public long minElapsed = Long.MAX_VALUE;

	/**
	 * Synchronized because one instance serves calls on many threads, and they all share
	 * minElapsed.
	 */
	public final synchronized void syncTime(Response response, long elapsed) {
		if (response == null) {
			return;
		}
		HttpUrl url = response.request().url();
		// Uses AppContext's base URL; when that is empty, every host is eligible.
		if (!TextUtils.isEmpty(AppContext.getBaseUrl()) && !url.toString().startsWith(AppContext.getBaseUrl())) {
			return;
		}

		// A response served only from the cache carries the stored Date, not the current one.
		if (response.cacheResponse() != null && response.networkResponse() == null) {
			return;
		}

		if (elapsed >= minElapsed) {
			return;
		}

		String date = response.header("Date");
		if (TextUtils.isEmpty(date)) {
			return;
		}
		long time = DateUtils.parseDate(date);

		ServerClock.getInstance().calibrate(time);

		minElapsed = elapsed;
	}

	@NonNull
	@Override
	public Response intercept(@NonNull Chain chain) throws IOException {
		Request request = chain.request();
		long startNanoTime = System.nanoTime();
		Response response = chain.proceed(request);
		syncTime(response, System.nanoTime() - startNanoTime);
		return response;
	}
}
