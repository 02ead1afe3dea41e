package app.ad;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;

import libs.quick.core.util.common.Logger;

/**
 * 广告事件回调
 */
public class DramaAdListener extends IDPAdListener {

    // 广告展示
    @Override
    public void onDPAdShow(Map<String, Object> map) {
        Logger.d("IDPAdListenerImpl", "" + map.toString());
    }

    // 广告请求失败
    @Override
    public void onDPAdRequestFail(int code, String message, Map<String, Object> map) {
        Logger.d("IDPAdListenerImpl", "onDPAdRequestFail map = " + map.toString());
    }

    // 广告填充失败
    @Override
    public void onDPAdFillFail(Map<String, Object> map) {
        Logger.d("IDPAdListenerImpl", "onDPAdFillFail map = " + map.toString());
    }

    // 广告请求开始
    @Override
    public void onDPAdRequest(Map<String, Object> map) {
        Logger.d("IDPAdListenerImpl", "onDPAdRequest map =  " + map.toString());
    }

    // 广告请求成功
    @Override
    public void onDPAdRequestSuccess(Map<String, Object> map) {
        Logger.d("IDPAdListenerImpl", "onDPAdRequestSuccess map = " + map.toString());
    }

    // 广告播放开始
    @Override
    public void onDPAdPlayStart(Map<String, Object> map) {
        Logger.d("IDPAdListenerImpl", "onDPAdPlayStart map = " + map.toString());
    }

    // 广告播放暂停
    @Override
    public void onDPAdPlayPause(Map<String, Object> map) {
        Logger.d("IDPAdListenerImpl", "onDPAdPlayPause map = " + map.toString());
    }

    // 广告播放继续
    @Override
    public void onDPAdPlayContinue(Map<String, Object> map) {
        Logger.d("IDPAdListenerImpl", "onDPAdPlayContinue map = " + map.toString());
    }

    // 广告播放完成
    @Override
    public void onDPAdPlayComplete(Map<String, Object> map) {
        Logger.d("IDPAdListenerImpl", "onDPAdPlayComplete map = " + map.toString());
    }

    // 广告被点击
    @Override
    public void onDPAdClicked(Map<String, Object> map) {
        Logger.d("IDPAdListenerImpl", "onDPAdClicked map = " + map.toString());
    }
}
