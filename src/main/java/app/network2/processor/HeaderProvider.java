/*
 * Supplies a map of header names to values for outgoing requests.
 */
package app.network2.processor;

import java.util.Map;

/**
 * 公共请求头
 */
public interface HeaderProvider {
    Map<String, String> getHeaders();
}
