/*
 * Shows a centred image dialog for a single resource site. showSiteAd builds it, and bindSite
 * stores the site and loads its picture into the content image. Tapping that image passes the
 * owner activity to the site's own click handling and then closes the dialog, while the close icon
 * only dismisses. Views are looked up while the BaseDialog constructor runs, so the image view
 * already exists by the time bindSite is called.
 */
package ad.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.velvivo.pandadrama.data.model.ResourceSiteListVo;

import app.context.DisplayUtils;
import app.core.ImageLoader;

import com.velvivo.pandadrama.R;

public class AdDialog extends BaseDialog {
    /**
     * Assigned from bindViews while the super constructor runs. It must keep no field initializer,
     * because an initializer would run after super returns and overwrite the bound view.
     */
    public ImageView imageView;

    public ResourceSiteListVo siteInfo;

    public AdDialog(Activity activity) {
        super(activity, R.style.dialog_20);
        // This overrides the cancelable value that BaseDialog.init took from AppContext, so
        // this dialog can always be cancelled with back.
        setCancelable(true);
    }

    public static void showSiteAd(Activity ownerActivity, ResourceSiteListVo site) {
        AdDialog dialog = new AdDialog(ownerActivity);
        dialog.bindSite(site);
        dialog.show();
    }

    /**
     * 配置dialog样式：居中，宽度为屏幕宽度的70%
     */
    @Override
    public void configureWindow(final Window window) {
        window.setBackgroundDrawableResource(android.R.color.transparent);
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // With a screen width of 1080 pixels this gives 1080 * 0.7 = 756, truncated by the int
        // cast.
        layoutParams.width = (int) (DisplayUtils.getScreenWidth() * 0.7);
        window.setAttributes(layoutParams);
    }

    @Override
    public void bindViews() {
        this.imageView = findViewById(com.velvivo.pandadrama.R.id.iv_content);
        findViewById(com.velvivo.pandadrama.R.id.iv_close).setOnClickListener(this);
        imageView.setOnClickListener(this);
    }

    public final void bindSite(ResourceSiteListVo site) {
        this.siteInfo = site;
        // site must not be null, since getPic is called on it directly.
        ImageLoader.loadImageNoPlaceholder(ownerContext, site.getPic(), imageView);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.velvivo.pandadrama.R.id.iv_close) {
            dismiss();
        } else if (id == com.velvivo.pandadrama.R.id.iv_content) {
            if (siteInfo != null) {
                siteInfo.onClick(getOwnerActivity());
            }
            dismiss();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return com.velvivo.pandadrama.R.layout.dialog_ad;
    }

}
