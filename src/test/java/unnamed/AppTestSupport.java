package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import forumserver.ForumServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * What the screen tests share: the forum stand-in server that the app is pointed at (in the
 * non-LIVE staging environment), accounts made on it, a signed-in session stored where the app
 * keeps it after a login (the "Session" preferences that SessionSharedPreferences reads when the
 * app starts), and waiting on the main looper for what a screen loads.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts the stand-in server and points the app at it, in the staging environment. */
    public static ForumServer startServer() throws Exception {
        freshComposeUiDispatcher();
        // Crashlytics' handler ends the JVM when it has no default handler to pass a throw on to: a
        // throw of any thread while the test runs is kept, and stopServer fails the test with it.
        thrown = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
        java.lang.Thread.setDefaultUncaughtExceptionHandler(AppTestSupport::uncaught);
        ForumServer server = new ForumServer();
        server.start(0);
        System.setProperty(ApiConfig.API_ROOT_PROPERTY, server.baseUrl());
        session().edit().putString("PREF_ELBELIA_ENVIRONMENT", "staging").commit();
        // Firebase sessions (which Crashlytics starts) bind their lifecycle service and message it;
        // Robolectric hands back no binder, and the failed send ends the process through
        // Crashlytics' handler. Unbindable, the service is never messaged.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
                new android.content.ComponentName(RuntimeEnvironment.getApplication(),
                        "com.google.firebase.sessions.SessionLifecycleService"));
        // What WorkManagerTestInitHelper does: Robolectric runs no startup initializer, and the app
        // schedules its workers (the notification stream, the badge) as screens start. WorkManager's
        // instance is static and would keep the first test's app: each test's app gets its own, as a
        // new process would. Robolectric leaves ApplicationInfo.processName unset (Android gives it
        // the package's name): WorkManager then takes the app for a secondary process and runs no work.
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
        ReflectionHelpers.setStaticField(androidx.work.impl.WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(androidx.work.impl.WorkManagerImpl.class, "sDefaultInstance", null);
        androidx.work.WorkManager.initialize(RuntimeEnvironment.getApplication(), new androidx.work.Configuration.Builder().build());
        // AppCompat keeps the activities it would recreate on a night-mode change in a static set; Robolectric
        // destroys no test's activities, so an earlier test's (its window gone) would be recreated in this one
        // and fail. A new process has none.
        synchronized (ReflectionHelpers.<Object>getStaticField(androidx.appcompat.app.AppCompatDelegate.class, "sActivityDelegatesLock")) {
            ReflectionHelpers.<java.util.Collection<?>>getStaticField(androidx.appcompat.app.AppCompatDelegate.class, "sActivityDelegates").clear();
        }
        return server;
    }

    /**
     * Each test starts the app fresh, as a new process would, but Compose's main-thread dispatcher
     * (AndroidUiDispatcher.Main, which also runs the snapshot manager that turns state written by
     * view models into recompositions) is created once per JVM. Robolectric drops the main looper's
     * messages and replaces the Choreographer between tests: a test that ends while the dispatcher
     * has a dispatch posted leaves it waiting for a message that never comes, and no later screen
     * recomposes. As in a new process, the dispatcher gets this test's Choreographer, and what it
     * had posted is posted again (robolectric/robolectric#9043).
     */
    private static void freshComposeUiDispatcher() {
        androidx.compose.ui.platform.AndroidUiDispatcher dispatcher = (androidx.compose.ui.platform.AndroidUiDispatcher)
                androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain().get(kotlin.coroutines.ContinuationInterceptor.Key);
        android.view.Choreographer choreographer = android.view.Choreographer.getInstance();
        ReflectionHelpers.setField(dispatcher, "choreographer", choreographer);
        ReflectionHelpers.setField(dispatcher.getFrameClock(), "choreographer", choreographer);
        Object callback = ReflectionHelpers.getField(dispatcher, "dispatchCallback");
        synchronized (ReflectionHelpers.<Object>getField(dispatcher, "lock")) {
            if (ReflectionHelpers.<Boolean>getField(dispatcher, "scheduledTrampolineDispatch")) {
                ReflectionHelpers.<android.os.Handler>getField(dispatcher, "handler").post((Runnable) callback);
            }
            if (ReflectionHelpers.<Boolean>getField(dispatcher, "scheduledFrameDispatch")) {
                choreographer.postFrameCallback((android.view.Choreographer.FrameCallback) callback);
            }
        }
    }

    /** What threads threw while the test runs; null once it has ended. */
    private static volatile java.util.List<Throwable> thrown;

    private static void uncaught(java.lang.Thread thread, Throwable e) {
        java.util.List<Throwable> errors = thrown;
        if (errors != null) {
            errors.add(e);
        } else {
            System.err.println(thread + " threw after its test ended:");
            e.printStackTrace();
        }
    }

    public static void stopServer(ForumServer server) {
        java.util.List<Throwable> errors = thrown;
        thrown = null;
        System.clearProperty(ApiConfig.API_ROOT_PROPERTY);
        server.stop();
        endBackgroundWork();
        closeWindows();
        if (errors != null && !errors.isEmpty()) {
            AssertionError failure = new AssertionError("a thread threw during the test: " + errors.get(0), errors.get(0));
            synchronized (errors) {
                errors.stream().skip(1).forEach(failure::addSuppressed);
            }
            throw failure;
        }
    }

    /**
     * The test's app ends as its process would, and nothing of it runs on into the next test (which
     * gets a new app, while threads and library singletons stay in the JVM). Its local broadcasts go
     * with it: LocalBroadcastManager is one per JVM and would hand the next test's broadcasts (a
     * login) to this test's receivers (the drawer's, which then reads its channels). What its
     * background threads still do (a request, a database read started by the screen) finishes now,
     * while its databases are open: Robolectric terminates the app after the test, and the work
     * would otherwise meet closed databases, or the next test's, while that test runs.
     */
    private static void endBackgroundWork() {
        ReflectionHelpers.setStaticField(androidx.localbroadcastmanager.content.LocalBroadcastManager.class, "mInstance", null);
        long end = System.currentTimeMillis() + 10_000;
        java.util.List<String> busy;
        // quiet at three looks in a row: a task that a finishing one hands on may not have started yet
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; quiet = busy.isEmpty() ? quiet + 1 : 0) {
            busy = threadsInAppCode();
            try {
                java.lang.Thread.sleep(10);
            } catch (InterruptedException e) {
                java.lang.Thread.currentThread().interrupt();
                return;
            }
        }
        if (!(busy = threadsInAppCode()).isEmpty()) {
            System.err.println("still running the app's code after its test: " + busy);
        }
    }

    /** The other threads that run the app's code now (a frame of its packages), with that frame. */
    private static java.util.List<String> threadsInAppCode() {
        java.util.List<String> busy = new java.util.ArrayList<>();
        for (Map.Entry<java.lang.Thread, StackTraceElement[]> thread : java.lang.Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == java.lang.Thread.currentThread()) {
                continue;
            }
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().startsWith("unnamed.") || frame.getClassName().startsWith("com.elbelia.")) {
                    busy.add(thread.getKey().getName() + " at " + frame);
                    break;
                }
            }
        }
        return busy;
    }

    /**
     * A test's screens stay attached when it ends: a main-thread message that one of its background
     * threads posts later can lay them out while Robolectric sets up the next test, before that test's
     * Application exists (a layout listener such as KeyboardHeightMonitor's then fails). As when a
     * process ends, its windows go: a removed root lays nothing out.
     */
    private static void closeWindows() {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            // a popup (a completion field's drop-down) goes with the window it belongs to
            android.view.View root = windows.getRootView(name);
            if (root != null) {
                windows.removeView(root, true);
            }
        }
    }

    /** Signs an account up on the server; answers its JSON (userid, username ...). */
    public static Map<?, ?> signUp(ForumServer server, String username, String password, String email) throws Exception {
        return post(server, "v1/signup/user", "username", username, "password", password, "identifier", email);
    }

    /** Logs in on the server and keeps the answer as the app's session, as a login does. */
    public static Map<?, ?> signIn(ForumServer server, String username, String password) throws Exception {
        Map<?, ?> login = post(server, "v1/authentication", "user", username, "pass", password, "device_id", "test-device");
        session().edit()
                .putString("username", (String) login.get("username"))
                .putString("user_id", (String) login.get("userid"))
                .putString("token", (String) login.get("token"))
                .putString("token_secret", (String) login.get("token_secret"))
                .putString("user_group_id", (String) login.get("usergroupid"))
                .putString("email", (String) login.get("email"))
                .commit();
        return login;
    }

    /** Runs the main looper until the condition holds (ten seconds at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            java.lang.Thread.sleep(20);
        }
    }

    /** Whether the view or one of its children shows a text that holds the given one. */
    public static boolean showsText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text)
                && view.isShown()) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Whether a Compose screen of the activity shows a text that holds the given one (its semantics
     * tree). Each Compose root first runs its pending measure and layout, as the Compose test rule
     * does before it reads the tree: a node whose new size cannot change its parent's (a lazy list's
     * new rows inside a fixed-size screen) only invalidates its view and is measured at the view's
     * next draw, which these tests do not get; View.measure at an unchanged size does not reach it
     * either (the landing's thread rows stayed out of the tree when they came after its header).
     */
    public static boolean composeShowsText(android.app.Activity activity, String text) {
        return composeShowsText(activity.getWindow().getDecorView(), text);
    }

    private static boolean composeShowsText(android.view.View view, String text) {
        if (view instanceof androidx.compose.ui.platform.ViewRootForTest) {
            ((androidx.compose.ui.platform.ViewRootForTest) view).measureAndLayoutForTest();
            androidx.compose.ui.semantics.SemanticsOwner owner =
                    ((androidx.compose.ui.platform.ViewRootForTest) view).getSemanticsOwner();
            for (androidx.compose.ui.semantics.SemanticsNode node
                    : androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(owner, true, true)) {
                androidx.compose.ui.semantics.SemanticsConfiguration config = node.getConfig();
                if (config.contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText())) {
                    for (androidx.compose.ui.text.AnnotatedString s
                            : config.get(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText())) {
                        if (s.getText().contains(text)) {
                            return true;
                        }
                    }
                }
            }
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (composeShowsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs the click action of a Compose node of the activity whose text holds the given one; with no
     * text, of the clickable node that shows no text (an icon button). Whether one was found.
     */
    public static boolean composeTap(android.app.Activity activity, String text) {
        return composeTap(activity.getWindow().getDecorView(), text);
    }

    /** The same in the given view's tree (a dialog's window, which the activity's does not hold). */
    public static boolean composeTap(android.view.View view, String text) {
        if (view instanceof androidx.compose.ui.platform.ViewRootForTest) {
            ((androidx.compose.ui.platform.ViewRootForTest) view).measureAndLayoutForTest();
            for (androidx.compose.ui.semantics.SemanticsNode node : androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(
                    ((androidx.compose.ui.platform.ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                androidx.compose.ui.semantics.SemanticsConfiguration config = node.getConfig();
                boolean hasText = config.contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText());
                if (config.contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()) && (text == null ? !hasText
                        : hasText && config.get(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText()).toString().contains(text))) {
                    config.get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    return true;
                }
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (composeTap(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Lays the view out at a phone screen's size. The generated layouts stack every view of a
     * binding in one column, which leaves some lists no height of their own to show rows in.
     */
    public static android.view.View laidOut(android.view.View view) {
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    private static SharedPreferences session() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Session", Context.MODE_PRIVATE);
    }

    /** A GET of the server (the query may carry oauth_token to read as that user); answers the JSON body. */
    public static Map<?, ?> get(ForumServer server, String pathAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + pathAndQuery).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Map.class);
        }
    }

    /** A form POST to the server (as the app's form endpoints take it); answers the JSON body. */
    public static Map<?, ?> post(ForumServer server, String path, String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(fields[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        int status = c.getResponseCode();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            if (status >= 400) {
                throw new AssertionError(path + " answered " + status + ": " + body);
            }
            return new Gson().fromJson(body.toString("UTF-8"), Map.class);
        }
    }
}
