/*
 * Reads each request body as UTF-8 text and passes it, with the URL, to the signer registered on
 * RetrofitClient. When the signer returns different text, that text replaces the body.
 */
package app.network2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 交给RetrofitClient的签名处理请求体，结果有变化时替换请求体
 */
public class BodySignInterceptor implements Interceptor {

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

		String url = request.url().toString().trim();
		String newJson = RetrofitClient.getInstance().sign(url, json);
		// The default signer returns its input unchanged, so no new body is built. On replacement,
		// the original content type is kept.
		if (!TextUtils.isEmpty(newJson) && !TextUtils.equals(newJson, json)) {
			body = RequestBody.create(newJson, body.contentType());

			request = request.newBuilder().method(request.method(), body).build();
		}

		return chain.proceed(request);
	}

}
