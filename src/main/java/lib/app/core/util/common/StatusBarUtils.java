package lib.app.core.util.common;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.context.DisplayUtils;

/**
 * 沉浸式状态栏：透明状态栏、状态栏字体颜色，以及为状态栏留出顶部空间
 */
public class StatusBarUtils {

    /**
     * Adds the status bar height to the view's top padding, and to its height when that is fixed.
     */
    public static void fitStatusBar(View view) {
        if (view == null) {
            return;
        }
        int height = DisplayUtils.getStatusBarHeight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += height;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Adds the status bar height to the view's top margin.
     */
    public static void addStatusBarMargin(View view) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin += DisplayUtils.getStatusBarHeight();
        view.setLayoutParams(params);
    }

    /**
     * Content is laid out under a transparent status bar.
     */
    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * darkMode true gives dark status bar icons and text, for light backgrounds.
     */
    public static void setDarkMode(Activity activity, boolean darkMode) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (darkMode) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
