package com.bradevel.chuangzuoxiu;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of starting the app, and no more: starts the replacement backend, starts the
 * manifest's LAUNCHER activity under Robolectric, runs the main looper (with the delayed work the
 * screens post), follows each activity the app starts, and prints what every screen shows.
 * -Dstart.click=id1,id2 taps those views (by id name) in turn; -Dstart.png=FILE saves the last screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static BackendServer backend;
    /** The activities started so far, the newest last. */
    public static final List<Activity> screens = new ArrayList<>();
    /** The intents the app sent outside itself (system pages, installers, other apps), the newest last. */
    public static final List<Intent> outside = new ArrayList<>();

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(Start.class, "launch"));
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** One replacement backend for the whole JVM; the app reads its address from backend.url. */
    public static synchronized void startBackend() {
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("backend.url", backend.baseUrl());
        }
    }

    @Test
    public void launch() throws Exception {
        startBackend();
        launchApp();
        show();
        String clicks = System.getProperty("start.click", "");
        for (String id : clicks.split(",")) {
            if (id.isBlank()) continue;
            System.out.println(">> tap " + id);
            click(id.trim());
            show();
        }
        String png = System.getProperty("start.png", "");
        if (!png.isBlank()) savePng(png);
    }

    /** Starts the LAUNCHER activity of the manifest and runs the app for a few seconds. */
    public static Activity launchApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (routerApp != app) rebindRouter(app);
        if (providersApp != app) providersOn(app);
        // a device's storage has room (Robolectric's StatFs reports none; downloads check for space)
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent);
        return run(Duration.ofSeconds(3));
    }

    private static Application providersApp;

    /** Creates the manifest's content providers, as Android does when the app's process starts. */
    static void providersOn(Application app) throws Exception {
        providersApp = app;
        // the utility library's own provider (UtilsFileProvider, not in the merged manifest) does this at process start;
        // without it the library keeps the first Application and its activity list (the top activity dialogs show on)
        com.blankj.utilcode.util.Utils.init(app);
        android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS);
        if (info.providers == null) return;
        for (android.content.pm.ProviderInfo p : info.providers) {
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(android.content.ContentProvider.class)).create(p);
        }
    }

    private static Application routerApp;

    /**
     * The router keeps the first Application of the JVM in static fields and skips a second init; a
     * host that creates a new Application for each run (as Robolectric does per test) re-inits it.
     */
    static void rebindRouter(Application app) throws Exception {
        for (String type : new String[]{"com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter"}) {
            java.lang.reflect.Field hasInit = Class.forName(type).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        }
        com.alibaba.android.arouter.launcher.ARouter.init(app);
        routerApp = app;
    }

    static void start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller.get());
        controllers.put(controller.get(), controller);
    }

    private static final java.util.Map<Activity, ActivityController<? extends Activity>> controllers = new java.util.WeakHashMap<>();

    /** Recreates a started activity as the system does on a configuration change; the new instance takes its place. */
    public static Activity recreate(Activity activity) {
        ActivityController<? extends Activity> controller = controllers.remove(activity);
        controller.recreate();
        screens.set(screens.indexOf(activity), controller.get());
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** Runs the main looper for the given time, starting each activity the app asks for. */
    public static Activity run(Duration time) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long steps = Math.max(1, time.toMillis() / 100);
        for (long i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20); // lets the app's background threads (router interceptors, requests) run
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    System.out.println("(outside the app: " + next + ")");
                    outside.add(next);
                    continue;
                }
                start(next);
            }
        }
        return current();
    }

    /** Runs the app until the condition holds (true) or the time is up (false). */
    public static boolean runUntil(java.util.function.BooleanSupplier condition, Duration max) throws Exception {
        long end = System.nanoTime() + max.toNanos() * 4;
        for (long i = 0; i < max.toMillis() / 100; i++) {
            if (condition.getAsBoolean()) return true;
            run(Duration.ofMillis(100));
        }
        // a slow machine gets more real time for the app's background threads
        while (System.nanoTime() < end) {
            if (condition.getAsBoolean()) return true;
            run(Duration.ofMillis(100));
        }
        return condition.getAsBoolean();
    }

    /** The newest activity that is not finishing. */
    public static Activity current() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).isFinishing() && !screens.get(i).isDestroyed()) return screens.get(i);
        }
        return null;
    }

    /** The window on top: the newest showing dialog, else the current activity's. */
    public static View top() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        Activity activity = current();
        return activity == null ? null : activity.getWindow().getDecorView();
    }

    /** Taps the view with this id name in the top window. */
    public static void click(String idName) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        tap(top() == null ? null : top().findViewById(id), idName);
        run(Duration.ofSeconds(3));
    }

    /** Taps a view as a user does: only one that is shown, at a size a finger can hit, and not a blank image. */
    public static void tap(View view, String name) {
        if (view == null || !view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new IllegalStateException("no view " + name + " on the screen");
        }
        if (view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() == null
                && view.getBackground() == null) {
            throw new IllegalStateException("image " + name + " shows nothing to tap");
        }
        view.performClick();
    }

    /** Taps a view as a user does (see tap(View, String)), named by its id. */
    public static void tap(View view) {
        String name = "(none)";
        if (view != null && view.getId() != View.NO_ID) {
            try {
                name = view.getResources().getResourceEntryName(view.getId());
            } catch (Exception ignored) {
            }
        }
        tap(view, name);
    }

    /** The text of the newest toast (the app's toasts carry it in their own view), or null. */
    public static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() != null) {
            List<TextView> texts = new ArrayList<>();
            collectTexts(toast.getView(), texts);
            for (TextView t : texts) if (t.getText().length() > 0) return t.getText().toString();
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    static void collectTexts(View view, List<TextView> out) {
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Prints the current activity, the dialog on top, and the visible texts and ids. */
    public static void show() {
        Activity activity = current();
        System.out.println("== " + (activity == null ? "(no activity: the app has closed)" : activity.getClass().getName()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog " + dialog.getClass().getName());
        }
        View top = top();
        if (top != null) print(top, "   ");
    }

    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = "#" + view.getResources().getResourceEntryName(view.getId());
            } catch (Exception ignored) {
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + id + " \"" + ((TextView) view).getText() + "\"");
        } else if (!id.isEmpty() && !id.startsWith("#action_bar") && !id.equals("#content")) {
            System.out.println(indent + id + " (" + view.getClass().getSimpleName() + ")");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }

    static void savePng(String file) throws Exception {
        View view = top();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
