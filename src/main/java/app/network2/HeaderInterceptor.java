/*
 * Adds the session token and the shared headers to each outgoing request. intercept applies
 * addTokenParam first and then addCommonHeaders. Each returns either a rebuilt request or the one
 * it was given.
 */
package app.network2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

import lib.common.core.net.session.SessionManager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公共头拦截
 */
public class HeaderInterceptor implements Interceptor {

	public final Request addCommonHeaders(Request request) {
		Map<String, String> headers = RetrofitClient.getInstance().getHeaders();
		Request.Builder builder = request.newBuilder();
		String key, value;
		for (Map.Entry<String, String> entry : headers.entrySet()) {
			key = entry.getKey();
			value = entry.getValue();
			// A header the request already carries wins, and empty keys or values from the
			// provider are skipped.
			if (!TextUtils.isEmpty(key)
					&& !TextUtils.isEmpty(value)
					&& TextUtils.isEmpty(request.header(key))) {
				builder.addHeader(key, value);
			}
		}
		return builder.build();
	}

	/**
	 * add token to the GET query or to the JSON body
	 */
	public final Request addTokenParam(Request request) throws IOException {
		HttpUrl url = request.url();

		String baseUrl = RetrofitClient.getInstance().getBaseUrl();
		// Only requests to the configured base URL get the token; when no base URL is set, no
		// request does.
		if (TextUtils.isEmpty(baseUrl) || !url.toString().startsWith(baseUrl)) {
			return request;
		}
		String token = SessionManager.getInstance().getToken();
		if (TextUtils.isEmpty(token)) {
			return request;
		}

		RequestBody body = request.body();
		// Non-GET requests without a body are left as they are.
		if (body == null && !"GET".equalsIgnoreCase(request.method())) {
			return request;
		}

		if ("GET".equalsIgnoreCase(request.method())) {
			// The token is added as already-encoded text, so OkHttp does not percent-escape it.
			url = url.newBuilder().addEncodedQueryParameter("token", token).build();
			return request.newBuilder().url(url).build();
		} else {
			Buffer buffer = new Buffer();
			body.writeTo(buffer);
			String json = buffer.readUtf8();
			try {
				// The body must be a JSON object. Anything else, such as an array, throws
				// JSONException, and the request goes on unchanged.
				JSONObject jsonObject = new JSONObject(json);
				jsonObject.put("token", token);

				MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
				RequestBody newBody = RequestBody.create(jsonObject.toString(), MEDIA_TYPE_JSON);
				return request.newBuilder().method(request.method(), newBody).build();
			} catch (JSONException e) {
				e.printStackTrace();
				return request;
			}
		}
	}

	@NonNull
	@Override
	public Response intercept(@NonNull Chain chain) throws IOException {
		return chain.proceed(addCommonHeaders(addTokenParam(chain.request())));
	}
}
