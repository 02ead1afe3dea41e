/*
 * Bitmap helpers: lossless PNG bytes, plain file decoding, and JPEG saving at quality 90.
 */
package lib.android.common.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    public static byte[] toByteArray(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG ignores the quality value, so 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // Recycling comes after compressing, so the bytes are taken before the pixels are freed;
        // the caller must not use the bitmap afterwards.
        if (recycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }

    public static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Saved as JPEG; missing parent folders are created.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        // The path must include a parent folder; a bare file name leaves getParentFile null.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
