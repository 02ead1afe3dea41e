/*
 * Static fields shared across the process, read and written without synchronization.
 */
package m.t.state;

public class SharedState {

    public static long lastTime;

    public static double lastEcpm;

    public static boolean enabled;

    public static boolean isNewUserState;

}
