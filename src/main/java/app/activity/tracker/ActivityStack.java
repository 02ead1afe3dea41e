/*
 * Tracks the app's live activities in creation order through application lifecycle callbacks, so
 * code without a context can find the top activity, find an activity by class, or finish all of
 * them. The list holds weak references. onActivityCreated appends to it and onActivityDestroyed
 * removes from it, while the lookups also prune references that have been cleared.
 */
package app.activity.tracker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import app.activity.tracker.util.LayerUtils;
import app.context.AppContext;

public final class ActivityStack {

    /**
     * Ordered oldest to newest by creation, so the last live entry counts as the top activity.
     * Weak references keep this list from holding finished activities in memory.
     */
    public final List<WeakReference<Activity>> activities =
            Collections.synchronizedList(new LinkedList<WeakReference<Activity>>());

    public static ActivityStack instance;

    public ActivityStack(@NonNull Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityCallbacks());
    }

    /**
     * Builds the single instance lazily from AppContext's application; tracking starts only then,
     * so activities created before the first call are never recorded.
     */
    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack(AppContext.getApplication());
        }
        return instance;
    }

    /**
     * Request tags are the toString() of the context that sent them. Network threads call this,
     * so it walks a copy of the list.
     */
    public boolean containsTag(String tag) {
        // Matches an activity whose toString() equals the tag, e.g. a tag sent by an activity
        // still alive returns true, while one from a destroyed activity returns false.
        for (Object reference : activities.toArray()) {
            Activity activity = ((WeakReference<Activity>) reference).get();
            if (activity != null && TextUtils.equals(tag, activity.toString())) {
                return true;
            }
        }
        return false;
    }

    public void exitApp() {
        // Finishes from newest to oldest, then empties the list at once instead of waiting for
        // each onActivityDestroyed.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (activity != null) {
                activity.finish();
            }
        }
        activities.clear();
    }

    @Nullable
    public Activity getTopActivity() {
        if (activities.isEmpty()) {
            return null;
        }
        // Prunes dead references from back to front so a removal never shifts an index still to be
        // visited; the top is then the last remaining entry.
        for (int i = activities.size() - 1; i >= 0; i--) {
            WeakReference<Activity> reference = activities.get(i);
            if (reference.get() == null) {
                reference.clear();
                activities.remove(i);
            }
        }
        if (activities.isEmpty()) {
            return null;
        }
        return activities.get(activities.size() - 1).get();
    }

    @NonNull
    public Activity requireTopActivity() {
        Activity activity = getTopActivity();
        // The null check is handed to LayerUtils.requireNonNull with a message asking that an
        // activity instance be started first.
        LayerUtils.requireNonNull(activity, "请确保有已启动的Activity实例");
        return activity;
    }

    @Nullable
    public Activity getActivity(@NonNull Class<Activity> activityClass) {
        if (activities.isEmpty()) {
            return null;
        }
        Activity last = null;
        // Walks newest to oldest, so the first match is the most recently created instance; after
        // a match the loop goes on only to prune dead entries. Classes are compared by exact name,
        // so a subclass does not match.
        for (int i = activities.size() - 1; i >= 0; i--) {
            WeakReference<Activity> reference = activities.get(i);
            Activity old = reference.get();
            if (old == null) {
                reference.clear();
                activities.remove(i);
            } else if (last == null) {
                if (TextUtils.equals(activityClass.getName(), old.getClass().getName())) {
                    last = old;
                }
            }
        }
        return last;
    }

    public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            activities.add(new WeakReference<Activity>(activity));
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            // One backward pass removes the destroyed activity and any references already cleared.
            for (int i = activities.size() - 1; i >= 0; i--) {
                WeakReference<Activity> reference = activities.get(i);
                if (reference.get() == null || reference.get() == activity) {
                    reference.clear();
                    activities.remove(i);
                }
            }
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }
    }
}
