package app.context;

import android.graphics.drawable.Drawable;

import com.zhang.library.utils.R;

import m.h.a.g;
import m.h.a.h;

/**
 * description : 封装图片加载
 */

public class ImageLoader extends AppContext{

    /**
     * request manager
     */
    public static h getRequestManager() {
        return m.h.a.c.s(getAppContext());
    }

    //noImage
    public static g<Drawable> loadImage(Object resource) {
        m.h.a.q.e options = new m.h.a.q.e()
                .j(R.mipmap.ic_no_image)
                .U(R.mipmap.ic_no_image);

        return getRequestManager()
                .h(resource)
                .b(options);
    }
}
