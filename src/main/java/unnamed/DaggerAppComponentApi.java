/*
 * Builds one application-wide object graph. The builder takes a required ApplicationModule,
 * supplies a default SubModule, and passes both to AppComponentImpl. The implementation's
 * initialize method wires one provider per binding and passes earlier providers into later
 * factories, so the order of assignments follows the dependencies. DoubleCheck wraps every
 * provider, so wiring creates nothing: each object is built on its first getter call, and that
 * instance is returned from then on. Getters on one component share instances, but two built
 * components share none.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The only way in is builder(), and this class holds no state of its own.
 */
public final class DaggerAppComponentApi {

    public static final class AppComponentBuilder {
        /**
         * Required; stays null until setModule is called, and build throws if it is still null
         * then.
         */
        private ApplicationModule module;
        /**
         * Nothing sets this field, so build always fills it with a new SubModule.
         */
        private SubModule subModule;

        private AppComponentBuilder() {
        }

        /**
         * Each call creates a new component with its own cached instances, so calling build twice
         * gives two independent graphs.
         */
        public AppComponentApi build() {
            // Fails the build when no module was set.
            Preconditions.checkBuilderRequirement(module, ApplicationModule.class);
            // The sub-module is optional and a default one is made when absent.
            if (this.subModule == null) {
                this.subModule = new SubModule();
            }
            return new DaggerAppComponentApi.AppComponentImpl(module, subModule);
        }

        /**
         * checkNotNull rejects null here, so a null module fails at this call rather than in
         * build; returns the builder so calls can be chained.
         */
        public DaggerAppComponentApi.AppComponentBuilder setModule(ApplicationModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    public static DaggerAppComponentApi.AppComponentBuilder builder() {
        return new DaggerAppComponentApi.AppComponentBuilder();
    }

    private static final class AppComponentImpl implements AppComponentApi {
        /**
         * Self reference; unused within the shown code.
         */
        private final AppComponentImpl appComponentImpl = this;

        private Provider<Context> context;

        /**
         * Built from the SubModule and the asyncStorage provider.
         */
        private Provider<ClientInfo> uiExecutor;

        private Provider<PostExecutionThread> asyncRunner;

        private Provider<ForumRepository> forumRepository;

        private Provider<ObservableTransformerProvider> observableTransformerProvider;

        private Provider<NewSchedulerComposer> newSchedulerComposer;

        private Provider<AppInfo> appInfo;

        private Provider<SettingsStore> settingsStore;

        private Provider<CacheManager> cacheStore;

        private Provider<Preferences> preferences;

        private Provider<NetworkClient> networkClient;

        private Provider<Proxifier> proxifier;

        private Provider<StateHolder> stateHolder;

        private Provider<GeneralStorage> asyncStorage;

        private Provider<UserStorage> userStorage;

        private Provider<Gson> gson;

        /**
         * Only wires providers; no binding object exists until a getter is called.
         */
        private AppComponentImpl(ApplicationModule appModule, SubModule ssm) {
            initialize(appModule, ssm);
        }


        /**
         * Runs once, from the constructor, so every field is set before any getter can be reached;
         * DoubleCheck locks around first creation, so concurrent first calls still yield one
         * instance.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ApplicationModule appModule, final SubModule ssm) {
            // Every binding is wrapped by DoubleCheck, so each is created once on first get() and
            // then shared.
            context = DoubleCheck.provider(ContextProvider.create(appModule));
            // ExecutorsProvider.provide() is called once, during wiring, and its result goes to
            // the factory; LooperProvider.provide() below is likewise called during wiring,
            // separately for asyncRunner and for stateHolder.
            forumRepository = DoubleCheck.provider(ForumRepositoryFactory.create(appModule, ExecutorsProvider.provide()));
            asyncRunner = DoubleCheck.provider(AsyncRunnerFactory.create(appModule, LooperProvider.provide()));
            // Needs forumRepository and asyncRunner, so those are assigned first; a null provider
            // here would be captured and fail on first use.
            observableTransformerProvider = DoubleCheck.provider(ObservableTransformerFactory.create(appModule, forumRepository, asyncRunner));
            stateHolder = DoubleCheck.provider(DependencyFactory.create(appModule, LooperProvider.provide()));
            // Depends on forumRepository and stateHolder being assigned above.
            newSchedulerComposer = DoubleCheck.provider(NewSchedulerComposerFactory.create(appModule, forumRepository, stateHolder));
            // gson and preferences depend only on the module, so their place in this sequence does
            // not matter.
            gson = DoubleCheck.provider(GsonFactory.create(appModule));
            asyncStorage = DoubleCheck.provider(IoStorageFactory.create(ssm, context));
            // Depends on asyncStorage, built just before.
            uiExecutor = DoubleCheck.provider(SettingsServiceProvider.create(ssm, asyncStorage));
            networkClient = DoubleCheck.provider(NetworkClientFactory.create(ssm, context));
            // Depends on networkClient; keep that line above this one.
            userStorage = DoubleCheck.provider(UserStorageFactory.create(ssm, networkClient));
            settingsStore = DoubleCheck.provider(ContextBoundFactory.create(ssm, context));
            // cacheStore and appInfo both read settingsStore, so it must be assigned before them.
            cacheStore = DoubleCheck.provider(CacheStoreFactory.create(appModule, settingsStore));
            preferences = DoubleCheck.provider(PreferencesFactory.create(appModule));
            appInfo = DoubleCheck.provider(ModuleProviderFactory.create(appModule, settingsStore));
            // Built from appInfo, so it must follow line 219.
            proxifier = DoubleCheck.provider(ModuleProvideFactory.create(appModule, appInfo));

        }

        @Override
        public AppInfo getAppInfo() {
            // Each getter returns the one cached instance of its binding.
            return appInfo.get();
        }

        @Override
        public StateHolder getStateHolder() {
            return stateHolder.get();
        }

        @Override
        public UserStorage getUserStorage() {
            return userStorage.get();
        }

        @Override
        public PostExecutionThread getAsyncRunner() {
            return asyncRunner.get();
        }

        @Override
        public Context getContext() {
            return context.get();
        }

        @Override
        public NewSchedulerComposer getNewSchedulerComposer() {
            return newSchedulerComposer.get();
        }

        @Override
        public SettingsStore getSettingsStore() {
            return settingsStore.get();
        }

        @Override
        public ObservableTransformerProvider getObservableTransformerProvider() {
            return observableTransformerProvider.get();
        }

        @Override
        public ClientInfo getUiExecutor() {
            return uiExecutor.get();
        }

        @Override
        public ForumRepository getForumRepository() {
            // Returns the one cached instance behind the forumRepository provider, the same
            // provider that observableTransformerProvider and newSchedulerComposer were built
            // with.
            return forumRepository.get();
        }

        @Override
        public Preferences getPreferences() {
            return preferences.get();
        }

        /**
         * The proxifier's factory was given the appInfo provider, which was itself given
         * settingsStore, so three cached bindings stand behind this value.
         */
        @Override
        public Proxifier getProxifier() {
            return proxifier.get();
        }

        @Override
        public GeneralStorage getAsyncStorage() {
            return asyncStorage.get();
        }

        @Override
        public NetworkClient getNetworkClient() {
            return networkClient.get();
        }

        @Override
        public CacheManager getCacheStore() {
            return cacheStore.get();
        }

        @Override
        public Gson getGson() {
            return gson.get();
        }
    }
}
