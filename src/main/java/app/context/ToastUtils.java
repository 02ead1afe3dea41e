/*
 * Shows toasts from any thread, moving to the main thread when needed, and drops empty text.
 */
package app.context;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils extends AppContext {

	public static void show(final CharSequence text, final int duration) {
		showOnUiThread(text, duration);
	}

	public static void show(final CharSequence text) {
		showOnUiThread(text, Toast.LENGTH_SHORT);
	}

	public static void showShort(final CharSequence text) {
		showOnUiThread(text, Toast.LENGTH_SHORT);
	}

	public static void showOnUiThread(final CharSequence text, final int duration) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			showToast(text, duration);
		} else {
			// The posted task calls show again, which now runs on the main looper and takes the
			// direct branch.
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {

				@Override
				public void run() {
					show(text, duration);
				}
			});
		}
	}

	public static void showToast(final CharSequence text, final int duration) {
		// Null or empty text shows nothing and raises no error.
		if (!TextUtils.isEmpty(text)) {
			Toast.makeText(getAppContext(), text, duration).show();
		}
	}
}
