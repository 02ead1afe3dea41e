/*
 * Base for the app's dialogs. The constructors run one fixed setup sequence that subclasses fill
 * in by supplying a custom view or layout id, sizing the window, binding views and loading data,
 * and the dialog then registers itself as its own show and dismiss listener. Showing pushes the
 * dialog onto DialogStack and posts a show event. Dismissing destroys any patch ad, pops the stack
 * and posts a dismiss event, with an optional Callback2 told of both. Between start and stop it
 * listens to EventHub lifecycle changes to pause and resume its ad.
 */
package ad.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import lib.base.ad.PatchAdHelper;
import app.context.AppContext;
import app.util.LogUtils;
import app.ads.AutoInterstitialAdManager;
import app.core.DialogStack;
import app.event.EventHub;

import com.velvivo.pandadrama.data.event.DialogDismissEvent;
import com.velvivo.pandadrama.data.event.DialogShowEvent;

import com.velvivo.pandadrama.R;

public abstract class BaseDialog extends Dialog implements View.OnClickListener, EventHub.LifecycleListener,
        DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
    public Context ownerContext;
    public PatchAdHelper adHelper;
    public Callback2 callback;

    public BaseDialog(@NonNull Activity context) {
        super(context);
        init(context);
    }

    public boolean isCancelable() {
        return AppContext.isDialogCancelable();
    }

    public BaseDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    /**
     * Runs inside the super constructor, so the overrides it calls run before any subclass field
     * initializers. getCustomView, getLayoutId, configureWindow, bindViews and initData must
     * therefore not depend on those initializers. A non-null custom view wins over the layout id,
     * and a layout id of 0 leaves the dialog with no content view.
     */
    public final void init(Activity context) {
        ownerContext = context;
        setOwnerActivity(context);
        setCancelable(isCancelable());
        final View view = getCustomView();
        if (view != null) {
            setContentView(view);
        } else {
            final int layoutId = getLayoutId();
            if (layoutId != 0) {
                setContentView(layoutId);
            }
        }
        configureWindow(getWindow());
        bindViews();
        initData();
        setOnShowListener(this);
        setOnDismissListener(this);
    }

    public abstract void bindViews();

    /**
     * By default the window fills its parent in both directions over a transparent background.
     * Subclasses override this method to size the window differently.
     */
    public void configureWindow(final Window window) {
        window.setBackgroundDrawableResource(R.color.transparent);
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    public View getCustomView() {
        return null;
    }

    public abstract void initData();

    public abstract int getLayoutId();

    @Override
    public void onClick(final View v) {

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Any key or touch inside the dialog restarts the automatic interstitial schedule before
        // normal dispatch continues.
        AutoInterstitialAdManager.getInstance().scheduleAutoShow();
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        AutoInterstitialAdManager.getInstance().scheduleAutoShow();
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Loads a patch ad into express_container, and a null or empty id does nothing. The layout
     * must also contain banner_feed_ad_contain, otherwise this throws IllegalArgumentException.
     * One helper is created lazily and reused for later calls, so pause, resume and destroy reach
     * it.
     */
    public void showAd(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        final FrameLayout expressContainer = findViewById(com.velvivo.pandadrama.R.id.express_container);
        final RelativeLayout bannerContainer = findViewById(com.velvivo.pandadrama.R.id.banner_feed_ad_contain);
        if (expressContainer == null || bannerContainer == null) {
            throw new IllegalArgumentException("贴片广告必须得先添加[express_container]和[banner_feed_ad_contain]两个layout");
        }

        if (adHelper == null) {
            adHelper = new PatchAdHelper();
        }
        adHelper.load(getOwnerActivity(), expressContainer, id);
    }

    public BaseDialog setCallback(Callback2 callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Releases the ad before notifying the callback. It then pops the same dialog that onShow
        // pushed, which keeps DialogStack balanced.
        if (adHelper != null) {
            adHelper.destroy();
        }
        if (callback != null) {
            callback.onDismissed(dialog);
        }
        DialogStack.pop(dialog);
        DialogDismissEvent.notifyDialogDismiss(this);
    }

    @Override
    public void onPause() {
        LogUtils.debug(this + " onPause");
        if (adHelper != null) {
            adHelper.pause();
        }
    }

    @Override
    public void onResume() {
        LogUtils.debug(this + " onResume");
        if (adHelper != null) {
            adHelper.resume();
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (callback != null) {
            callback.onShown(dialog);
        }
        DialogStack.push(dialog);
        DialogShowEvent.notifyDialogDismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.debug(this + " onStart");
        // Registered only between onStart and onStop, so ad pause and resume follow lifecycle
        // events only while the dialog is started.
        EventHub.getInstance().addLifecycleListener(this);
    }

    @Override
    public void onStop() {
        LogUtils.debug(this + " onStop");
        EventHub.getInstance().removeLifecycleListener(this);
        super.onStop();
    }

    @Override
    public boolean onTouchEvent(@NonNull final MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void show() {
        // Shows only when the owner is an Activity that is not finishing. Any exception from
        // showing is swallowed, so the call may silently do nothing.
        if (ownerContext != null && ownerContext instanceof Activity) {
            // 检查当前activity是否已经结束
            try {
                if (!((Activity) ownerContext).isFinishing()) {
                    super.show();
                }
            } catch (Exception e) {
                // ignore exception
            }
        }

    }

    /**
     * Hooks with empty defaults, so callers override only the ones they need. BaseDialog itself
     * fires only onShown and onDismissed, and the other hooks are left for subclasses and callers
     * to fire.
     */
    public static abstract class Callback2 {

        public void onCancel() {

        }

        public void onEvent(Object... obj){}

        public void onConfirm() {

        }

        public void onResult(Object... obj) {

        }

        public void onDismissed(DialogInterface dialogInterface) {

        }

        public void onShown(DialogInterface dialogInterface) {

        }
    }
}
