package lib.util.time;

/**
 * 服务器时间：按服务器时间校准后的当前时间，未校准时为本机时间
 */
public class ServerClock {

    public static volatile ServerClock instance;

    /**
     * Server time minus local time, in ms.
     */
    public volatile long offset;

    public static ServerClock getInstance() {
        if (instance == null) {
            synchronized (ServerClock.class) {
                if (instance == null) {
                    instance = new ServerClock();
                }
            }
        }
        return instance;
    }

    /**
     * serverTime is the server's current time in ms; a value of 0 or less is ignored.
     */
    public void calibrate(long serverTime) {
        if (serverTime > 0) {
            offset = serverTime - System.currentTimeMillis();
        }
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis() + offset;
    }
}
