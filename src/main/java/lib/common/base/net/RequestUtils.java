/*
 * Builds a log text of a request: the method, then the headers, then the body read as UTF-8.
 */
package lib.common.base.net;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * 请求信息描述，用于日志
 */
public class RequestUtils {

    public static String describe(Request request) {
        StringBuilder builder = new StringBuilder(request.method()).append('\n').append(request.headers());
        RequestBody body = request.body();
        if (body != null) {
            try {
                Buffer buffer = new Buffer();
                // The body is written into a separate Buffer only for reading; if that fails, the
                // exception text is appended in place of the body.
                body.writeTo(buffer);
                builder.append(buffer.readUtf8());
            } catch (IOException e) {
                builder.append(e);
            }
        }
        return builder.toString();
    }
}
