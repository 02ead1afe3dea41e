/*
 * Turns the result of an OkHttp call into a ResponseBean and delivers it to a ResponseCallback
 * through the main-thread handler. onResponse first stores the version_time header. It then
 * decrypts the body unless no key is set or the URL is registered as plain. Empty bodies succeed
 * with null data, HTML pages fail, JSON objects go through handleRestfulData and its code field,
 * and other bodies are parsed directly. Non-2xx statuses build an error from the status and the
 * body. Delivery is dropped when the tag no longer matches an open activity or the application.
 * Both callbacks end by passing responseBean to resultSink.
 */
package app.core;

import android.app.Activity;
import android.text.TextUtils;

import app.config.AppConfig;
import app.ads.DialogManager;
import cn.apps.quicklibrary.custom.http.ResponseBean;

import com.velvivo.pandadrama.ui.activity.MainStarVillageActivity;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import app.activity.tracker.ActivityStack;
import app.context.AppContext;
import lib.common.base.core.http.HttpMessages;
import lib.common.base.core.http.ResponseCallback;
import lib.common.base.core.request.RequestRegistry;
import lib.common.base.net.RequestUtils;
import lib.common.base.net.callback.RequestFinishListener;
import lib.common.base.util.tool.JsonUtils;
import app.util.LogUtils;
import lib.app.core.util.common.RawResourceReader;
import app.context.ToastUtils;
import sdk.core.util.common.CrashStore;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import secure.kit.lib.crypto.CryptoUtils;
import secure.kit.lib.crypto.PlainUrlRegistry;

/**
 * okhttp请求结果回调
 */
public class RequestCallback implements Callback {
    public String requestTag;
    public ResponseCallback listener;
    public Type dataType;
    public RequestFinishListener resultSink;
    /**
     * One bean per callback. The methods below fill it in step by step, and the same object goes
     * to the listener and to resultSink.
     */
    public ResponseBean responseBean = new ResponseBean();
    /**
     * showSuccessToast also gates the network-failure toast and the posted error toasts, which
     * read it through isShowSuccessToast. showErrorToast only gates the toast for non-zero codes
     * in handleRestfulData.
     */
    public boolean showSuccessToast = true, showErrorToast = true;//是否展示吐司

    public RequestCallback(String tag, ResponseCallback listener, Type dataType, RequestFinishListener resultSink, boolean showSuccessToast, boolean showErrorToast) {
        this.listener = listener;
        this.dataType = dataType;
        this.resultSink = resultSink;
        this.showSuccessToast = showSuccessToast;
        this.showErrorToast = showErrorToast;
        this.requestTag = tag;
    }


    /**
     * 请求失败回调
     */
    @Override
    public void onFailure(Call call, IOException e) {
        // A cancelled call gets code 10006 and no toast. Any other IO failure gets code 10003 with
        // the request-failed text.
        if (call.isCanceled()){
            responseBean.setErrorCode(10006);
            responseBean.setErrorDesc("用户主动取消接口请求");
        }else {
            if (showSuccessToast) {
                ToastUtils.show(HttpMessages.REQUEST_FAILED);
            }
            responseBean.setErrorCode(10003);
            responseBean.setErrorDesc(HttpMessages.REQUEST_FAILED);
        }
        deliverError(responseBean);
        notifyFinished();
    }

    /**
     * 收到响应回调
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String lastVersionTimeStr = response.header("version_time");
        //将服务器最新更新时间更新到本地APP
        if (!TextUtils.isEmpty(lastVersionTimeStr)) {
            // Worked example: with 100 stored, a header of 90 leaves 100, while a header of 120
            // replaces it. A non-numeric header makes Long.valueOf throw.
            Long time = Long.valueOf(lastVersionTimeStr);
            Long lastVersionTime = AppPrefs.getLastVersionTime();
            if (time > lastVersionTime) {//仅更大值才会更新
                AppPrefs.setLastVersionTime(time);
            }
            LogUtils.debug(String.format("%s lastTime: version_time: ", response.request().url(), time, lastVersionTime));
        }
        // The body can be read only once, so it is read here. unSafetyJson keeps the raw text,
        // because the non-2xx branch below parses and shows the undecrypted body.
        String resultJson = response.body().string();
        String unSafetyJson = resultJson;
        if (response.isSuccessful()) {
            // This local requestTag holds the full URL and is used for the plain-URL lookup and
            // for parse logging. It hides the field of the same name, which is still what decides
            // delivery.
            String requestTag = call.request().url().toString();
            boolean isWhiteUrl = PlainUrlRegistry.getInstance().isPlain(requestTag);
            //响应Json字符串解密
            if (!TextUtils.isEmpty(AppConfig.HttpSecretKey) && !isWhiteUrl) {
                // The body is trimmed before decryption, and a null or empty body becomes an empty
                // string.
                resultJson = !TextUtils.isEmpty(resultJson) ? resultJson.trim() : "";
                resultJson = CryptoUtils.decrypt(resultJson);
            } else {
                resultJson = !TextUtils.isEmpty(resultJson) ? resultJson.trim() : "";
            }
            if (TextUtils.isEmpty(resultJson)) {//数据为空时按成功回调空数据
                responseBean.setErrorCode(10000);
                responseBean.setErrorDesc(HttpMessages.REQUEST_SUCCESS);
                responseBean.setResultJson(resultJson);
                deliverSuccess(null);
            } else if (isHtmlResponse(resultJson)) {//返回结果是HTML。。。
                responseBean.setErrorCode(10003);
                responseBean.setErrorDesc(HttpMessages.REQUEST_FAILED);
                responseBean.setResultJson(resultJson);
                deliverError(responseBean);
            } else {//正常合法的json
                responseBean.setErrorCode(10000);
                responseBean.setErrorDesc(HttpMessages.REQUEST_SUCCESS);
                try {
                    // The value is re-serialized so the bean's resultJson holds normalized JSON. A
                    // parse failure is only logged, leaves resultJson unset, and dispatch still
                    // goes ahead.
                    JSONTokener jsonTokener = new JSONTokener(resultJson);
                    Object data = jsonTokener.nextValue();
                    String resultJsonStr = data.toString();
                    responseBean.setResultJson(resultJsonStr);
                } catch (JSONException e) {
                    LogUtils.error(e);
                }
                // Passes the decrypted, trimmed text on to dispatchResponse.
                dispatchResponse(response, null, resultJson, requestTag);
            }
        } else {
            // A non-2xx response is logged with its request details before the error is built.
            logResponse(response, resultJson);
            String ms = "";
            int status = response.code();
            // For 401, the message is the raw body trimmed, or the login prompt when the body is
            // empty, and logout listeners are notified as well.
            if (status == 401) {
                ms = unSafetyJson;
                if (TextUtils.isEmpty(ms)) {
                    ms = "请登录";
                } else {
                    ms = ms.trim();
                }
                responseBean.setErrorCode(401);
                responseBean.setErrorDesc(ms);
                responseBean.setResultJson(resultJson);

                notifyLogoutListeners();
            } else if(status == 404) {
                responseBean.setErrorCode(response.code());
                responseBean.setErrorDesc("404");
            } else {
                // For other statuses, an empty body uses the HTTP reason phrase. Otherwise
                // parseErrorMessage picks a message field or a fallback.
                if (TextUtils.isEmpty(unSafetyJson)) {
                    ms = response.message();
                } else {
                    ms = parseErrorMessage(unSafetyJson, response);
                }
                responseBean.setErrorCode(response.code());
                responseBean.setErrorDesc(ms);
            }
            // The toast is posted to the main handler because OkHttp runs this callback on a
            // background thread. The description is read when the runnable runs.
            AppContext.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    String msg = responseBean.getErrorDesc();
                    if (!TextUtils.isEmpty(msg) && isShowSuccessToast(RequestCallback.this)) {
                        ToastUtils.show(msg);
                    }
                }
            });
            deliverError(responseBean);
        }
        notifyFinished();
    }

    public final void notifyFinished() {
        resultSink.onFinish(responseBean);
    }

    public final void dispatchResponse(Response response, Object de, String resultJson, String requestTag) {
        // Only a leading '{' goes through the code-field handling. Arrays and any other text are
        // parsed straight into dataType and delivered as a success.
        boolean isDataJsonValid = resultJson.startsWith("{");
        if (isDataJsonValid) {
            handleRestfulData(response, resultJson, dataType, requestTag);
        } else {
            //数组解析
            boolean isArrayData = resultJson.startsWith("[");
            if (isArrayData){
                Object data = parseData(resultJson, dataType, requestTag);
                responseBean.setResultData(resultJson);
                deliverSuccess(data);
            }else {
                Object data = parseData(resultJson, dataType, requestTag);
                responseBean.setResultData(resultJson);
                deliverSuccess(data);
            }

        }
    }

    /**
     * 记录失败请求的地址、请求信息与返回内容
     */
    public final void logResponse(Response response, String resultJson) {
        // Writes the URL, the request description and the body to RawResourceReader and to
        // CrashStore. Any exception is swallowed, so logging cannot interrupt delivery.
        try {
            StringBuffer logStr = new StringBuffer();
            String requestInfo = RequestUtils.describe(response.request());
            logStr.append(response.request().url().toString());
            logStr.append("\n");
            if (!TextUtils.isEmpty(requestInfo)) {
                logStr.append(requestInfo);
                logStr.append("\n");
            }
            logStr.append(resultJson);
            RawResourceReader.record(logStr.toString());

            CrashStore.save(logStr.toString());
            // 清空logStr
            logStr.delete(0, logStr.length());
        } catch (Exception e) {
        }
    }

    /**
     * 处理JSON对象格式的返回数据
     */
    public final Object handleRestfulData(Response response, String dataStr, Type type, String requestTag) {
        // Returns the parsed data only for code 0 or when there is no code field. Every other case
        // returns null.
        Object de = null;
        try {
            JSONObject jsonObject = new JSONObject(dataStr);
            // A body without a code field is treated as plain data and delivered as a success.
            if (jsonObject.has("code")) {
                // code must be a JSON integer, because the cast to Integer accepts no other number
                // type and no string.
                int code = (Integer) jsonObject.get("code");
                if (code == 0) {
                    de = parseData(dataStr, type, requestTag);
                    responseBean.setResultData(dataStr);
                    deliverSuccess(de);
                } else if (code == 1011) {
                    final String loginMessage = extractMessage(jsonObject);
                    notifyLogoutListeners();
                    responseBean.setErrorCode(code);
                    responseBean.setErrorDesc("请登录");
                    AppContext.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (!TextUtils.isEmpty(loginMessage) && isShowSuccessToast(RequestCallback.this)){
                                ToastUtils.show(loginMessage);
                            }
                        }
                    });
                    deliverError(responseBean);
                } else {
                    // Code 1023 also posts a dialog, which is shown only when the top activity is
                    // MainStarVillageActivity.
                    if (code == 1023){
                        AppContext.getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                Activity activity = ActivityStack.getInstance().getTopActivity();
                                if (activity.getClass().getName().equals(MainStarVillageActivity.class.getName())){
                                    DialogManager.getInstance().showDialog(activity);
                                }
                            }
                        });
                    }
                    // msg is the server msg, or the request-failed text when it is missing. The
                    // server msg also goes into errorCodeStr. For example, code 2001 with msg
                    // "x" gives errorCode 2001 and errorCodeStr "x".
                    String msg = extractMessage(jsonObject);
                    if (TextUtils.isEmpty(msg)) {
                        msg = HttpMessages.REQUEST_FAILED;
                    }
                    responseBean.setResultData(dataStr);
                    responseBean.setErrorCode(code);
                    responseBean.setErrorDesc(msg);
                    // errorCodeStr takes the msg as extracted, so it stays null when the server
                    // sent none, even though errorDesc got the fallback text.
                    responseBean.setErrorCodeStr(extractMessage(jsonObject));
                    deliverError(responseBean);
                    logResponse(response, dataStr);
                }
                // This runs after every code branch except 1011, which posts its own toast. Zero
                // uses showSuccessToast; any other code uses showErrorToast.
                String message = extractMessage(jsonObject);
                if (!TextUtils.isEmpty(message) && code != 1011) {
                    if (code != 0) {
                        if (showErrorToast) {
                            ToastUtils.show(message);
                        }//校验成功提示时机
                    } else {
                        if (showSuccessToast) {
                            ToastUtils.show(message);
                        }
                    }
                }
            } else {
                de = parseData(dataStr, type, requestTag);
                responseBean.setResultData(dataStr);
                deliverSuccess(de);
            }
        } catch (JSONException e) {
            // On a parse failure a request-failed error is delivered to the listener.
            LogUtils.error(e);
            LogUtils.debug("dealRestfulData : " + e.toString() + "\n" + requestTag);
            responseBean.setErrorCode(10003);
            responseBean.setErrorDesc(HttpMessages.REQUEST_FAILED);
            deliverError(responseBean);
        }
        return de;
    }


    /**
     * 解析请求结果为预期调用方的参数类型
     */
    public final Object parseData(String resultJson, Type type, String requestTag) {
        return JsonUtils.parse(resultJson, type, requestTag);
    }

    /**
     * 请求异常回调消息显示
     */
    public final String parseErrorMessage(String resultJson, Response response) {
        // First stores the normalized body in the bean. It then tries the keys in the order
        // Message, message, res_msg. The substring check only decides whether JSON parsing is
        // tried, so a body that contains "message" but is not a JSON object gives null.
        String message = null;
        try {
            JSONTokener jsonTokener = new JSONTokener(resultJson);
            Object data = jsonTokener.nextValue();
            String resultJsonStr = data.toString();

            responseBean.setResultJson(resultJsonStr);
        } catch (JSONException e) {
            LogUtils.error(e);
        }
        if (resultJson.contains("message") || resultJson.contains("Message") || resultJson.contains("res_msg")) {
            try {
                JSONObject object = new JSONObject(resultJson);
                if (object.has("Message")) { //http请求失败解析msg消息
                    message = object.getString("Message");
                } else if (object.has("message")) { //http请求失败解析msg消息
                    message = object.getString("message");
                } else if (object.has("res_msg")) { //http请求失败解析msg消息
                    message = object.getString("res_msg");
                }
            } catch (JSONException e) {
                LogUtils.error(e);
                e.printStackTrace();
                LogUtils.debug("dealErrorData: " + e.toString());
            }
        } else {
            // When none of those keys appear: a status of 500 or more gives the numeric code as
            // text, 300–499 gives the reason phrase, and anything else gives the body itself
            // unless it is HTML.
            if (response.code() >= 500) {
                message = String.valueOf(response.code());
            } else if (response.code() >= 300 && response.code() < 500) {
                message = response.message();
            } else {
                if (isHtmlResponse(resultJson)) {
                    message = HttpMessages.REQUEST_FAILED;
                } else {
                    message = resultJson;
                }
            }

        }
        return message;
    }

    /**
     * 发送成功结果回调
     */
    public final void deliverSuccess(final Object de) {
        // When the tag is invalid, the listener is cleared and RequestRegistry is cleaned up
        // instead of posting, so later deliveries from this callback also find no listener.
        if (isTagInvalid(this.requestTag)) {
            this.listener = null;
            LogUtils.debug("successHandler responseInterface = null requestTag: " + this.requestTag);
            RequestRegistry.cleanUp();
        } else {
            AppContext.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // The listener is read on the main thread when the runnable runs, so one
                    // cleared in the meantime is skipped.
                    if (getListener(RequestCallback.this) != null) {
                        getListener(RequestCallback.this).onSuccessResponse(de);
                    }
                }
            });
        }
    }

    /**
     * 发送失败结果回调
     */
    public final void deliverError(final ResponseBean bean) {
        if (isTagInvalid(this.requestTag)) {
            this.listener = null;
            LogUtils.debug("errorHandler responseInterface = null requestTag: " + this.requestTag);
            RequestRegistry.cleanUp();
        } else {
            AppContext.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    ResponseCallback responseListener = getListener(RequestCallback.this);
                    if (responseListener != null) {
                        responseListener.onErrorResponse(bean);
                    }
                }
            });
        }
    }

    public final boolean isTagInvalid(String tag) {
        // A tag is valid while ActivityStack still holds it or while it contains the application's
        // toString. When the stack lacks it, tag must be non-null.
        return !ActivityStack.getInstance().containsTag(tag) && !tag.contains(AppContext.getApplication().toString());
    }

    public final String extractMessage(JSONObject jsonObject) {
        try {
            if (jsonObject.has("msg") && !TextUtils.isEmpty(jsonObject.getString("msg"))) {//返回的msg消息可直接暴露
                String msg = jsonObject.getString("msg");
                // getString returns a JSON null as the text "null", so it is mapped to null here.
                // Callers then need only one empty check.
                if ("null".equals(msg)) {
                    return null;
                }
                return msg;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public final boolean isHtmlResponse(String response) {
        // This is a case-insensitive prefix check only. Leading whitespace stops it from matching,
        // and onResponse trims the body before calling it.
        String lower = response.toLowerCase();
        return lower.startsWith("<html") || lower.startsWith("<!doctype html") || lower.startsWith("<script");
    }

    /**
     * These static accessors let the anonymous runnables read the current field values at the time
     * they run.
     */
    public static ResponseBean getResponseBean(RequestCallback handler) {
        return handler.responseBean;
    }

    public static boolean isShowSuccessToast(RequestCallback handler) {
        return handler.showSuccessToast;
    }

    public static ResponseCallback getListener(RequestCallback handler) {
        return handler.listener;
    }

    public final void notifyLogoutListeners() {
        // The list is taken now but walked on the main thread, so the listeners run after this
        // method has returned.
        final List<AppContext.LogoutListener> listeners = AppContext.getLogoutListeners();
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                for (AppContext.LogoutListener listener : listeners) {
                    if (listener != null) {
                        listener.onLogout();
                    }
                }
            }
        });
    }
}
