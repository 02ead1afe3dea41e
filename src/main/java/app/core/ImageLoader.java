package app.core;

import android.content.Context;
import android.widget.ImageView;

import com.bytedance.pangrowthsdk.R;

import lib.common.base.util.tool.AppUtils;

/**
 * 图片加载封装
 */
public class ImageLoader {

    /**
     * 使用应用图标作为占位图加载图片
     * @param context 上下文
     * @param url 图片URL
     * @param imageView ImageView控件
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        // The launcher icon is the placeholder. If the context is invalid, nothing is loaded and
        // the view keeps whatever it already shows.
        m.h.a.q.a<m.h.a.q.e> options = new m.h.a.q.e();
        options.U(R.mipmap.ic_launcher);
        if (!AppUtils.isContextInvalid(context)) {
            m.h.a.c.t(imageView).i(url).b(options).t0(imageView);
        }
    }

    /**
     * 带占位图的图片加载方法
     * @param context 上下文
     * @param url 图片URL
     * @param imageView ImageView控件
     * @param placeholderRes 占位图资源ID，-1表示不使用占位图
     */
    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int placeholderRes) {
        // -1 is the only value that means no placeholder. Any other value, including 0, is passed
        // on as a resource ID.
        if (placeholderRes == -1) {
            if (!AppUtils.isContextInvalid(context)) {
                m.h.a.c.t(imageView).i(url).t0(imageView);
            }
        } else {
            m.h.a.q.a<m.h.a.q.e> options = new m.h.a.q.e();
            options.U(placeholderRes);
            if (!AppUtils.isContextInvalid(context)) {
                m.h.a.c.t(imageView).i(url).b(options).t0(imageView);
            }
        }
    }
    public static void loadDefaultAvatar(Context context, String url, ImageView imageView) {
        m.h.a.q.a<m.h.a.q.e> options = new m.h.a.q.e();
        // This placeholder comes from a different R class than the one imported at the top of the
        // file.
        options.U(com.velvivo.pandadrama.R.mipmap.morentouxiang);
        if (!AppUtils.isContextInvalid(context)) {
            m.h.a.c.t(imageView).i(url).b(options).t0(imageView);
        }
    }
    /**
     * 不使用占位图的图片加载方法
     * @param context 上下文
     * @param url 图片URL
     * @param imageView ImageView控件
     */
    public static void loadImageNoPlaceholder(Context context, String url, ImageView imageView) {
        // No placeholder is set on these options, so the view shows nothing from this call until
        // the image arrives.
        m.h.a.q.e options = new m.h.a.q.e();
        if (!AppUtils.isContextInvalid(context)) {
            m.h.a.c.t(imageView).i(url).b(options).t0(imageView);
        }
    }
}
