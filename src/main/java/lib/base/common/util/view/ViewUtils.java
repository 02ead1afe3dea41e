/*
 * View helpers: visibility toggling that ignores null views, and conversion from dp to pixels.
 */
package lib.base.common.util.view;

import android.content.Context;
import android.view.View;

/**
 * 视图工具
 */
public class ViewUtils {

    /**
     * false gives GONE. A null view is ignored.
     */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 10dp at density 2.75 is
        // 27.5 + 0.5, giving 28px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
