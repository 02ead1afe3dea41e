/*
 * Result hook for UriPathUtils.loadBitmap, called once on the main thread.
 */
package common.core.support.util.image.load;

import android.graphics.Bitmap;

public interface BitmapLoadCallback {

    void onSuccess(Bitmap bitmap);

    void onFailure();
}
