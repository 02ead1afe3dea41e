/*
 * Mutable holder for a request's outcome, filled through public fields or setters; create returns
 * one with each field at its default, 0 or null.
 */
package cn.apps.quicklibrary.custom.http;

/**
 * 请求结果：错误码、描述和原始数据
 */
public class ResponseBean {
    public int errorCode;
    public String errorDesc;
    public String errorCodeStr;
    public String resultJson;
    public String resultData;

    /**
     * ValnoToManager passes such an empty bean to report a failure that has no details.
     */
    public static ResponseBean create() {
        return new ResponseBean();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public void setErrorCodeStr(String errorCodeStr) {
        this.errorCodeStr = errorCodeStr;
    }

    public void setResultJson(String resultJson) {
        this.resultJson = resultJson;
    }

    public void setResultData(String resultData) {
        this.resultData = resultData;
    }
}
