/*
 * Starts the application: builds the dependency graphs, starts Firebase, Crashlytics and logging,
 * and supplies the ApiConfig the base application asks for. Below Android Q, onCreate runs
 * initializeApp at once and clears history in a background coroutine; on Q and later it registers
 * AppStartupCallbacks instead. initializeApp needs a fixed order: the base components come first,
 * then appComponent2 is built from the injection component and handed this object, and
 * observeSession and remote config both depend on it. The process lifecycle observer added at the
 * end of onCreate drives onStart.
 */
package com.elbelia.forum;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.elbelia.android.R;
import com.elbelia.core.ui.activity.ElbeliaApplication;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.security.InvalidParameterException;

import javax.inject.Inject;

import unnamed.ActivityInjectorBuilder;
import unnamed.ApiConfig;
import unnamed.AppEnvironment;
import unnamed.AppInfo;
import unnamed.AppLogger;
import unnamed.AppStartupCallbacks;
import unnamed.BroadcastEventSender;
import unnamed.DaggerAppComponent;
import unnamed.DisplayNameFormatter;
import unnamed.EnvironmentType;
import unnamed.LifecycleManager;
import unnamed.ListenSSENotificationScheduler;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import unnamed.ProcessHelper;
import unnamed.RemoteConfigManager;
import unnamed.TextCodec;
import unnamed.DebugHelper;

public class ElbeliaForumApplication extends ElbeliaApplication implements HasAndroidInjector,
        LifecycleObserver {

    @Inject
    DispatchingAndroidInjector<Object> activityInjector;

    /**
     * Set only by initializeApp; it stays null until then, and getAppComponent2 returns it as is.
     */
    protected ActivityInjectorBuilder appComponent2;

    @Inject
    LifecycleManager lifecycleManager;

    // The API credentials are encoded in the pixels of the splash drawable.
    private Pair<String, String> loadApiCredentials(Context context) {
        String encodedString;
        if (context != null) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.splash);
            // getPixels fills the array row by row, one int per pixel, with the width as stride.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(),
                    bitmap.getHeight());
            byte[] bytes = new byte[0];
            try {
                bytes = TextCodec.intsToBytes(pixels);
            } catch(OutOfMemoryError e) {
                AppLogger.error(e);
            }
            encodedString = TextCodec.decodeMessage(bytes, bitmap.getWidth(), bitmap.getHeight());
            bitmap.recycle();
        } else {
            encodedString = "";
        }

        // A null context, or decoded text with no '|', yields fewer than two parts and throws; any
        // parts after the second are ignored.
        final String[] decodedCredentials = encodedString.split("\\|");
        if (decodedCredentials.length < 2) {
            throw new InvalidParameterException("Invalid image");
        } else {
            // The key is rebuilt from the prefix and suffix that DisplayNameFormatter derives from
            // the first part; the second part is used unchanged as the secret.
            String key = DisplayNameFormatter.getPrefix(decodedCredentials[0]) +
                    DisplayNameFormatter.getSuffix(decodedCredentials[0]);
            String secret = decodedCredentials[1];
            return new Pair<>(key, secret);
        }
    }

    /**
     * Subscribes only for the side effects of the push topics refresh, which follows the session.
     * Errors are turned into an empty stream, so a failure ends the subscription quietly instead
     * of reaching subscribe() with no error handler.
     */
    private void observeSession() {
        // The work runs on a scheduler wrapping the executor that forumRepository() returns.
        getAppComponent2().pushNotificationService().refreshTopics().onErrorResumeNext(
                new Function<Throwable, Observable<? extends Boolean>>() {
                    @Override
                    public Observable<? extends Boolean> apply(Throwable from) {
                        return Observable.empty();
                    }
                })
                .subscribeOn(Schedulers.from(getAppComponent2().forumRepository()))
                .subscribe();
    }

    /**
     * Attaches the device's brand, manufacturer, model, product and device names as Crashlytics
     * custom keys.
     */
    private void setCrashlyticsKeys() {
        FirebaseCrashlytics.getInstance().setCustomKey("brand", Build.BRAND);
        FirebaseCrashlytics.getInstance().setCustomKey("manufacturer", Build.MANUFACTURER);
        FirebaseCrashlytics.getInstance().setCustomKey("model", Build.MODEL);
        FirebaseCrashlytics.getInstance().setCustomKey("product", Build.PRODUCT);
        FirebaseCrashlytics.getInstance().setCustomKey("device", Build.DEVICE);
    }


    @Override
    public AndroidInjector<Object> androidInjector() {
        return activityInjector;
    }

    @Override
    protected ApiConfig createAppModule() {
        // Credentials are loaded only for the live environment or a debuggable build; otherwise
        // key and secret stay empty. Loading can throw InvalidParameterException when the decoded
        // text cannot be split into two parts.
        AppInfo currentEnvironment = AppEnvironment.Companion.fromValue(
                appComponent.getSettingsStore().getEnvironment());
        String key = "";
        String secret = "";
        if (currentEnvironment.getEnvironment() == EnvironmentType.LIVE || DebugHelper.isDebuggable()) {
            Pair<String, String> credentials = loadApiCredentials(this);
            key = credentials.first;
            secret = credentials.second;
        }

        return new ApiConfig(key, secret, "https://www.forum-app.example/api/");
    }

    @Override
    protected String getServerUrl() {
        // Returns a fixed label formatted with a version literal, not a URL.
        return String.format("Forum Android App %s", "4.61.2");
    }

    @Deprecated
    public ActivityInjectorBuilder getAppComponent2() {
        return appComponent2;
    }

    public boolean isInitialized() {
        // True once both base components exist; appComponent2 is not checked.
        return appComponent != null && injectionComponent != null;
    }

    public void initializeApp() {
        initAppComponent();
        initInjectionComponent();
        // The SSE scheduler takes the session service from the injection component, so
        // initInjectionComponent must already have run.
        registerActivityLifecycleCallbacks(new ListenSSENotificationScheduler(this,
                injectionComponent.getSessionService()));
        ProcessHelper.Companion.init(this);
        appComponent2 = DaggerAppComponent.builder()
                .injectionComponent(getInjectionComponent())
                .build();
        appComponent2.injectApplication(this);

        observeSession();

        // FirebaseApp is initialized before RemoteConfigManager and Crashlytics are used.
        FirebaseApp.initializeApp(this);
        new RemoteConfigManager(appComponent2.getRemoteConfig()).updateRemoteConfig();

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        setCrashlyticsKeys();

        // debugEnabled picks the tree: the debug tree, or CrashlyticsTree, which forwards only
        // warnings and errors.
        AppLogger.plant(debugEnabled ? new AppLogger.DebugTree() : new CrashlyticsTree());
        FirebaseCrashlytics.getInstance().setUserId(injectionComponent.getSessionService().getUserId());
    }

    public void resetSessionState() {
        // Launches two independent GlobalScope coroutines, so history and cache clearing run
        // concurrently with no order between them, and the method returns before either finishes.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> appComponent2.sessionAwareRepository().clearHistory(completion));
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> appComponent2.sessionAwareRepository().clearCache(completion));
    }

    @Override
    public void onCreate() {
        // Set before the base onCreate runs, so the base class sees it as false.
        debugEnabled = false;
        super.onCreate();

        // When isEmulator reports true, the process ends with status 1 right after the base setup.
        if (isEmulator()) {
            System.exit(1);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            registerActivityLifecycleCallbacks(new AppStartupCallbacks(this));
        } else {
            initializeApp();

            // Below Q only the history is cleared here, not the cache as in resetSessionState.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> getAppComponent2().sessionAwareRepository().clearHistory(completion));
        }

        // Observing the process lifecycle makes onStart fire when the app as a whole comes to the
        // foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Each start signals loading false through a fresh BroadcastEventSender.
        BroadcastEventSender sender = new BroadcastEventSender(this);
        sender.emitLoading(false);
    }

    @Override
    public void onTerminate() {
        // ProcessHelper is released before the lifecycle manager terminates, and both before the
        // base class.
        ProcessHelper.Companion.release();
        lifecycleManager.onTerminate();
        super.onTerminate();
    }

    private static class CrashlyticsTree extends AppLogger.Tree {

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // Verbose, debug and info entries are dropped; warnings and above send the message to
            // Crashlytics, plus the throwable as a recorded exception when present.
            if (priority < Log.WARN) {
                return;
            }

            FirebaseCrashlytics.getInstance().log(message);
            if (t != null) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }
        }
    }
}
