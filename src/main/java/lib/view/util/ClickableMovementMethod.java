/*
 * When a finger lifts, finds the URLSpan under the touch and starts the activity named in
 * BrowserConfig with the URL as an extra; any other event goes to LinkMovementMethod.
 */
package lib.view.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import lib.app.core.util.common.BrowserConfig;

/**
 * 文本中的链接点击后用应用内浏览器打开
 */
public class ClickableMovementMethod extends LinkMovementMethod {

    public Context context;

    public ClickableMovementMethod(Context context) {
        this.context = context;
    }

    /**
     * Without a browser set in BrowserConfig, links open as LinkMovementMethod opens them.
     */
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && BrowserConfig.browserClassName != null) {
            // Moves the touch into layout space by removing padding and adding scroll, e.g. x 40
            // with padding 16 and scroll 0 gives 24.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            // Maps the point to a line first, then to the nearest character offset on that line.
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            URLSpan[] spans = buffer.getSpans(offset, offset, URLSpan.class);
            if (spans.length > 0) {
                Intent intent = new Intent();
                intent.setClassName(context, BrowserConfig.browserClassName);
                // Only the first span at the offset is used, and its URL is passed as
                // "type_extra".
                intent.putExtra("type_extra", spans[0].getURL());
                if (!(context instanceof Activity)) {
                    // Starting an activity from a context that is not an Activity needs a new
                    // task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                // Returning true consumes the event, so super does not open the link as well.
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
