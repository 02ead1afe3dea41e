/*
 * Keeps one process-wide set of listener lists and fans each event out to every listener of the
 * matching kind, in registration order. Callers get the shared hub through getInstance, register
 * with the add methods and unregister with the remove methods. The dispatch methods then call each
 * registered listener synchronously on the caller's thread. Only getInstance is synchronized, so
 * the lists have no locking of their own. A WeChat BaseResp goes both to result listeners and to
 * WeChat share listeners.
 */
package app.event;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.List;

/**
 * This is a plain listener registry on ArrayLists. Data listeners may remove themselves while
 * they are called: those loops run over a copy of the list.
 */
public class EventHub {

    /**
     * Null until the first getInstance call creates the hub, so code that reads this field
     * directly may see null.
     */
    public static EventHub instance;

    public List<LifecycleListener> lifecycleListeners = new ArrayList<>();

    public List<TickListener> tickListeners = new ArrayList<>();

    public List<ResultListener> resultListeners = new ArrayList<>();

    public List<DataListener> dataListeners = new ArrayList<>();

    public List<ActionListener> actionListeners = new ArrayList<>();

    public List<WeChatShareListener> weChatShareListeners = new ArrayList<>();

    public List<QQShareListener> qqShareListeners = new ArrayList<>();

    public EventHub() {

    }

    /**
     * Synchronized so that concurrent first calls still create a single hub; every later call
     * returns that same object.
     */
    public static synchronized EventHub getInstance() {
        if (instance == null) {
            instance = new EventHub();
        }
        return instance;
    }

    public void addLifecycleListener(LifecycleListener listener) {
        // The contains check keeps each listener at most once, compared with equals, so a second
        // add of the same listener is ignored and it is still called once per event.
        if (lifecycleListeners.contains(listener))
            return;
        lifecycleListeners.add(listener);
    }

    public void addTickListener(TickListener listener) {
        if (tickListeners.contains(listener))
            return;
        tickListeners.add(listener);
    }

    public void addResultListener(ResultListener listener) {
        if (resultListeners.contains(listener))
            return;
        resultListeners.add(listener);
    }

    public void addDataListener(DataListener listener) {
        if (dataListeners.contains(listener))
            return;
        dataListeners.add(listener);
    }

    /**
     * Removing a listener that was never added does nothing; List.remove drops only the first
     * equal entry, which is the only one because adds skip duplicates.
     */
    public void removeDataListener(DataListener listener) {
        if (!dataListeners.contains(listener)) {
            return;
        }
        dataListeners.remove(listener);
    }

    public void removeLifecycleListener(LifecycleListener listener) {
        if (!lifecycleListeners.contains(listener)) {
            return;
        }
        lifecycleListeners.remove(listener);
    }

    public void removeTickListener(TickListener listener) {
        tickListeners.remove(listener);
    }

    public void removeResultListener(ResultListener listener) {
        resultListeners.remove(listener);
    }

    public void addWeChatShareListener(WeChatShareListener listener) {
        if (!weChatShareListeners.contains(listener))
            weChatShareListeners.add(listener);
    }

    public void removeWeChatShareListener(WeChatShareListener listener) {
        weChatShareListeners.remove(listener);
    }

    public void addQQShareListener(QQShareListener listener) {
        if (!qqShareListeners.contains(listener))
            qqShareListeners.add(listener);
    }

    public void removeQQShareListener(QQShareListener listener) {
        qqShareListeners.remove(listener);
    }

    public void dispatchAction() {
        for (ActionListener listener : actionListeners)
            listener.execute();
    }

    public void pauseAll() {
        for (LifecycleListener listener : lifecycleListeners)
            listener.onPause();
    }

    public void resumeAll() {
        for (LifecycleListener listener : lifecycleListeners)
            listener.onResume();
    }

    /**
     * Every tick listener is called before any QQ share listener. Both loops walk the live lists,
     * so a listener here must not add or remove listeners of either kind during its call.
     */
    public void tick() {
        for (TickListener listener : tickListeners)
            listener.onTick2();
        // tick 由 QQ 分享完成触发
        for (QQShareListener listener : qqShareListeners)
            listener.onQQShareSuccess();
    }

    /**
     * Every result listener receives the response before any WeChat share listener, and both get
     * the same BaseResp object.
     */
    public void dispatchResult(BaseResp resp) {
        for (ResultListener listener : resultListeners)
            listener.onResult(resp);
        for (WeChatShareListener listener : weChatShareListeners)
            listener.onWeChatShareSuccess(resp);
    }

    /**
     * Each data listener present when dispatch starts is called, even one that an earlier listener
     * removes during the loop; a listener added during the loop first hears the next dispatch.
     */
    public void dispatchData(Object data) {
        for (DataListener listener : new ArrayList<>(dataListeners))
            listener.onData(data);
    }

    /**
     * Only data listeners get onCancel; lifecycle listeners are not notified here.
     */
    public void stopAll() {
        for (DataListener listener : new ArrayList<>(dataListeners))
            listener.onCancel();
    }

    public interface LifecycleListener {
        void onPause();

        void onResume();
    }

    public interface TickListener {
        void onTick2();
    }

    public interface ResultListener {
        void onResult(BaseResp resp);
    }

    public interface DataListener {
        void onCancel();

        void onData(Object data);
    }

    public interface ActionListener {
        void execute();
    }

    public interface WeChatShareListener {
        void onWeChatShareSuccess(BaseResp resp);
    }

    public interface QQShareListener {
        void onQQShareSuccess();
    }
}
