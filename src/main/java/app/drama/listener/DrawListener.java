/*
 * Tracks each video's playback so a tip can appear when the user leaves a video they started but
 * did not finish. onDPVideoPlay sets bit 1 and onDPVideoCompletion sets bit 2. onDPPageChange then
 * calls showChangeTip, which checks both bits before resetting them for the next video.
 */
package app.drama.listener;

import android.view.Gravity;

import androidx.annotation.CallSuper;

import com.bytedance.sdk.dp.IDPDrawListener;
import com.velvivo.pandadrama.R;

import java.util.Map;

import app.context.DisplayUtils;
import per.goweii.layer.core.anim.AnimStyle;

public class DrawListener extends IDPDrawListener {
    public final TipFlags tipState = new TipFlags();


    @Override
    @CallSuper
    public void onDPPageChange(int page, Map<String, Object> extraInfo) {
        super.onDPPageChange(page, extraInfo);
        tipState.showChangeTip();
    }

    @Override
    @CallSuper
    public void onDPVideoCompletion(Map<String, Object> extraInfo) {
        super.onDPVideoCompletion(extraInfo);
        tipState.setCompletedFlag();
    }

    @Override
    @CallSuper
    public void onDPVideoPlay(Map<String, Object> extraInfo) {
        super.onDPVideoPlay(extraInfo);
        tipState.setPlayingFlag();
    }

    // Bit 1: the current video started playing, bit 2: it played to the end
    public static class TipFlags {
        /**
         * Public bitmask shared by the setters and checks below; other code can read or change it
         * directly.
         */
        public int flags;

        public void setPlayingFlag() {
            this.addFlag(1);
        }

        public void setCompletedFlag() {
            this.addFlag(2);
        }

        public void addFlag(final int flag) {
            this.flags |= flag;
        }

        public void clearFlag(final int flag) {
            this.flags &= ~flag;
        }

        public boolean hasFlag(final int flag) {
            return (flag & this.flags) != 0;
        }

        /**
         * With flags 1 (played, not finished) the tip is shown; with 3 (finished) or 0 (never
         * played) it is not. Either way both bits are reset afterwards.
         */
        public void showChangeTip() {
            // Started playing but left before the end
            if (hasFlag(1) && !hasFlag(2)) {
                q.a.a.c.a toastLayer = q.a.a.c.a.M0();
                toastLayer.W0(R.layout.toast_layer_drama_change_tips);
                toastLayer.Y0(Gravity.CENTER);
                toastLayer.X0(2000L);
                toastLayer.Z0(DisplayUtils.dp2px(50.0F));
                toastLayer.d0(AnimStyle.BOTTOM_ZOOM_ALPHA);
                toastLayer.h0(true);
            }
            // Clearing on every page change stops a completion on one video from suppressing the
            // tip on the next.
            clearFlag(1);
            clearFlag(2);
        }
    }
}
