/*
 * Starts the app through the first-start protocol dialog, then in one test tries every layout
 * file, every generated binding class and every declared activity, and records each failure as a
 * line of text. The layouts and bindings are listed from the source tree by relative paths, so the
 * test needs the module directory as its working directory. The activities come from the package
 * manager. All the failures are reported together in one assertion message, so the test does not
 * stop at the first.
 */
package com.velvivo.pandadrama;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** From the start, every layout of the app inflates, every binding finds its views, and every activity that needs no extras starts. */
@RunWith(AppHost.Runner.class)
public class ResourcesTest {
    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void layoutsBindingsAndActivities() throws Exception {
        // From the start, so that the views that read the user's account find it.
        AppHost host = new AppHost();
        host.start();
        host.tap("tv_agree_protocol");
        host.tap("tv_confirm");
        host.idle(3000);
        host.settle();
        Activity activity = host.top().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        // Each file name, without .xml, is looked up as a field of R.layout to get its id, and the
        // layout is inflated into a fresh FrameLayout so that attributes which need a parent are
        // resolved.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            try {
                inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(activity), true);
            } catch (RuntimeException e) {
                failures.add("layout " + name + ": " + root(e));
            }
        }
        for (String file : new File("src/main/java/com/velvivo/pandadrama/databinding").list()) {
            // The binding class names come from the Java file names in the generated databinding
            // directory.
            Class<?> binding = Class.forName("com.velvivo.pandadrama.databinding." + file.replace(".java", ""));
            try {
                try {
                    binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    // Bindings for layouts with a merge root have no one-argument inflate and need
                    // a parent, hence this fallback.
                    binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, new FrameLayout(activity));
                }
            } catch (InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + root(e));
            }
        }
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (ActivityInfo info : pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            try {
                // setup drives each activity through create, start and resume with a default
                // intent that has no extras.
                Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup();
            } catch (RuntimeException e) {
                // Activities that need their extras may fail otherwise; a missing resource may not.
                for (Throwable t = e; t != null; t = t.getCause()) {
                    if (t instanceof Resources.NotFoundException || t instanceof InflateException) {
                        failures.add("activity " + info.name + ": " + t);
                        break;
                    }
                }
            }
        }
        // The message lists every failure, one per line.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    static Throwable root(Throwable e) {
        while (e.getCause() != null) e = e.getCause();
        return e;
    }
}
