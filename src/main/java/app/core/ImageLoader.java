/*
 * Loads an image URL into an ImageView through Glide, with one method for each placeholder choice:
 * the launcher icon, a resource the caller passes, the morentouxiang mipmap, or none. Each method
 * skips the load completely when AppUtils reports the context invalid. The Glide request is bound
 * to the ImageView itself, not to the context, so the context argument only decides whether
 * loading happens at all.
 */
package app.core;

import android.content.Context;
import android.widget.ImageView;

import com.velvivo.pandadrama.R;

import lib.base.common.utils.tools.AppUtils;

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
        com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> options = new com.bumptech.glide.request.RequestOptions();
        // Glide's options change in place and return themselves, so the result of placeholder()
        // can be ignored and the same object still carries the placeholder into apply().
        options.placeholder(R.mipmap.ic_launcher);
        if (!AppUtils.isContextInvalid(context)) {
            com.bumptech.glide.Glide.with(imageView).load(url).apply(options).into(imageView);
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
        // -1 is the marker for no placeholder, and that branch loads with no options at all. Any
        // other value is used directly as a drawable resource id.
        if (placeholderRes == -1) {
            if (!AppUtils.isContextInvalid(context)) {
                com.bumptech.glide.Glide.with(imageView).load(url).into(imageView);
            }
        } else {
            com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> options = new com.bumptech.glide.request.RequestOptions();
            options.placeholder(placeholderRes);
            if (!AppUtils.isContextInvalid(context)) {
                com.bumptech.glide.Glide.with(imageView).load(url).apply(options).into(imageView);
            }
        }
    }
    /**
     * Follows the same flow as loadImage, but uses the morentouxiang mipmap as the placeholder.
     */
    public static void loadDefaultAvatar(Context context, String url, ImageView imageView) {
        com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> options = new com.bumptech.glide.request.RequestOptions();
        options.placeholder(com.velvivo.pandadrama.R.mipmap.morentouxiang);
        if (!AppUtils.isContextInvalid(context)) {
            com.bumptech.glide.Glide.with(imageView).load(url).apply(options).into(imageView);
        }
    }
    /**
     * 不使用占位图的图片加载方法
     * @param context 上下文
     * @param url 图片URL
     * @param imageView ImageView控件
     */
    public static void loadImageNoPlaceholder(Context context, String url, ImageView imageView) {
        // Nothing is set on these options, so apply() adds no placeholder and leaves Glide's
        // defaults in place.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
        if (!AppUtils.isContextInvalid(context)) {
            com.bumptech.glide.Glide.with(imageView).load(url).apply(options).into(imageView);
        }
    }
}
