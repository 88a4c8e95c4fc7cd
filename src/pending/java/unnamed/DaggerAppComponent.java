package unnamed;

import android.content.Context;

import com.elbelia.forum.ApplicationFieldInjector;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.MainActivityFieldInjector;
import com.elbelia.forum.SplashActivity;
import com.elbelia.forum.base.BaseActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The application component that ElbeliaForumApplication builds over the injection component
 * (AppComponentFactory's CoreComponent), written out as Dagger would generate it. Its getters hand
 * on the injection component's bindings; what the injection component does not expose comes from
 * the application component's own modules (session settings, theme, analytics, push). The services
 * that are built over a Retrofit interface (bank account, messaging token, prayer schedule) come
 * from the feature module over the API client that the injection component exposes, the upload
 * service from the injection component; the wallet, hot topic and feedback services have no
 * binding yet, so asking for one fails.
 */
public final class DaggerAppComponent {

    private DaggerAppComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private CoreComponent injectionComponent;

        private Builder() {
        }

        public Builder injectionComponent(CoreComponent injectionComponent) {
            this.injectionComponent = Preconditions.checkNotNull(injectionComponent);
            return this;
        }

        public ActivityInjectorBuilder build() {
            // The injection component is required; the modules have no state and are created here.
            Preconditions.checkBuilderRequirement(injectionComponent, CoreComponent.class);
            return new AppComponentImpl(new AppModule(), new RendererFactory(), new WalletModule(),
                    new ConnectivityMonitorFactory(), new AnalyticsModule(), new HotThreadTopicsProvider(),
                    new DispatchersModule(), new OnboardingModule(), new PrayerModule(), injectionComponent);
        }
    }

    private static final class AppComponentImpl implements ActivityInjectorBuilder {
        private final AppComponentImpl appComponentImpl = this;
        private final CoreComponent injectionComponent;
        private final AppModule appModule;
        private final RendererFactory sessionStorageModule;
        private final AnalyticsModule analyticsModule;
        private final HotThreadTopicsProvider pushModule;
        private final OnboardingModule onboardingModule;
        private final PrayerModule prayerModule;
        // The API services and the services over them are built as the injection component builds
        // its own, over the API client it exposes.
        private final ServiceRegistry apiModule = new ServiceRegistry();
        private final ObjectFactory featureModule = new ObjectFactory();

        private Provider<Context> context;
        private Provider<AppInfo> appInfo;
        private Provider<SessionStorage> sessionStorage;
        private Provider<ConfigProvider2> locationService;
        private Provider<ThemeManager> themeManager;
        private Provider<ElbeliaAnalyticsTracker> analyticsTracker;
        private Provider<PushNotificationService.Topics> topics;
        private Provider<CoroutineDispatcher> dispatcher;
        private Provider<PushNotificationService> pushNotificationService;
        private Provider<SplashActivitySubcomponent.Builder> splashActivityInjectorFactory;
        private Provider<AndroidInjector.Factory<MainActivity>> mainActivityInjectorFactory;
        private Provider<ThreadFragmentSubcomponent.Builder> homeFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<LocationPermissionFragment>> locationPermissionFragmentInjectorFactory;

        private AppComponentImpl(AppModule appModule, RendererFactory sessionStorageModule,
                                 WalletModule themeModule, ConnectivityMonitorFactory locationModule,
                                 AnalyticsModule analyticsModule, HotThreadTopicsProvider pushModule,
                                 DispatchersModule dispatchersModule, OnboardingModule onboardingModule,
                                 PrayerModule prayerModule, CoreComponent injectionComponent) {
            this.injectionComponent = injectionComponent;
            this.appModule = appModule;
            this.sessionStorageModule = sessionStorageModule;
            this.analyticsModule = analyticsModule;
            this.pushModule = pushModule;
            this.onboardingModule = onboardingModule;
            this.prayerModule = prayerModule;
            initialize(themeModule, locationModule, dispatchersModule);
        }

        private void initialize(WalletModule themeModule, ConnectivityMonitorFactory locationModule,
                                DispatchersModule dispatchersModule) {
            this.context = new ContextProvider(injectionComponent);
            this.appInfo = new AppInfoProvider(injectionComponent);
            // One settings store, theme manager, tracker and push service for the application.
            this.sessionStorage = DoubleCheck.provider(new SwitchingProvider<SessionStorage>(appComponentImpl, 0));
            this.locationService = ContextFactory.create(locationModule, context);
            this.themeManager = DoubleCheck.provider(CwbProviderFactory.create(themeModule, context, sessionStorage, locationService));
            this.analyticsTracker = DoubleCheck.provider(new SwitchingProvider<ElbeliaAnalyticsTracker>(appComponentImpl, 1));
            this.topics = BindingProviderFactory.create(pushModule, appInfo);
            this.dispatcher = Optional.create(dispatchersModule);
            this.pushNotificationService = DoubleCheck.provider(new SwitchingProvider<PushNotificationService>(appComponentImpl, 2));
            this.splashActivityInjectorFactory = new SwitchingProvider<SplashActivitySubcomponent.Builder>(appComponentImpl, 3);
            this.mainActivityInjectorFactory = new SwitchingProvider<AndroidInjector.Factory<MainActivity>>(appComponentImpl, 4);
            this.homeFragmentInjectorFactory = new SwitchingProvider<ThreadFragmentSubcomponent.Builder>(appComponentImpl, 5);
            this.locationPermissionFragmentInjectorFactory =
                    new SwitchingProvider<AndroidInjector.Factory<LocationPermissionFragment>>(appComponentImpl, 6);
        }

        /**
         * The screens whose injectors the component holds, by class; AndroidInjection and the
         * activities' own injectors look them up here.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> injectorFactories() {
            return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(4)
                    .put(SplashActivity.class, (Provider) splashActivityInjectorFactory)
                    .put(MainActivity.class, (Provider) mainActivityInjectorFactory)
                    .put(HomeFragment.class, (Provider) homeFragmentInjectorFactory)
                    .put(LocationPermissionFragment.class, (Provider) locationPermissionFragmentInjectorFactory)
                    .build();
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactories(),
                    Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        private IllegalStateException unbound(Class<?> type) {
            return new IllegalStateException(type.getSimpleName()
                    + " has no binding in the application component");
        }

        @Override
        public void injectApplication(ElbeliaForumApplication application) {
            ApplicationFieldInjector.injectActivityInjector(application, dispatchingAndroidInjector());
            ApplicationFieldInjector.injectLifecycleManager(application, new LifecycleManager());
        }

        @Override
        public GeneralStorage getRemoteConfig() {
            return Preconditions.checkNotNullFromComponent(injectionComponent.authEventBus());
        }

        @Override
        public SessionStorage sessionStorage() {
            return sessionStorage.get();
        }

        @Override
        public ThemeManager themeManager() {
            return themeManager.get();
        }

        @Override
        public ContentLoader myThreadService() {
            return Preconditions.checkNotNullFromComponent(injectionComponent.postInteractor());
        }

        @Override
        public UserRepositoryFacade userRepositoryFacade() {
            return Preconditions.checkNotNullFromComponent(injectionComponent.getUserService());
        }

        @Override
        public BankAccountService bankAccountService() {
            return Preconditions.checkNotNullFromProvides(featureModule.createBankAccountService(
                    apiModule.provideBankAccountApi(injectionComponent.apiClient()), injectionComponent.networkErrorHandler()));
        }

        @Override
        public WalletService walletService() {
            throw unbound(WalletService.class);
        }

        @Override
        public AuthenticationService authenticationService() {
            return Preconditions.checkNotNullFromComponent(injectionComponent.getAuthService());
        }

        @Override
        public ChannelService channelService() {
            return Preconditions.checkNotNullFromComponent(injectionComponent.emoticonInteractor());
        }

        @Override
        public ProfileService profileService() {
            return new ProfileService();
        }

        @Override
        public MessagingTokenService messagingTokenService() {
            return Preconditions.checkNotNullFromProvides(featureModule.createMessagingTokenService(new MessagingTokenRepository(
                    apiModule.provideMessagingTokenApi(injectionComponent.apiClient())), injectionComponent.serverErrorHandler()));
        }

        @Override
        public AppInfo appInfo() {
            return Preconditions.checkNotNullFromComponent(injectionComponent.appInfo());
        }

        @Override
        public ForumRepository forumRepository() {
            return Preconditions.checkNotNullFromComponent(injectionComponent.forumRepository());
        }

        @Override
        public StateHolder stateHolder() {
            return Preconditions.checkNotNullFromComponent(injectionComponent.stateHolder());
        }

        @Override
        public HotTopicService hotTopicService() {
            return ProviderFactory5.provideInstance(featureModule, new HotTopicRepository(new HotTopicRepository2(
                    apiModule.provideApiClient(injectionComponent.apiClient()))));
        }

        @Override
        public SessionService sessionService() {
            return Preconditions.checkNotNullFromComponent(injectionComponent.getSessionService());
        }

        @Override
        public PushNotificationService pushNotificationService() {
            return pushNotificationService.get();
        }

        @Override
        public SubscribeService subscribeService() {
            return Preconditions.checkNotNullFromComponent(injectionComponent.getSubscribeService());
        }

        @Override
        public SessionAwareRepository sessionAwareRepository() {
            return Preconditions.checkNotNullFromComponent(injectionComponent.groupInteractor());
        }

        @Override
        public CreatorRepositoryWrapper creatorRepositoryWrapper() {
            return Preconditions.checkNotNullFromComponent(injectionComponent.draftInteractor());
        }

        @Override
        public ForumThreadService forumThreadService() {
            return Preconditions.checkNotNullFromComponent(injectionComponent.getForumThreadService());
        }

        @Override
        public GeneralService generalService() {
            return Preconditions.checkNotNullFromComponent(injectionComponent.logoutInteractor());
        }

        @Override
        public PostService postService() {
            return apiModule.providePostService(injectionComponent.apiClient());
        }

        @Override
        public ErrorHandler3 uploadService() {
            return Preconditions.checkNotNullFromComponent(injectionComponent.uploadInteractor());
        }

        @Override
        public SearchService searchService() {
            return Preconditions.checkNotNullFromComponent(injectionComponent.getSearchService());
        }

        @Override
        public CommunityService communityService() {
            return Preconditions.checkNotNullFromComponent(injectionComponent.getCommunityService());
        }

        @Override
        public DataStoreService userPreferenceStore() {
            return Preconditions.checkNotNullFromComponent(injectionComponent.voucherInteractor());
        }

        @Override
        public NotificationService notificationService() {
            return new NotificationService();
        }

        @Override
        public UserStorage userStorage() {
            return Preconditions.checkNotNullFromComponent(injectionComponent.getUserStorage());
        }

        @Override
        public ReportSubmitter reportService() {
            return Preconditions.checkNotNullFromComponent(injectionComponent.stickerInteractor());
        }

        @Override
        public PrayerService prayerScheduleProvider() {
            return ServiceFactory5.provideService(featureModule, new CloudPrayerRepository(new PrayerScheduleRepository(
                    apiModule.providePrayerTimeApi(injectionComponent.apiClient()))), injectionComponent.serverErrorHandler());
        }

        @Override
        public VisitedCommunitiesDao configRepository() {
            return Preconditions.checkNotNullFromComponent(injectionComponent.visitedForumDao());
        }

        @Override
        public BadgeService badgeService() {
            return new BadgeService();
        }

        @Override
        public ObservableTransformerProvider observableTransformerProvider() {
            return Preconditions.checkNotNullFromComponent(injectionComponent.schedulerComposer());
        }

        @Override
        public AuthDataSource authDataSource() {
            return Preconditions.checkNotNullFromComponent(injectionComponent.readThreadDao());
        }

        @Override
        public ReputationService reputationService() {
            return new ReputationService();
        }

        @Override
        public CommentService commentService() {
            return new CommentService();
        }

        @Override
        public EventRepository eventRepository() {
            return Preconditions.checkNotNullFromComponent(injectionComponent.getEventService());
        }

        @Override
        public NewSchedulerComposer newSchedulerComposer() {
            return Preconditions.checkNotNullFromComponent(injectionComponent.newSchedulerComposer());
        }

        @Override
        public Context context() {
            return Preconditions.checkNotNullFromComponent(injectionComponent.getContext());
        }

        /** MainActivity's search suggestions are built over the search API, which is not bound. */
        private SearchSuggestionUseCase searchSuggestionUseCase() {
            throw unbound(SearchSuggestionUseCase.class);
        }

        /** The fields that BaseActivity declares, set for each activity that extends it. */
        private void injectBaseActivity(BaseActivity instance) {
            instance.dispatchingAndroidInjector = dispatchingAndroidInjector();
            instance.sessionService = sessionService();
            instance.recentSmileyStorage = Preconditions.checkNotNullFromProvides(appModule.provideDelegate());
            instance.generalService = generalService();
            instance.pushNotificationService = pushNotificationService.get();
            instance.analytics = analyticsTracker.get();
            instance.lifecycleHelper = new SchedulerComposer(forumRepository(), stateHolder());
        }

        /**
         * Builds the application's own bindings by id: Dagger's switching provider, so that each
         * binding is made only when it is first asked for.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final AppComponentImpl appComponentImpl;
            private final int id;

            SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:
                        return (T) Preconditions.checkNotNullFromProvides(
                                appComponentImpl.sessionStorageModule.createRenderer(appComponentImpl.context()));
                    case 1:
                        return (T) Preconditions.checkNotNullFromProvides(
                                appComponentImpl.analyticsModule.createAnalyticsTracker(appComponentImpl.context(),
                                        appComponentImpl.sessionService()));
                    case 2:
                        return (T) Preconditions.checkNotNullFromProvides(
                                appComponentImpl.pushModule.createPushService(appComponentImpl.context(),
                                        appComponentImpl.generalService(), appComponentImpl.sessionStorage.get(),
                                        appComponentImpl.messagingTokenService(), appComponentImpl.dispatcher.get(),
                                        appComponentImpl.topics.get()));
                    case 3:
                        return (T) new SplashActivityInjectorFactory(appComponentImpl);
                    case 4:
                        return (T) new MainActivityInjectorFactory(appComponentImpl);
                    case 5:
                        return (T) new HomeFragmentInjectorFactory(appComponentImpl);
                    case 6:
                        return (T) new LocationPermissionFragmentInjectorFactory(appComponentImpl);
                    default:
                        throw new AssertionError(id);
                }
            }
        }

        private static final class ContextProvider implements Provider<Context> {
            private final CoreComponent injectionComponent;

            ContextProvider(CoreComponent injectionComponent) {
                this.injectionComponent = injectionComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(injectionComponent.getContext());
            }
        }

        private static final class AppInfoProvider implements Provider<AppInfo> {
            private final CoreComponent injectionComponent;

            AppInfoProvider(CoreComponent injectionComponent) {
                this.injectionComponent = injectionComponent;
            }

            @Override
            public AppInfo get() {
                return Preconditions.checkNotNullFromComponent(injectionComponent.appInfo());
            }
        }
    }

    private static final class SplashActivityInjectorFactory implements SplashActivitySubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        SplashActivityInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public SplashActivitySubcomponent create(SplashActivity instance) {
            Preconditions.checkNotNull(instance);
            return new SplashActivityInjector(appComponentImpl);
        }
    }

    private static final class SplashActivityInjector implements SplashActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;

        SplashActivityInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SplashActivity instance) {
            instance.elbeliaEnvironment = appComponentImpl.appInfo();
            instance.userService = appComponentImpl.userRepositoryFacade();
            instance.forumThreadService = appComponentImpl.forumThreadService();
            instance.channelService = appComponentImpl.channelService();
            instance.authenticationService = appComponentImpl.authenticationService();
            instance.sessionService = appComponentImpl.sessionService();
            instance.generalService = appComponentImpl.generalService();
            instance.pushNotificationService = appComponentImpl.pushNotificationService.get();
            instance.schedulerComposer = appComponentImpl.observableTransformerProvider();
            instance.navigationService = appComponentImpl.newSchedulerComposer();
            instance.themeManager = appComponentImpl.themeManager();
        }
    }

    private static final class MainActivityInjectorFactory implements AndroidInjector.Factory<MainActivity> {
        private final AppComponentImpl appComponentImpl;

        MainActivityInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector<MainActivity> create(MainActivity instance) {
            Preconditions.checkNotNull(instance);
            return new MainActivityInjector(appComponentImpl);
        }
    }

    private static final class MainActivityInjector implements AndroidInjector<MainActivity> {
        private final AppComponentImpl appComponentImpl;

        MainActivityInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(MainActivity instance) {
            appComponentImpl.injectBaseActivity(instance);
            MainActivityFieldInjector.injectSessionSettings(instance, appComponentImpl.sessionStorage());
            MainActivityFieldInjector.injectThemeManager(instance, appComponentImpl.themeManager());
            MainActivityFieldInjector.injectUserStorage(instance, appComponentImpl.userStorage());
            MainActivityFieldInjector.injectSessionService(instance, appComponentImpl.sessionService());
            MainActivityFieldInjector.injectSearchThreadPresenter(instance, new SearchThreadPresenter(
                    new FavoriteQueryStore(), appComponentImpl.searchSuggestionUseCase(),
                    appComponentImpl.newSchedulerComposer()));
            MainActivityFieldInjector.injectCommunityEventEmitter(instance,
                    new BroadcastEventSender(appComponentImpl.context()));
            MainActivityFieldInjector.injectAnalytics(instance, appComponentImpl.analyticsTracker.get());
            MainActivityFieldInjector.injectQuickNavigationButtonPresenter(instance,
                    new QuickNavigationButtonPresenter(appComponentImpl.sessionStorage(),
                            appComponentImpl.sessionService(), appComponentImpl.userStorage(),
                            appComponentImpl.context()));
        }
    }

    private static final class HomeFragmentInjectorFactory implements ThreadFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        HomeFragmentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ThreadFragmentSubcomponent create(HomeFragment instance) {
            Preconditions.checkNotNull(instance);
            return new HomeFragmentInjector(appComponentImpl, instance);
        }
    }

    /** Home's presenter is built over the onboarding of the fragment it is created for. */
    private static final class HomeFragmentInjector implements ThreadFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final HomeFragment fragment;

        HomeFragmentInjector(AppComponentImpl appComponentImpl, HomeFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.fragment = fragment;
        }

        private HomePresenter homePresenter() {
            OnboardingModule module = appComponentImpl.onboardingModule;
            OnboardingOrchestrator orchestrator = Preconditions.checkNotNullFromProvides(module.createOrchestrator(fragment));
            OnboardingPresenter onboardingPresenter = Preconditions.checkNotNullFromProvides(
                    module.createOnboardingPresenter(orchestrator, appComponentImpl.sessionStorage()));
            return Preconditions.checkNotNullFromProvides(module.createOnboardingUseCase(appComponentImpl.sessionStorage(),
                    appComponentImpl.sessionService(), onboardingPresenter, appComponentImpl.dispatcher.get()));
        }

        @Override
        public void inject(HomeFragment instance) {
            FieldSetters.setSessionService(instance, appComponentImpl.sessionService());
            FieldSetters.setCallback(instance, appComponentImpl.analyticsTracker.get());
            FieldSetters.setRouter(instance, homePresenter());
            FieldSetters.setUserPreference(instance, appComponentImpl.themeManager());
        }
    }

    private static final class LocationPermissionFragmentInjectorFactory
            implements AndroidInjector.Factory<LocationPermissionFragment> {
        private final AppComponentImpl appComponentImpl;

        LocationPermissionFragmentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector<LocationPermissionFragment> create(LocationPermissionFragment instance) {
            Preconditions.checkNotNull(instance);
            return new LocationPermissionFragmentInjector(appComponentImpl);
        }
    }

    /** The city picker's view model is the fragment's own, made by PrayerModule's factory. */
    private static final class LocationPermissionFragmentInjector implements AndroidInjector<LocationPermissionFragment> {
        private final AppComponentImpl appComponentImpl;

        LocationPermissionFragmentInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(LocationPermissionFragment instance) {
            PrayerModule module = appComponentImpl.prayerModule;
            PrayerViewModelFactory viewModelFactory = Preconditions.checkNotNullFromProvides(module.providePrayerTimeRepository(
                    appComponentImpl.prayerScheduleProvider(), appComponentImpl.dispatcher.get(), appComponentImpl.context()));
            ViewInjectors.injectViewModel(instance, module.providePrayerViewModel(instance, viewModelFactory));
            ViewInjectors.injectLocationService(instance, appComponentImpl.locationService.get());
        }
    }
}
