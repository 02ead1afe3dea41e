/*
 * Trims a URL, collapses repeated slashes after the scheme and makes sure it ends with "/"; null
 * gives "".
 */
package libs.quick.core.util.common;

/**
 * 地址规范化：去掉首尾空白和路径中重复的"/"，并以"/"结尾
 */
public class UrlUtils {

    public static String normalize(String url) {
        if (url == null) {
            return "";
        }
        url = url.trim();
        int schemeEnd = url.indexOf("://");
        int pathStart = schemeEnd < 0 ? 0 : schemeEnd + 3;
        String path = url.substring(pathStart).replaceAll("/{2,}", "/");
        return url.substring(0, pathStart) + (path.endsWith("/") ? path : path + "/");
    }
}
