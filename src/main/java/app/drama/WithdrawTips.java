/*
 * Shows a short text tip as a centered toast layer, offset by 50 dp, for two seconds with a zoom
 * and fade animation; an empty tip only logs and shows nothing.
 */
package app.drama;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velvivo.pandadrama.R;

import app.context.DisplayUtils;
import app.core.BusinessUtil;

import per.goweii.layer.core.anim.AnimStyle;

import popup.layer.kit.core.PopupLayer;
import popup.layer.kit.toast.ToastPopup;

// 提现提示
public class WithdrawTips {

    /**
     * 显示提示工具条
     */
    public static void show(final String tips) {
        if (TextUtils.isEmpty(tips)) {
            BusinessUtil.logDebug("");
            return;
        }

        ToastPopup layerBuilder = ToastPopup.create();
        layerBuilder.setContentLayout(R.layout.toast_layer_withdraw_tips);
        layerBuilder.setOffset(DisplayUtils.dp2px(50.0F));
        layerBuilder.setDuration(2000L);
        layerBuilder.setGravity(Gravity.CENTER);
        layerBuilder.setAnimStyle(AnimStyle.BOTTOM_ZOOM_ALPHA);
        // The text is set when the layer binds its layout, since the content view is looked up
        // from the bound layer; tips is final so the listener can capture it.
        layerBuilder.addOnBindListener(new PopupLayer.BindListener() {
            @Override
            public void onBind(@NonNull PopupLayer layer) {
                TextView text = (TextView) layer.getView(com.velvivo.pandadrama.R.id.tv_content);
                text.setText(tips);
            }
        });
        layerBuilder.show();
    }
}
