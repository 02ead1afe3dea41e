/*
 * Shows a reward dialog for card fragments, filling the title and description from string
 * resources. Any click on either of its two controls simply dismisses it.
 */
package app.telrorio.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ad.dialog.BaseDialog;
import app.context.AppContext;

import com.velvivo.pandadrama.R;

public class DebrisRewardDialog extends BaseDialog {
    public DebrisRewardDialog(@NonNull Activity activity) {
        super(activity, R.style.dialog_40);
        // Calls the inherited showAd with a fixed ad key as soon as the dialog is built.
        showAd("tp004");
    }

    @Override
    public void bindViews(){
        image=findViewById(com.velvivo.pandadrama.R.id.iv_image);
        nameView=findViewById(com.velvivo.pandadrama.R.id.tv_name);
        descView=findViewById(com.velvivo.pandadrama.R.id.tv_desc);
        findViewById(com.velvivo.pandadrama.R.id.iv_operation).setOnClickListener(this);
        findViewById(com.velvivo.pandadrama.R.id.iv_close).setOnClickListener(this);
    }
    public ImageView image;
    public TextView nameView;
    public TextView descView;
    public void showReward(String cardName,int num,int day,int icon){
        // The title resource receives the card name and the day count; the description receives
        // the amount and the card name, in that order, so these must match the placeholders in
        // those strings.
        nameView.setText(AppContext.getString(com.velvivo.pandadrama.R.string.collect_debris_reward_title,cardName,day));
        descView.setText(AppContext.getString(com.velvivo.pandadrama.R.string.collect_debris_reward_desc,num,cardName));
        image.setImageResource(icon);
    }
    @Override
    public void onClick(View v) {
        // Both the operation and the close button dismiss the dialog without reporting anything to
        // a callback.
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return com.velvivo.pandadrama.R.layout.dialog_debris_reward;
    }

    @Override
    public void initData() {

    }
}
