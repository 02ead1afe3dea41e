package com.velvivo.pandadrama.data.model;

import android.content.Context;
import android.text.TextUtils;

import cn.apps.quicklibrary.custom.bean.BaseModel;

import lib.util.time.ServerClock;
import lib.android.common.utils.date.DateUtils;
import lib.app.common.general.util.UriLauncher;
import app.context.ToastUtils;

import app.core.WeChatApi;

import org.velvivo.pandadrama.browser.WebBrowserActivity;

/**
 * 广告位资源的
 *
 */
public class ResourceSiteListVo extends BaseModel {
    /**
     * 广告位ID
     */
    public int adSiteId;
    /**
     * 结束时间（精确到时分秒）
     */
    public String endTime;
    /**
     * H5跳转链接
     */
    public String h5Url;
    /**
     * 资源ID
     */
    public String id;
    /**
     * 打开类别：
     * 0：仅展示
     * 1：app内部路由跳转（opType为1后边H5Url有路由标识），
     * 2：h5打开
     * 3：按 h5Url 打开链接
     * 4：微信小程序跳转
     * 其他：提示版本暂不支持
     */
    public int openType;
    /**
     * 资源图片
     */
    public String pic;
    /**
     * 开始时间
     */
    public String startTime;
    /**
     * 资源标题
     */
    public String title;
    /**
     * 小程序id
     */
    public String weixinAppletId;

    public int getAdSiteId() {
        return adSiteId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getId() {
        return id;
    }

    public int getOpenType() {
        return openType;
    }

    public String getPic() {
        return pic;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public String getWeixinAppletId() {
        return weixinAppletId;
    }

    /**
     * 现在是否在活动时间 true的话就是 广告显示  false 广告不显示
     */
    public boolean isCurrentTime() {
        //没有设置时间默认有效
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            return true;
        }
        // At least one time is set here; the other is still passed to parseToMillis even if empty.
        // Both ends are inclusive, so a resource ending at 12:00:00 still shows when now is
        // exactly 12:00:00. Now comes from ServerClock, not System.currentTimeMillis.
        long startTimeL = DateUtils.parseToMillis(startTime);
        long endTimeL = DateUtils.parseToMillis(endTime);
        long now = ServerClock.getInstance().currentTimeMillis();
        return (now >= startTimeL && now <= endTimeL);
    }



    /**
     * Acts on openType. 0 does nothing and 1 matches h5Url as an in-app route key. 2 opens h5Url
     * in the app's web page and 3 hands it to UriLauncher.launch. 4 launches the WeChat mini
     * program, and any other value shows an upgrade toast.
     */
    public void onClick(Context context) {
        switch (openType) {
            case 0:
                //仅展示
                break;
            case 1:
                //app内部路由跳转（opType为1后边H5Url有路由标识），
                //H5Url 可能为空
                matchAppRoute(context);
                break;
            case 2:
                //h5打开
                WebBrowserActivity.start(context, h5Url);
                break;
            case 3:
                UriLauncher.launch(context, h5Url);
                break;
            case 4:
                //微信小程序跳转 weixinAppletId
                openWeixinApplet(context);
                break;
            default:
                ToastUtils.show("该版本暂不支持，请升级哦");
                break;
        }
    }

    public void setAdSiteId(int adSiteId) {
        this.adSiteId = adSiteId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeixinAppletId(String weixinAppletId) {
        this.weixinAppletId = weixinAppletId;
    }

    /**
     * app 内部路由跳转
     */
    public final void matchAppRoute(Context context) {
        // Needed also because switching on a null String throws NullPointerException.
        if (TextUtils.isEmpty(h5Url)) {
            return;
        }
        switch (h5Url) {
            case "app.function.invite_friend":
                break;
            case "app.game.puzzle":
                break;
            case "app.game.collect_card":
                break;
            case "app.game.turntable":
                break;
            case "app.game.rebate":
                break;
            case "app.page.mystery_shop":
                break;
            default:
                break;
        }
    }

    /**
     * 打开微信小程序
     */
    public final void openWeixinApplet(Context context) {
        // Passes weixinAppletId and h5Url as they stand; neither is checked here.
        WeChatApi.getInstance().launchMiniProgram(weixinAppletId,h5Url);
    }
}
