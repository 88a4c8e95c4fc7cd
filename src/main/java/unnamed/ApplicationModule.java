/*
 * Supplies the app-wide singletons of the injection graph: the application as Context, a Gson
 * instance with the API's custom type adapters, the environment read from settings, the Proxifier
 * built on that environment, and the executor and scheduler objects the Rx layers run on. Several
 * providers only rebind an object they receive under another type: UiThread serves as both
 * StateHolder and PostExecutionThread, and JobExecutor serves as ForumRepository.
 * provideCompositeExecutor and provideAsyncRunner then combine those bindings. Generated factories
 * such as AsyncRunnerFactory call these methods and check their results for null.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elbelia.core.data.api.utils.CoinSettingSerializerDeserializer;
import com.elbelia.core.data.api.utils.CreatorSettingSerializerDeserializer;
import com.elbelia.core.data.api.utils.EventRewardSerializerDeserializer;
import com.elbelia.core.data.api.utils.SectionItemSerializerDeserializer;
import com.elbelia.core.data.api.utils.SpecialThreadSerializerDeserializer;
import com.elbelia.core.data.api.utils.deserializer.EventRewardResponseDeserializer;
import com.elbelia.core.data.api.utils.deserializer.SectionItemResponseDeserializer;
import com.elbelia.core.data.api.utils.deserializer.ThreadDeserializer;
import com.elbelia.core.data.api.utils.serializer.ThreadSerializer;
import com.elbelia.forum.model.EventBoothReward;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationModule {

    /**
     * Held for the module's whole life and handed out as the Context; being the application, it is
     * not tied to any activity.
     */
    @NotNull
    private final Application application;

    public ApplicationModule(@NotNull Application application) {
        // Rejects a null application at construction, before any provider can run.
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    @Singleton
    @NotNull
    public final Context provideContext() {
        return this.application;
    }

    @Singleton
    @NotNull
    public final CacheManager provideSessionRepository(@Nullable SettingsStore sessionStorage) {
        // The nullable settings store is passed to SqlKeyValueStore without a check.
        return new SqlKeyValueStore(sessionStorage);
    }

    @Singleton
    @NotNull
    public final Gson provideGson() {
        ThreadDeserializer threadDeserializer = new ThreadDeserializer();
        ThreadSerializer threadSerializer = new ThreadSerializer();
        // Each thread class gets both a deserializer and a serializer, and the same two instances
        // are shared. CoinSetting is registered twice; Gson keeps the later registration for that
        // type, so the coin-setting adapter is the one in effect. EventBoothReward uses a
        // hierarchy adapter, so it also covers subclasses.
        Gson gsonCreate = new GsonBuilder().registerTypeAdapter(Thread.class, threadDeserializer).registerTypeAdapter(Thread.class, threadSerializer).registerTypeAdapter(ForumThread.class, threadDeserializer).registerTypeAdapter(ForumThread.class, threadSerializer).registerTypeAdapter(ForumThread.class, threadDeserializer).registerTypeAdapter(ForumThread.class, threadSerializer).registerTypeAdapter(SectionItemResponse.class, new SectionItemResponseDeserializer()).registerTypeAdapter(SectionItem.class, new SectionItemSerializerDeserializer()).registerTypeAdapter(EventBoothRewardResponse.class, new EventRewardResponseDeserializer()).registerTypeHierarchyAdapter(EventBoothReward.class, new EventRewardSerializerDeserializer()).registerTypeAdapter(ThreadWrapper.class, new SpecialThreadSerializerDeserializer()).registerTypeAdapter(CoinSetting.class, new CreatorSettingSerializerDeserializer()).registerTypeAdapter(CoinSetting.class, new CoinSettingSerializerDeserializer()).create();
        // Fails with an exception if the builder returned null, which keeps the method's non-null
        // contract.
        Intrinsics.checkNotNullExpressionValue(gsonCreate, "create(...)");
        return gsonCreate;
    }

    @Singleton
    @NotNull
    public final Proxifier provideApi(@NotNull AppInfo environment) {
        Intrinsics.checkNotNullParameter(environment, "environment");
        // The Proxifier is built once from the environment singleton, so a later change to the
        // stored environment reaches it only in a new scope.
        return new Proxifier(environment);
    }

    @Singleton
    @NotNull
    public final AppInfo provideEnvironment(@NotNull SettingsStore sessionStorage) {
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        // The environment is resolved from the value stored in settings each time this provider
        // runs, which is once per singleton scope.
        return AppEnvironment.Companion.fromValue(sessionStorage.getEnvironment());
    }

    @Singleton
    @NotNull
    public final StateHolder provideUiThreadExecutor(@NotNull UiThread uiThread) {
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        // The same UiThread object is returned as the StateHolder, which is what
        // provideCompositeExecutor receives.
        return uiThread;
    }

    @Singleton
    @NotNull
    public final NewSchedulerComposer provideCompositeExecutor(@Nullable ForumRepository jobExecutor, @Nullable StateHolder uiThreadExecutor) {
        // The parameters are declared nullable, but a null value fails here with an exception
        // instead of reaching the composer.
        Intrinsics.checkNotNull(jobExecutor);
        Intrinsics.checkNotNull(uiThreadExecutor);
        return new NewSchedulerComposer(jobExecutor, uiThreadExecutor);
    }

    @Singleton
    @NotNull
    public final PostExecutionThread provideMainThreadExecutor(@NotNull UiThread uiThread) {
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        // The UiThread is bound a second time, as PostExecutionThread, which provideAsyncRunner
        // and AsyncRunnerFactory use.
        return uiThread;
    }

    @Singleton
    @NotNull
    public final ObservableTransformerProvider provideAsyncRunner(@Nullable ForumRepository jobExecutor, @Nullable PostExecutionThread mainThreadExecutor) {
        // Unlike provideCompositeExecutor, this method performs no null checks.
        return new ObservableTransformerProvider(jobExecutor, mainThreadExecutor);
    }

    @Singleton
    @NotNull
    public final Preferences provideNetworkScheduler() {
        // Built here with no arguments; @Singleton keeps one CacheDatabaseStore per component for
        // every Preferences request.
        return new CacheDatabaseStore();
    }

    @Singleton
    @NotNull
    public final ForumRepository provideJobExecutor(@NotNull JobExecutor jobExecutor) {
        Intrinsics.checkNotNullParameter(jobExecutor, "jobExecutor");
        // JobExecutor is exposed as ForumRepository, which is the jobExecutor argument of
        // provideCompositeExecutor and provideAsyncRunner.
        return jobExecutor;
    }
}
