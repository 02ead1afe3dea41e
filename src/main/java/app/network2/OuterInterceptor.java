/*
 * OkHttp interceptor that first runs the rest of the chain and only then works on the response. It
 * replaces a successful response's body with the text CryptoUtils.decrypt returns for it, keeping
 * the body's content type.
 */
package app.network2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;

import app.config.AppConfig;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import secure.kit.lib.crypto.CryptoUtils;
import secure.kit.lib.crypto.PlainUrlRegistry;

/**
 * 最外层：配置了密钥时解密成功响应的响应体
 */
public class OuterInterceptor implements Interceptor {

	@NonNull
	@Override
	public Response intercept(@NonNull Chain chain) throws IOException {
		Response response = chain.proceed(chain.request());
		ResponseBody body = response.body();
		String url = response.request().url().toString();
		// The response passes unchanged when no secret key is set, the status is not 2xx, there is
		// no body, or the registry marks the URL as plain.
		if (TextUtils.isEmpty(AppConfig.HttpSecretKey) || !response.isSuccessful() || body == null
				|| PlainUrlRegistry.getInstance().isPlain(url)) {
			return response;
		}
		// string() consumes the original body, so only the rebuilt response can be read after
		// this.
		String content = CryptoUtils.decrypt(body.string().trim());
		return response.newBuilder().body(ResponseBody.create(content, body.contentType())).build();
	}
}
