/*
 * Each method posts a new instance of one event class on the default greenrobot EventBus. Only
 * subscribers registered for that class when it is posted receive it, and nothing is posted
 * sticky.
 */
package app.core;

import com.velvivo.pandadrama.data.event.InterstitialAdDismissEvent;
import com.velvivo.pandadrama.data.event.UserDataEvent;
import com.velvivo.pandadrama.data.event.UserUIEvent;
import com.velvivo.pandadrama.data.event.WechatBindEvent;
import com.velvivo.pandadrama.event.BalanceChangedEvent;

public class EventPoster {

    /**
     * AppDataCache posts this after it changes gold, money, sign days, video counts or the card
     * flag.
     */
    public static void postUserUi() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new UserUIEvent());
    }

    public static void postUserData() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new UserDataEvent());
    }

    public static void postWechatBind() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new WechatBindEvent());
    }

    public static void postBalanceChanged() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new BalanceChangedEvent());
    }

    public static void postInterstitialAdDismiss() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new InterstitialAdDismissEvent());
    }
}
