/*
 * Small static view helpers: a one-shot wait for the next layout, padding and margin copies
 * between views and Rect, the status bar height lookup and a null check that throws with a
 * message.
 */
package app.activity.tracker.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

public final class LayerUtils {

    /**
     * Runs the task once, after the view's next layout.
     */
    public static void onViewLayout(@NonNull final View view, @NonNull final Runnable task) {
        // The listener removes itself before running the task, so the task runs only once even if
        // it triggers another layout.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                task.run();
            }
        });
    }

    public static void setViewPadding(@NonNull View view, @NonNull Rect padding) {
        view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
    }

    public static void getViewPadding(@NonNull View view, @NonNull Rect out) {
        out.set(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void getViewMargin(@NonNull View view, @NonNull Rect out) {
        // Cleared first, so a view whose layout params carry no margins yields all zeros.
        out.setEmpty();
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            out.set(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin);
        }
    }

    public static int getStatusBarHeight(@NonNull Activity activity) {
        // Looks the dimension up by name in the system package; a lookup result of 0 means not
        // found, and then the height is 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    @NonNull
    public static <T> T requireNonNull(T object, String message) {
        // Throws a NullPointerException carrying the given message; otherwise returns the same
        // object so it can be used inline.
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
