/*
 * Shows a full-screen confirmation dialog with a title, images and two buttons, and reports which
 * control closed it. Views are looked up in bindViews, so the setters only work after bindViews
 * has run. Every click on a handled control calls the inherited callback, if one is set, before
 * dismissing.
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
 * 集卡确认弹窗
 */
public class ConfirmCardDialog extends BaseDialog {
    public ConfirmCardDialog(Activity activity) {
        super(activity, R.style.dialog_40);
        // Back press and outside taps do not close it; only the three handled controls do.
        setCancelable(false);
    }

    @Override
    public void configureWindow(Window window) {

        // A transparent background and MATCH_PARENT in both directions let the layout draw across
        // the whole window.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params=window.getAttributes();
        params.height=WindowManager.LayoutParams.MATCH_PARENT;
        params.width=WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public void bindViews() {

        titleView=findViewById(R.id.tv_title);
        findViewById(com.velvivo.pandadrama.R.id.iv_close).setOnClickListener(this);

        titleImage=findViewById(com.velvivo.pandadrama.R.id.iv_title);
        contentImage=findViewById(com.velvivo.pandadrama.R.id.iv_content);

        blueButton=findViewById(com.velvivo.pandadrama.R.id.tv_blue);
        yellowButton=findViewById(com.velvivo.pandadrama.R.id.tv_yellow);

        blueButton.setOnClickListener(this);
        yellowButton.setOnClickListener(this);
    }

    public TextView titleView;
    public ImageView titleImage;
    public ImageView contentImage;
    public TextView blueButton;
    public TextView yellowButton;
    public void loadImage(String url){
        // Uses the inherited ownerContext and loads without a placeholder, so the image stays
        // empty until the load finishes.
        ImageLoader.loadImageNoPlaceholder(ownerContext,url,contentImage);
    }
    public void showYellowOnly(){
        yellowButton.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the hidden blue button takes no space in the layout.
        blueButton.setVisibility(View.GONE);
    }
    public void setTitleImage(int resId) {
        titleImage.setImageResource(resId);
    }
    public void setTitle(CharSequence txt) {
        titleView.setText(txt);
    }
    public void setYellowText(CharSequence txt) {
        yellowButton.setText(txt);
    }
    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        // Close reports the event name "close", blue maps to onCancel and yellow to onConfirm;
        // every branch then dismisses.
        if(id==com.velvivo.pandadrama.R.id.iv_close){
            if(callback!=null) callback.onEvent("close");
            dismiss();
        }else if(id==com.velvivo.pandadrama.R.id.tv_blue){
            if(callback!=null) callback.onCancel();
            dismiss();
        }else if(id==com.velvivo.pandadrama.R.id.tv_yellow){
            if(callback!=null) callback.onConfirm();
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return com.velvivo.pandadrama.R.layout.dialog_confirm2_collectcard;
    }
}
