/*
 * Turns form-encoded, non-GET request bodies into a JSON body built from a RequestParamVo. It runs
 * before HeaderInterceptor, which can add the token only to a JSON object body.
 */
package app.network2;

import androidx.annotation.NonNull;

import com.zhang.retrofit.RequestParamVo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * convert form data to a json body
 */

public class FormToJsonInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        // GET requests, requests without a body and bodies that are not a FormBody go through
        // unchanged.
        if (body == null || "get".equalsIgnoreCase(request.method()) || !(body instanceof FormBody)) {
            return chain.proceed(request);
        }

        // add json body
        FormBody formBody = (FormBody) body;
        RequestParamVo requestParamVo = new RequestParamVo();
        Map data = new HashMap<>();
        for (int i = 0; i < formBody.size(); i++) {
            String name = formBody.name(i);
            String value = formBody.value(i);

            // For example, page=2&pageSize=20&q=abc gives page 2, page size 20 and data {q=abc}.
            // If a name repeats, the map keeps its last value.
            if (!name.equals("page") && !name.equals("pageSize")) {
                data.put(name, value);
            } else if (name.equals("page")) {
                // Integer.parseInt throws NumberFormatException when page or pageSize is not a
                // number, which fails the call.
                requestParamVo.setPage(Integer.parseInt(value));
            } else {
                requestParamVo.setPageSize(Integer.parseInt(value));
            }
        }
        requestParamVo.setData(data);

        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
        // The form's content type is replaced by JSON in UTF-8.
        RequestBody newBody = RequestBody.create(requestParamVo.toJsonString(), MEDIA_TYPE_JSON);

        return chain.proceed(request.newBuilder()
                .method(request.method(), newBody)
                .build());
    }
}
