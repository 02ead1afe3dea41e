package com.velvivo.pandadrama;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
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
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host here: starts the app from its launcher under Robolectric and takes typed
 * commands (from a file given as the first argument, else from standard input):
 * tap ID|TEXT, type ID TEXT, back, wait MS, show, quit, start, wechat auth CODE|cancel,
 * wechat share ok|cancel, qq share ok|cancel, home, pick FILE, open, finish, scroll ID, server JSON.
 */
@RunWith(AppHost.Runner.class)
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

        /** A test ends when the calls that it started have answered, so that none lands in the next one's set-up. */
        @Override
        protected void afterTest(FrameworkMethod method, java.lang.reflect.Method bootstrappedMethod) {
            try {
                bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass(AppHost.class.getName()).getDeclaredMethod("drain").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
            } finally {
                super.afterTest(method, bootstrappedMethod);
            }
        }
    }

    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    final java.util.Map<String, org.robolectric.android.controller.ServiceController<?>> services = new java.util.HashMap<>();
    /** Stopped activities whose windows, dialogs included, are out of sight until they restart. */
    final java.util.Set<Activity> hidden = new java.util.HashSet<>();
    /** The app moved its task to the background. */
    boolean away;
    int shot;
    /** The last intent the app handed to another app (a picker, a browser, the settings). */
    Intent outside;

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
        // This phone has QQ, which the app shares images to.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        // A new process (a test shares the JVM with those before it): the app's memory of the
        // session, user and start-up is dropped, and its activity stack follows this application
        app.core.AppDataCache.instance = null;
        org.robolectric.util.ReflectionHelpers.setField(lib.common.core.net.session.SessionManager.getInstance(), "token", null);
        org.robolectric.util.ReflectionHelpers.setStaticField(app.core.StartupHelper.class, "initialized", false);
        app.activity.tracker.ActivityStack.instance = null;
        app.core.ForegroundTracker.getInstance().activityCount = 0;
        app.core.ForegroundTracker.getInstance().background = false;
        org.robolectric.util.ReflectionHelpers.setField(app.drama.core.binding.wechat.WechatBindingManager.getInstance(), "dialogShown", false);
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        app.activity.tracker.ActivityStack.getInstance();
        launch(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        settle();
    }

    /** Lets the network answers on their way land on the main looper, until no call runs (10 s at most). */
    public static void drain() throws InterruptedException {
        for (int i = 0; i < 200 && (i < 5 || running() > 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Calls of the app's two HTTP clients still on their way. */
    static int running() {
        okhttp3.OkHttpClient retrofit = app.network2.RetrofitClient.getInstance().okHttpClient;
        return libs.quick.core.http.HttpManager.getInstance().getClient().dispatcher().runningCallsCount() + (retrofit == null ? 0 : retrofit.dispatcher().runningCallsCount());
    }

    /** Closes every screen, then starts the launcher again: a second start (saved state stays). */
    public void restart() throws Exception {
        stack.forEach(c -> c.get().finish());
        settle();
        start();
    }

    /** Taps the view with that id name or text, then lets the app settle. */
    public void tap(String key) throws Exception {
        View v = find(key);
        URLSpan link = v instanceof TextView ? link((TextView) v, key) : null;
        if (link != null) touch((TextView) v, ((Spanned) ((TextView) v).getText()).getSpanStart(link));
        else click(v);
        settle();
    }

    /** Hands WXEntryActivity the response WeChat sends back: an auth code, or a share result. */
    public void wechat(String kind, String value) throws Exception {
        BaseResp resp = kind.equals("auth") ? new SendAuth.Resp() : new SendMessageToWX.Resp();
        if (value.equals("cancel")) resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        else if (resp instanceof SendAuth.Resp) ((SendAuth.Resp) resp).code = value;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        settle();
    }

    /** Presses the home key: the app goes to the background until open. */
    public void home() throws Exception {
        hidden.add(top().pause().stop().get());
        away = true;
        settle();
    }

    /** Hands the activity that shared to QQ the result QQ sends back: ok or cancel. */
    public void qq(String result) throws Exception {
        shadowOf(top().get()).receiveResult(outside, result.equals("ok") ? Activity.RESULT_OK : Activity.RESULT_CANCELED, new Intent());
        settle();
    }

    /** Returns FILE to the activity that asked for an image, as the system picker does. */
    public void pick(String file) throws Exception {
        Uri uri = Uri.parse("content://media/external/images/media/" + System.nanoTime());
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(Files.readAllBytes(new File(file).toPath())));
        shadowOf(top().get()).receiveResult(outside, Activity.RESULT_OK, new Intent().setData(uri));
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
                    case "start": restart(); break;
                    case "wechat": wechat(w[1], w[2]); break;
                    case "pick": pick(w[1]); break;
                    case "qq": qq(w[2]); break;
                    case "home": home(); break;
                    case "open": open(); break;
                    case "scroll": scroll(w[1]); break;
                    case "server": System.setProperty("app.data", line.substring(7).trim()); break;
                    case "finish": video(((androidx.fragment.app.FragmentActivity) top().get()).getSupportFragmentManager()).finishVideo(); break;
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
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) stack.forEach(c -> c.get().finish());
        // A singleTask activity already there gets the intent, and those above it end
        boolean single = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK;
        for (int i = stack.size() - 1; single && i >= 0; i--) {
            if (stack.get(i).get().getClass() == cls && !stack.get(i).get().isFinishing()) {
                boolean onTop = i == stack.size() - 1;
                List<ActivityController<? extends Activity>> ended = new ArrayList<>();
                for (int j = stack.size() - 1; j > i; j--) ended.add(stack.remove(j).pause());
                if (onTop) top().pause().newIntent(intent).resume();
                else hidden.remove(top().newIntent(intent).restart().resume().get());
                for (ActivityController<? extends Activity> c : ended) end(c);
                return;
            }
        }
        if (!stack.isEmpty()) top().pause();
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        // Android stops the screen below and hides its windows, unless the new one is translucent
        if (stack.size() > 1 && !top().get().getWindow().getWindowStyle().getBoolean(com.android.internal.R.styleable.Window_windowIsTranslucent, false)) hidden.add(stack.get(stack.size() - 2).get());
        if (stack.size() > 1) stack.get(stack.size() - 2).stop();
    }

    /** Ends the screen, which takes its dialogs with it. */
    void end(ActivityController<? extends Activity> c) {
        Activity a = c.stop().destroy().get();
        hidden.remove(a);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && activity(d.getContext()) == a) d.dismiss();
        }
    }

    /** The window is the activity's own, or one of its dialogs or popups. */
    static boolean owns(Activity a, View root) {
        return root == a.getWindow().peekDecorView() || activity(root.getContext()) == a;
    }

    static Activity activity(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /** The windows in sight: none of a hidden activity. */
    List<View> seen() throws Exception {
        List<View> roots = windows();
        roots.removeIf(root -> hidden.stream().anyMatch(a -> owns(a, root)));
        return roots;
    }

    ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    /** Starts what the app started and ends what it finished, as the system would. */
    void settle() throws Exception {
        for (int round = 0; round < 20; round++) {
            idle(0);
            services();
            if (!away && !stack.isEmpty() && shadowOf(top().get()).isTaskMovedToBack()) {
                org.robolectric.util.ReflectionHelpers.setField(shadowOf(top().get()), "isTaskMovedToBack", false);
                hidden.add(top().pause().stop().get());
                away = true;
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null && !stack.isEmpty()) next = shadowOf(top().get()).getNextStartedActivity();
            if (next != null && next.getComponent() == null) outside = next;
            if (next != null && next.getComponent() != null) {
                launch(next);
                continue;
            }
            // As Android does: the finishing screens pause, the one below comes back, then they end.
            List<ActivityController<? extends Activity>> ended = new ArrayList<>();
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) ended.add(stack.remove(i).pause());
            }
            if (ended.isEmpty()) return;
            if (!stack.isEmpty()) hidden.remove(top().restart().resume().get());
            for (ActivityController<? extends Activity> c : ended) end(c);
        }
    }

    /** Creates and starts the services the app started, and destroys those it stopped. */
    void services() throws Exception {
        for (Intent s; (s = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            String name = s.getComponent().getClassName();
            if (!services.containsKey(name)) services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), s).create());
            services.get(name).startCommand(0, 0);
        }
        for (Intent s; (s = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null; ) {
            org.robolectric.android.controller.ServiceController<?> c = services.remove(s.getComponent().getClassName());
            if (c != null) c.destroy();
        }
    }

    /** Scrolls the view with that id name or text down by its own height, as a swipe up does. */
    public void scroll(String key) throws Exception {
        View v = find(key);
        v.scrollBy(0, v.getHeight());
        settle();
    }

    /** Brings the app back after it moved its task to the background. */
    public void open() throws Exception {
        if (away) hidden.remove(top().restart().resume().get());
        away = false;
        settle();
    }

    /** The shown player of the short-drama SDK stand-in among these fragments and theirs. */
    static com.bytedance.sdk.dp.DPWidgetFragment video(androidx.fragment.app.FragmentManager fm) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            com.bytedance.sdk.dp.DPWidgetFragment v = !f.isVisible() ? null : f instanceof com.bytedance.sdk.dp.DPWidgetFragment ? (com.bytedance.sdk.dp.DPWidgetFragment) f : video(f.getChildFragmentManager());
            if (v != null) return v;
        }
        return null;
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
        List<View> roots = seen();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), id, key);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no visible view " + key);
    }

    static View find(View v, int id, String text) {
        if (!v.isShown()) return null;
        if (v.getId() == id && id != 0) return v;
        if (v instanceof TextView && (text.contentEquals(((TextView) v).getText().toString().trim()) || link((TextView) v, text) != null)) return v;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View r = find(((ViewGroup) v).getChildAt(i), id, text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The link in the view's text that reads TEXT. */
    static URLSpan link(TextView v, String text) {
        if (!(v.getText() instanceof Spanned)) return null;
        Spanned s = (Spanned) v.getText();
        for (URLSpan span : s.getSpans(0, s.length(), URLSpan.class)) {
            if (text.contentEquals(s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)))) return span;
        }
        return null;
    }

    /** A finger's tap on the character at that offset. */
    static void touch(TextView v, int offset) {
        Layout layout = v.getLayout();
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset) + 1 + v.getTotalPaddingLeft(), y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + v.getTotalPaddingTop();
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The view itself if it takes clicks, else the first control inside it that does. */
    static View control(View v) {
        if (v.isClickable() || !(v instanceof ViewGroup)) return v.isClickable() && v.isShown() ? v : null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = control(((ViewGroup) v).getChildAt(i));
            if (c != null) return c;
        }
        return null;
    }

    static void click(View v) {
        if (control(v) != null) v = control(v);
        while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        if (v.isEnabled()) v.performClick();
    }

    /** Presses back, then lets the app settle. */
    void back() throws Exception {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            // Only a dialog of the top activity takes the key.
            if (dialogs.get(i).isShowing() && activity(dialogs.get(i).getContext()) == top().get()) {
                dialogs.get(i).onBackPressed();
                settle();
                return;
            }
        }
        // The back key, as the system delivers it (activities may take it in onKeyDown).
        top().get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top().get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    void show() throws Exception {
        System.out.println("activity: " + (stack.isEmpty() ? "none" : top().get().getClass().getName()));
        if (ShadowToast.getLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        if (outside != null) System.out.println("outside: " + outside);
        List<View> roots = seen();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && roots.contains(d.getWindow().peekDecorView())) System.out.println("dialog: " + d.getClass().getName());
        }
        File dir = new File(System.getProperty("apphost.screens", "target/screens"));
        dir.mkdirs();
        for (View root : roots) {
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
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\""
                : v instanceof android.webkit.WebView ? " url=" + shadowOf((android.webkit.WebView) v).getLastLoadedUrl() : "";
        System.out.println(indent + v.getClass().getSimpleName() + (id.isEmpty() ? "" : " id=" + id) + text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
}
