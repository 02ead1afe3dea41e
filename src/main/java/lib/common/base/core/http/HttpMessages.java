/*
 * Fixed user-facing message strings for a successful request and for a network failure.
 */
package lib.common.base.core.http;

/**
 * 请求结果提示语
 */
public class HttpMessages {
    public static final String REQUEST_SUCCESS = "请求成功";
    public static final String REQUEST_FAILED = "网络请求失败，请稍后重试";
}
