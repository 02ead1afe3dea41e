/*
 * Clipboard helpers: copy plain text with an optional toast, clear the clipboard only while it
 * still holds given text, and give a string's MD5 hex digest.
 */
package lib.common.util.text;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.context.ToastUtils;

public class ClipboardUtils {

    /**
     * MD5 of the text as 32 lowercase hex digits.
     */
    public static String digest(String text) {
        try {
            // The text is hashed as UTF-8 bytes; null text throws.
            byte[] bytes = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // %02x pads to two digits and prints the signed byte as unsigned, so -1 gives
                // "ff".
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    /**
     * toast is shown after copying unless it is empty.
     */
    public static void copyText(Context context, String text, String toast) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The new clip replaces whatever the clipboard held; a null label is allowed.
        manager.setPrimaryClip(ClipData.newPlainText(null, text));
        if (!TextUtils.isEmpty(toast)) {
            ToastUtils.showShort(toast);
        }
    }

    public static void copy(Context context, String text, boolean showToast) {
        // false passes a null toast, which copyText skips.
        copyText(context, text, showToast ? "复制成功" : null);
    }

    /**
     * The clipboard is cleared only while it still holds this text.
     */
    public static void clearText(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = manager.getPrimaryClip();
        // Only the first item is compared, after coercing it to text, so a URI or intent clip is
        // compared by its text form.
        if (clip != null && clip.getItemCount() > 0 && TextUtils.equals(text, clip.getItemAt(0).coerceToText(context))) {
            // Clearing puts an empty plain-text clip in place of the current one.
            manager.setPrimaryClip(ClipData.newPlainText(null, ""));
        }
    }
}
