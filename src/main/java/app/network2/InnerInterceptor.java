/*
 * OkHttp interceptor that reads the outgoing body as UTF-8 text and hands it, with the trimmed
 * URL, to RetrofitClient's encrypt. It then swaps the result in as a plain-text body. A request
 * without a body goes on untouched.
 */
package app.network2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 最内层：交给RetrofitClient的加密处理签名后的请求体
 */
public class InnerInterceptor implements Interceptor {

	@NonNull
	@Override
	public Response intercept(@NonNull Chain chain) throws IOException {
		Request request = chain.request();
		RequestBody body = request.body();
		if (body == null) {
			return chain.proceed(request);
		}

		Buffer buffer = new Buffer();
		body.writeTo(buffer);
		String json = buffer.readUtf8();

		String encrypted = RetrofitClient.getInstance().encrypt(request.url().toString().trim(), json);
		// An empty result, or one equal to the input, keeps the original body and its content
		// type.
		if (!TextUtils.isEmpty(encrypted) && !TextUtils.equals(encrypted, json)) {
			body = RequestBody.create(encrypted, MediaType.parse("text/plain; charset=utf-8"));
			request = request.newBuilder().method(request.method(), body).build();
		}
		return chain.proceed(request);
	}
}
