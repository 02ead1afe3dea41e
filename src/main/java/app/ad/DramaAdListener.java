/*
 * Receives the drama SDK's ad lifecycle callbacks, from request and fill through show, playback
 * and click, and only writes each event's payload map to the debug log under one shared tag. It
 * keeps no state and changes no ad behavior, so any reaction to an ad event has to be added in
 * these overrides.
 */
package app.ad;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;

import app.util.LogUtils;

/**
 * 广告事件回调
 */
public class DramaAdListener extends IDPAdListener {

    // 广告展示
    @Override
    public void onDPAdShow(Map<String, Object> map) {
        // The show event is logged as the bare map text with no event label, unlike the other
        // callbacks; map.toString() is called directly here and in every callback, so each one
        // expects a non-null map.
        LogUtils.debug("IDPAdListenerImpl", "" + map.toString());
    }

    // 广告请求失败
    @Override
    public void onDPAdRequestFail(int code, String message, Map<String, Object> map) {
        // Only the map is logged; the failure code and message arguments are not written anywhere.
        LogUtils.debug("IDPAdListenerImpl", "onDPAdRequestFail map = " + map.toString());
    }

    // 广告填充失败
    @Override
    public void onDPAdFillFail(Map<String, Object> map) {
        LogUtils.debug("IDPAdListenerImpl", "onDPAdFillFail map = " + map.toString());
    }

    // 广告请求开始
    @Override
    public void onDPAdRequest(Map<String, Object> map) {
        LogUtils.debug("IDPAdListenerImpl", "onDPAdRequest map =  " + map.toString());
    }

    // 广告请求成功
    @Override
    public void onDPAdRequestSuccess(Map<String, Object> map) {
        LogUtils.debug("IDPAdListenerImpl", "onDPAdRequestSuccess map = " + map.toString());
    }

    // 广告播放开始
    @Override
    public void onDPAdPlayStart(Map<String, Object> map) {
        LogUtils.debug("IDPAdListenerImpl", "onDPAdPlayStart map = " + map.toString());
    }

    // 广告播放暂停
    @Override
    public void onDPAdPlayPause(Map<String, Object> map) {
        LogUtils.debug("IDPAdListenerImpl", "onDPAdPlayPause map = " + map.toString());
    }

    // 广告播放继续
    @Override
    public void onDPAdPlayContinue(Map<String, Object> map) {
        LogUtils.debug("IDPAdListenerImpl", "onDPAdPlayContinue map = " + map.toString());
    }

    // 广告播放完成
    @Override
    public void onDPAdPlayComplete(Map<String, Object> map) {
        LogUtils.debug("IDPAdListenerImpl", "onDPAdPlayComplete map = " + map.toString());
    }

    // 广告被点击
    @Override
    public void onDPAdClicked(Map<String, Object> map) {
        LogUtils.debug("IDPAdListenerImpl", "onDPAdClicked map = " + map.toString());
    }
}
