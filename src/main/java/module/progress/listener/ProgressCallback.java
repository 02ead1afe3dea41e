/*
 * Listener that receives a current time with a percentage, and a finish signal.
 */
package module.progress.listener;

/**
 * 进度回调
 */
public interface ProgressCallback {

    void onProgress(int currentTime, double percent);

    void onFinish();
}
