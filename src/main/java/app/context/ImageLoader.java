/*
 * Starts Glide image loads bound to the application context, showing one fallback image while
 * loading and on failure.
 */
package app.context;

import android.graphics.drawable.Drawable;

import com.velvivo.pandadrama.R;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * description : 封装图片加载
 */

public class ImageLoader extends AppContext{

    /**
     * request manager
     */
    public static RequestManager getRequestManager() {
        // The application context ties requests to the app's lifetime, so they are not paused or
        // cancelled when a screen goes away.
        return com.bumptech.glide.Glide.with(getAppContext());
    }

    //noImage
    public static RequestBuilder<Drawable> loadImage(Object resource) {
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .error(R.mipmap.ic_no_image)
                .placeholder(R.mipmap.ic_no_image);

        // The caller still chooses the target, for example with into(view).
        return getRequestManager()
                .load(resource)
                .apply(options);
    }
}
