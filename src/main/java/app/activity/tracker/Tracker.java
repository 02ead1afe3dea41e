package app.activity.tracker;

/**
 * Something that tells its listeners each time it binds its data.
 */
public interface Tracker {

    void addListener(Listener listener);

    interface Listener {
        void onTrack(Tracker it);
    }
}
