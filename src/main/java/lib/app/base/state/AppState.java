/*
 * Holds a static flag for whether the home screen is alive; init starts the idle-check service
 * with the application context.
 */
package lib.app.base.state;

import android.app.Activity;
import android.content.Intent;

import com.velvivo.pandadrama.luckbag.service.VideoStarVillageCheckActionService;

/**
 * 首页状态：首页是否存活，进入首页时启动视频闲置检测服务
 */
public class AppState {

    /**
     * 首页 onResume 置为 true，onDestroy 置为 false
     */
    public static boolean mainActive;

    public static void init(Activity activity) {
        activity.startService(new Intent(activity.getApplicationContext(), VideoStarVillageCheckActionService.class));
    }
}
