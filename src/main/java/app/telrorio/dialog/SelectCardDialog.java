/*
 * Shows a full-screen picker of cards in a Collect9CardView and returns the chosen position to the
 * inherited callback. Data is passed in through setData after bindViews has run. Confirming
 * requires a selection, and closing the dialog reports nothing.
 */
package app.telrorio.dialog;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.context.ToastUtils;

import org.velvivo.pandadrama.telrorio.model.ParticipationActivityInfoVo;
import org.velvivo.pandadrama.telrorio.ui.widget.Collect9CardView;

import ad.dialog.BaseDialog;

import com.velvivo.pandadrama.R;

/**
 * 卡片选择弹窗
 */
public class SelectCardDialog extends BaseDialog {
    public SelectCardDialog(Activity activity) {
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

        TextView titleView=findViewById(R.id.tv_title);
        findViewById(com.velvivo.pandadrama.R.id.iv_close).setOnClickListener(this);

        collectView=findViewById(com.velvivo.pandadrama.R.id.collect9CardView);
        // Makes the cards selectable, because getSelectPostion is the only source of the value
        // returned on confirm.
        collectView.setClickAble(true);
        yellowView=findViewById(com.velvivo.pandadrama.R.id.tv_yellow);
        yellowView.setOnClickListener(this);
    }

    public Collect9CardView collectView;
    public TextView yellowView;

    public void setData(ParticipationActivityInfoVo activity) {
        collectView.setDatas(activity);
    }
    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if(id==com.velvivo.pandadrama.R.id.iv_close){
            dismiss();
        }else if(id==com.velvivo.pandadrama.R.id.tv_yellow){
            // A negative position means no card is selected, so the dialog shows a toast asking
            // the user to pick one first and stays open.
            if(collectView.getSelectPostion()<0){
                ToastUtils.show("请先选择卡片哦");
                return;
            }
            // The same selected position that passed the check is handed to onResult before the
            // dialog is dismissed.
            if(callback!=null) callback.onResult(collectView.getSelectPostion());
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return com.velvivo.pandadrama.R.layout.dialog_select_collectcards;
    }
}
