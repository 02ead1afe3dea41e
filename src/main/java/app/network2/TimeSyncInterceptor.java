package app.network2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;

import lib.common.core.app.env.AppContextHolder;
import lib.common.core.util.date.DateUtils;
import lib.common.core.util.time.TimeCalibrator;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求耗时比之前更短时，用请求的Date头校准时间
 */
public class TimeSyncInterceptor implements Interceptor {

	public long minElapsed = Long.MAX_VALUE;

	public final void syncTime(Request request, long elapsed) {
		if (request == null) {
			return;
		}
		HttpUrl url = request.url();
		if (!TextUtils.isEmpty(AppContextHolder.getBaseUrl()) && !url.toString().startsWith(AppContextHolder.getBaseUrl())) {
			return;
		}

		if (elapsed >= minElapsed) {
			return;
		}

		String date = request.header("Date");
		if (TextUtils.isEmpty(date)) {
			return;
		}
		long time = DateUtils.parseDate(date);

		TimeCalibrator.getInstance().calibrate(time);

		minElapsed = elapsed;
	}

	@NonNull
	@Override
	public Response intercept(@NonNull Chain chain) throws IOException {
		Request request = chain.request();
		long startNanoTime = System.nanoTime();
		Response response = chain.proceed(request);
		syncTime(request, System.nanoTime() - startNanoTime);
		return response;
	}
}
