/*
 * Base Application that starts the DBFlow database, installs a trigger pruning old thread-history
 * rows, and exposes two dependency components. Subclasses supply the credentials module and the
 * server URL. initAppComponent must run before initInjectionComponent, which reads
 * getAppComponent. Neither is called from onCreate here, so both getters return null until a
 * subclass calls them.
 */
package com.elbelia.core.ui.activity;

import android.app.Application;
import android.os.Build;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.ElbeliaCoreGeneratedDatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Trigger;

import unnamed.DaggerAppComponentApi;
import unnamed.AppComponentApi;
import unnamed.AppComponentFactory;
import unnamed.ApiCredentials;
import unnamed.ApplicationModule;
import unnamed.CoreComponent;
import unnamed.NetworkConfig;
import unnamed.ThreadHistoryCacheAdapter;
import unnamed.ThreadHistoryEntry;

public abstract class ElbeliaApplication extends Application {
    /**
     * Static flag that the messaging service reads to decide whether to toast each silent push;
     * nothing here sets it.
     */
    public static boolean debugEnabled;
    // Core component.
    protected AppComponentApi appComponent;
    // Injection component.
    protected CoreComponent injectionComponent;

    private void prepareExtras() {

    }

    private void scheduleHistoryCleanup() {
        // On each insert, entries older than 30 days are deleted unless they fall on the cutoff date.
        final long timeOffset = System.currentTimeMillis() - 2592000000L;
        final String offsetDate = ThreadHistoryEntry.formatTimestamp(timeOffset);
        Trigger.create("delete_history")
                .after()
                .insertOn(ThreadHistoryEntry.class)
                .begin(new Delete().from(ThreadHistoryEntry.class)
                        .where(ThreadHistoryCacheAdapter.TIMESTAMP.lessThan(timeOffset))
                        .and(ThreadHistoryCacheAdapter.DATE.notEq(offsetDate)))
                .enable();

    }

    public AppComponentApi getAppComponent() {
        return appComponent;
    }

    public CoreComponent getInjectionComponent() {
        return injectionComponent;
    }

    protected void initAppComponent() {
        appComponent = DaggerAppComponentApi.builder()
                .setModule(new ApplicationModule(this))
                .build();
    }

    protected void initInjectionComponent() {
        injectionComponent = AppComponentFactory.builder()
                .coreComponent(getAppComponent())
                .appModule(new NetworkConfig(this, createAppModule(), getServerUrl()))
                .build();
    }

    protected boolean isEmulator() {
        String model = Build.MODEL;
        String product = Build.PRODUCT;
        // Only the product name is tested: for example "sdk_gphone_x86" contains "sdk_" and counts
        // as an emulator, while a null product gives false.
        return (product != null) && (product.equals("sdk") || product.contains("_sdk") || product.contains("sdk_"));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The database must be initialised before the trigger below is created against
        // ThreadHistoryEntry.
        FlowManager.init(new FlowConfig.Builder(this)
                .addDatabaseHolder(ElbeliaCoreGeneratedDatabaseHolder.class)
                .build());
        scheduleHistoryCleanup();
        prepareExtras();
    }

    @Override
    public void onTerminate() {
        // Releases DBFlow before the framework's own teardown.
        FlowManager.destroy();
        super.onTerminate();
    }

    // App module used when initializing the injection component.
    protected abstract ApiCredentials createAppModule();

    protected abstract String getServerUrl();
}
