/*
 * Shows a full-screen success dialog with an image loaded from a URL and a description text.
 * Closing it only dismisses it, while the next button also notifies the inherited callback.
 */
package app.telrorio.dialog;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import ad.dialog.BaseDialog;
import app.core.ImageLoader;

import com.velvivo.pandadrama.R;

/**
 * 集卡成功弹窗
 */
public class SuccessCardDialog extends BaseDialog {
    public SuccessCardDialog(Activity activity) {
        super(activity, R.style.dialog_40);
    }

    @Override
    public void configureWindow(Window window) {
        // A transparent background and MATCH_PARENT in both directions let the layout fill the
        // whole window.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params=window.getAttributes();
        params.height=WindowManager.LayoutParams.MATCH_PARENT;
        params.width=WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public void bindViews() {
        findViewById(com.velvivo.pandadrama.R.id.tv_close).setOnClickListener(this);
        contentImage=findViewById(com.velvivo.pandadrama.R.id.iv_content);
        descView=findViewById(com.velvivo.pandadrama.R.id.tv_desc);
        findViewById(com.velvivo.pandadrama.R.id.tv_next).setOnClickListener(this);
    }

    public TextView descView;
    public ImageView contentImage;
    public void loadImage(String url){
        // Loads into contentImage without a placeholder, so the view stays empty until the load
        // completes; it requires bindViews to have run.
        ImageLoader.loadImageNoPlaceholder(ownerContext,url,contentImage);
    }
    public void setDesc(CharSequence txt) {
        descView.setText(txt);
    }
    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        // Close dismisses without any callback, so a listener cannot tell it apart from the dialog
        // being dismissed in another way.
        if(id==com.velvivo.pandadrama.R.id.tv_close){
            dismiss();
        }else if(id==com.velvivo.pandadrama.R.id.tv_next){
            // Next calls onConfirm, if a callback is set, before dismissing, so the listener runs
            // while the dialog is still showing.
            if(callback!=null) callback.onConfirm();
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return com.velvivo.pandadrama.R.layout.dialog_collectcard_success;
    }
}
