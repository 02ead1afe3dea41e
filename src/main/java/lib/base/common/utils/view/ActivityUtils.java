/*
 * Facade over StatusBarUtils, ViewUtils and AppContext: many differently named entry points lead
 * to the same few calls, and the rest set or read a view's width, margins and height directly
 * through its layout params.
 */
package lib.base.common.utils.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.context.AppContext;
import lib.app.core.util.common.StatusBarUtils;
import lib.base.common.util.view.ViewUtils;

/**
 * 界面工具：状态栏与常用的控件设置
 */
public class ActivityUtils {

    public static void setContext(Context context) {
        AppContext.init(context);
    }

    /**
     * The content is laid out under a transparent status bar.
     */
    public static void initStatusBar(Activity activity) {
        StatusBarUtils.setTransparent(activity);
    }

    /**
     * Same effect as initStatusBar, as are setupWindow, setImmersive and setTranslucentStatus.
     */
    public static void initActivity(Activity activity) {
        initStatusBar(activity);
    }

    public static void setupWindow(Activity activity) {
        initStatusBar(activity);
    }

    public static void setImmersive(Activity activity) {
        initStatusBar(activity);
    }

    public static void setTranslucentStatus(Activity activity) {
        initStatusBar(activity);
    }

    public static void setStatusBarTranslucent(boolean translucent, Activity activity) {
        // false leaves the window unchanged; it does not undo an earlier transparent setup.
        if (translucent) {
            initStatusBar(activity);
        }
    }

    /**
     * dark true gives dark status bar icons, for a light background.
     */
    public static void setStatusBarDarkMode(boolean dark, Activity activity) {
        StatusBarUtils.setDarkMode(activity, dark);
    }

    public static void setStatusBarMode(boolean dark, Activity activity) {
        setStatusBarDarkMode(dark, activity);
    }

    public static void setStatusBarLightMode(boolean light, Activity activity) {
        // light is passed on as dark, so true gives dark icons, the same as
        // setStatusBarDarkMode(true).
        setStatusBarDarkMode(light, activity);
    }

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dpValue) {
        return ViewUtils.dp2px(context, dpValue);
    }

    public static void setVisible(View view, boolean visible) {
        ViewUtils.setVisible(view, visible);
    }

    public static void setViewVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setGone(View view, boolean gone) {
        // gone is inverted, so setGone(v, true) makes the view GONE.
        setVisible(view, !gone);
    }

    public static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }

    /**
     * Gold items show the view's activated state, which the layout's selector draws.
     */
    public static void setGoldStyle(TextView view, boolean gold) {
        // Unlike setText, this throws on a null view.
        view.setActivated(gold);
    }

    /**
     * A view that has not been laid out yet is measured first.
     */
    public static int getViewHeight(View view) {
        // A height of 0 is taken to mean not yet laid out, so a laid-out view whose height really
        // is zero is measured too.
        if (view.getHeight() == 0) {
            // UNSPECIFIED specs measure the view with no limit from a parent, giving the height it
            // wants.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            return view.getMeasuredHeight();
        }
        return view.getHeight();
    }

    public static void setWidth(View view, int width) {
        // Throws if the view has no layout params yet.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    public static void setLeftMargin(View view, int margin) {
        setMargin(view, margin, 1);
    }

    /**
     * side: 1 left, 2 top, 3 right, 4 bottom.
     */
    public static void setMargin(View view, int margin, int side) {
        // The params must be MarginLayoutParams, otherwise this cast throws ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // A side outside 1 to 4 changes no margin, but the params are still set again below.
        if (side == 1) {
            params.leftMargin = margin;
        } else if (side == 2) {
            params.topMargin = margin;
        } else if (side == 3) {
            params.rightMargin = margin;
        } else if (side == 4) {
            params.bottomMargin = margin;
        }
        // Setting the params again makes the view pick up the changed margin in its next layout.
        view.setLayoutParams(params);
    }

    /**
     * Returns the margin on the given side, numbered as in setMargin.
     */
    public static int getViewOffset(View view, int side) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (side == 1) {
            return params.leftMargin;
        } else if (side == 2) {
            return params.topMargin;
        } else if (side == 3) {
            return params.rightMargin;
        }
        // Any side other than 1, 2 or 3, e.g. 0 or 5, returns the bottom margin.
        return params.bottomMargin;
    }
}
