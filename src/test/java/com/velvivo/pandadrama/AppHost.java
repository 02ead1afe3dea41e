package com.velvivo.pandadrama;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host here: starts the app from its launcher under Robolectric and takes typed
 * commands (from a file given as the first argument, else from standard input):
 * tap ID|TEXT, type ID TEXT, back, wait MS, show, quit.
 */
@RunWith(AppHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    /** Robolectric, leaving alone the analytics SDK's old bytecode and the server replacement. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotInstrumentPackage("com.umeng").doNotInstrumentPackage("server").build();
        }
    }

    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    int shot;

    /** Starts the server replacement once per JVM and points the app's server name at it. */
    public static void startServer() throws java.io.IOException {
        if (System.getProperty("app.server") == null) {
            int port = server.Server.start(0).getAddress().getPort();
            System.setProperty("app.server", "http://server.example:" + port);
        }
    }

    public static void main(String[] args) throws Exception {
        startServer();
        // The test runs in Robolectric's own class loader, so the script name goes by a property.
        if (args.length > 0 && !args[0].isEmpty()) System.setProperty("apphost.script", args[0]);
        Result result = new JUnitCore().run(AppHost.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Starts the launcher activity, as the system does. */
    public void start() throws Exception {
        launch(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        settle();
    }

    /** Taps the view with that id name or text, then lets the app settle. */
    public void tap(String key) throws Exception {
        click(find(key));
        settle();
    }

    @Test
    public void run() throws Exception {
        start();
        String script = System.getProperty("apphost.script");
        BufferedReader in = new BufferedReader(script != null ? new FileReader(script) : new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            String[] w = line.split(" ", 3);
            try {
                switch (w[0]) {
                    case "tap": tap(line.substring(4).trim()); break;
                    case "type": ((EditText) find(w[1])).setText(w.length > 2 ? w[2] : ""); break;
                    case "back": back(); break;
                    case "wait": idle(Long.parseLong(w[1])); break;
                    case "show": show(); break;
                    case "quit": return;
                    default: System.out.println("unknown command: " + w[0]);
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            settle();
        }
    }

    void launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) top().pause();
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        if (stack.size() > 1) stack.get(stack.size() - 2).stop();
    }

    ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    /** Starts what the app started and ends what it finished, as the system would. */
    void settle() throws Exception {
        for (int round = 0; round < 20; round++) {
            idle(0);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null && !stack.isEmpty()) next = shadowOf(top().get()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                launch(next);
                continue;
            }
            boolean changed = false;
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    ActivityController<? extends Activity> c = stack.remove(i);
                    c.pause().stop().destroy();
                    changed = true;
                }
            }
            if (changed && !stack.isEmpty()) top().restart().resume();
            if (!changed) return;
        }
    }

    /** Lets MS pass on the main looper in steps, with real time between them for the network threads. */
    void idle(long ms) throws InterruptedException {
        for (long left = ms; ; left -= 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, Math.min(100, left))));
            if (left <= 100) break;
            Thread.sleep(10);
        }
    }

    @SuppressWarnings("unchecked")
    static List<View> windows() throws Exception {
        Field f = WindowManagerGlobal.class.getDeclaredField("mViews");
        f.setAccessible(true);
        return new ArrayList<>((List<View>) f.get(WindowManagerGlobal.getInstance()));
    }

    View find(String key) throws Exception {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(key, "id", RuntimeEnvironment.getApplication().getPackageName());
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), id, key);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no visible view " + key);
    }

    static View find(View v, int id, String text) {
        if (!v.isShown()) return null;
        if (v.getId() == id && id != 0) return v;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText().toString().trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View r = find(((ViewGroup) v).getChildAt(i), id, text);
                if (r != null) return r;
            }
        }
        return null;
    }

    static void click(View v) {
        while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    void back() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                dialogs.get(i).onBackPressed();
                return;
            }
        }
        top().get().onBackPressed();
    }

    void show() throws Exception {
        System.out.println("activity: " + (stack.isEmpty() ? "none" : top().get().getClass().getName()));
        if (ShadowToast.getLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) System.out.println("dialog: " + d.getClass().getName());
        }
        File dir = new File(System.getProperty("apphost.screens", "target/screens"));
        dir.mkdirs();
        for (View root : windows()) {
            if (!root.isShown() || root.getWidth() == 0 || root.getHeight() == 0) continue;
            System.out.println("window: " + root.getClass().getSimpleName() + " " + root.getWidth() + "x" + root.getHeight());
            print(root, "  ");
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(dir, String.format("screen-%03d.png", ++shot));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  png: " + png.getPath());
        }
    }

    static void print(View v, String indent) {
        if (!v.isShown()) return;
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                id = "#" + Integer.toHexString(v.getId());
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + (id.isEmpty() ? "" : " id=" + id) + text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
}
