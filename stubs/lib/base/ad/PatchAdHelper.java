// Stand-in for the maker's ad library, which is not served: puts a placeholder banner into a dialog's ad container.
package lib.base.ad;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PatchAdHelper {
    private FrameLayout container;

    public void load(Activity activity, FrameLayout container, String id) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        TextView banner = new TextView(activity);
        banner.setGravity(Gravity.CENTER);
        banner.setText("广告 " + id);
        container.removeAllViews();
        container.addView(banner);
        this.container = container;
    }

    // The placeholder plays nothing, so there is nothing to pause or resume.
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        if (container != null) {
            container.removeAllViews();
            container = null;
        }
    }
}
