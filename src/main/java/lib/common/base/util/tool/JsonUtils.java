/*
 * One shared Gson serves every call; parse returns null after logging malformed JSON, and
 * parseArray builds a List type for clazz at run time.
 */
package lib.common.base.util.tool;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import app.util.LogUtils;

/**
 * Gson转换；解析失败时记录日志并返回null
 */
public class JsonUtils {

    public static final Gson gson = new Gson();

    /**
     * tag names the caller in the failure log.
     */
    public static Object parse(String json, Type type, String tag) {
        try {
            // Null or empty json makes Gson return null without an exception.
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            LogUtils.debug(tag, "parse failed: " + e);
            return null;
        }
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        // The unchecked cast holds because the type token describes a List of clazz.
        return (List<T>) parse(json, TypeToken.getParameterized(List.class, clazz).getType(), "parseArray");
    }

    public static String toJson(Object object, Type type) {
        return gson.toJson(object, type);
    }
}
