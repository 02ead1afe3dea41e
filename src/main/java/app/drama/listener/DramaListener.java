/*
 * Drama-player listener that runs the SDK base handling, then forwards page changes, video plays
 * and completions to its own DrawListener. This way DrawListener.tipState tracks drama playback
 * too. Subclasses overriding these methods must call super or the forwarding stops.
 */
package app.drama.listener;

import androidx.annotation.CallSuper;

import com.bytedance.sdk.dp.IDPDramaListener;

import java.util.Map;

public class DramaListener extends IDPDramaListener {
    public final DrawListener drawListener = new DrawListener();

    @Override
    @CallSuper
    public void onDPPageChange(int page, Map<String, Object> extraInfo) {
        super.onDPPageChange(page, extraInfo);
        drawListener.onDPPageChange(page, extraInfo);
    }

    @Override
    @CallSuper
    public void onDPVideoCompletion(Map<String, Object> extraInfo) {
        super.onDPVideoCompletion(extraInfo);
        drawListener.onDPVideoCompletion(extraInfo);
    }

    @Override
    @CallSuper
    public void onDPVideoPlay(Map<String, Object> extraInfo) {
        super.onDPVideoPlay(extraInfo);
        drawListener.onDPVideoPlay(extraInfo);
    }
}
