package app.core;

import com.velvivo.pandadrama.data.event.InterstitialAdDismissEvent;
import com.velvivo.pandadrama.data.event.UserDataEvent;
import com.velvivo.pandadrama.data.event.UserUIEvent;
import com.velvivo.pandadrama.data.event.WechatBindEvent;
import com.velvivo.pandadrama.event.BalanceChangedEvent;

/**
 * Each method posts a newly created event instance, so each post carries no data.
 */
public class EventPoster {

    public static void postUserUi() {
        p.c.a.c.c().k(new UserUIEvent());
    }

    public static void postUserData() {
        p.c.a.c.c().k(new UserDataEvent());
    }

    public static void postWechatBind() {
        p.c.a.c.c().k(new WechatBindEvent());
    }

    public static void postBalanceChanged() {
        p.c.a.c.c().k(new BalanceChangedEvent());
    }

    public static void postInterstitialAdDismiss() {
        p.c.a.c.c().k(new InterstitialAdDismissEvent());
    }
}
