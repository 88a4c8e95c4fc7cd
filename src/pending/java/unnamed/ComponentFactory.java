package unnamed;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elbelia.core.service.GetUserIntentService;
import com.elbelia.core.service.GetUserIntentServiceInjector;
import com.elbelia.core.service.GetUserOptionsIntentService;

/**
 * Builds the AppComponent. Every accessor forwards to the ActivityInjectorBuilder given to the
 * Builder.
 */
public final class ComponentFactory {

    /**
     * Returns a fresh Builder on each call. setAppComponent must be called before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Keeps no bindings of its own. Each call asks the parent component again, so any scoping or
     * caching is whatever the parent provides.
     */
    private static final class ComponentImpl implements AppComponent {

        /**
         * Points to this same instance. Nothing shown here reads it.
         */
        private final ComponentImpl componentImpl;

        /**
         * The only source of dependencies for every accessor and injector below. It is set once in
         * the constructor.
         */
        private final ActivityInjectorBuilder parentComponent;

        /**
         * Private, so the only way to create one is Builder.build(), which checks the parent
         * first.
         */
        private ComponentImpl(ActivityInjectorBuilder parentComponentParam) {
            componentImpl = this;
            parentComponent = parentComponentParam;
        }

        @Override
        public MyThreadService myThreadService() {
            // Every accessor below repeats this shape: it calls the parent's method of the same
            // name and passes the result through Preconditions.e.
            return Preconditions.e(parentComponent.myThreadService());
        }

        @Override
        public UserRepositoryFacade userRepositoryFacade() {
            return Preconditions.e(parentComponent.userRepositoryFacade());
        }

        @Override
        public BankAccountService bankAccountService() {
            return Preconditions.e(parentComponent.bankAccountService());
        }

        @Override
        public WalletService walletService() {
            return Preconditions.e(parentComponent.walletService());
        }

        @Override
        public AuthenticationService authenticationService() {
            return Preconditions.e(parentComponent.authenticationService());
        }

        @Override
        public ChannelService channelService() {
            return Preconditions.e(parentComponent.channelService());
        }

        @Override
        public ProfileService profileService() {
            return Preconditions.e(parentComponent.profileService());
        }

        @Override
        public MessagingTokenService messagingTokenService() {
            return Preconditions.e(parentComponent.messagingTokenService());
        }

        @Override
        public AppInfo appInfo() {
            return Preconditions.e(parentComponent.appInfo());
        }

        @Override
        public ForumRepository forumRepository() {
            return Preconditions.e(parentComponent.forumRepository());
        }

        @Override
        public StateHolder stateHolder() {
            return Preconditions.e(parentComponent.stateHolder());
        }

        @Override
        public HotTopicService hotTopicService() {
            return Preconditions.e(parentComponent.hotTopicService());
        }

        @Override
        public SessionService sessionService() {
            return Preconditions.e(parentComponent.sessionService());
        }

        @Override
        public SubscribeService subscribeService() {
            return Preconditions.e(parentComponent.subscribeService());
        }

        @Override
        public SessionAwareRepository sessionAwareRepository() {
            return Preconditions.e(parentComponent.sessionAwareRepository());
        }

        @Override
        public CreatorRepositoryWrapper creatorRepositoryWrapper() {
            return Preconditions.e(parentComponent.creatorRepositoryWrapper());
        }

        @Override
        public ForumThreadService forumThreadService() {
            return Preconditions.e(parentComponent.forumThreadService());
        }

        @Override
        public GeneralService generalService() {
            return Preconditions.e(parentComponent.generalService());
        }

        @Override
        public PostService postService() {
            return Preconditions.e(parentComponent.postService());
        }

        @Override
        public UploadService uploadService() {
            return Preconditions.e(parentComponent.uploadService());
        }

        @Override
        public SearchService searchService() {
            return Preconditions.e(parentComponent.searchService());
        }

        @Override
        public CommunityService communityService() {
            return Preconditions.e(parentComponent.communityService());
        }

        @Override
        public UserPreferenceStore userPreferenceStore() {
            return Preconditions.e(parentComponent.userPreferenceStore());
        }

        @Override
        public NotificationService notificationService() {
            return Preconditions.e(parentComponent.notificationService());
        }

        @Override
        public UserStorage userStorage() {
            return Preconditions.e(parentComponent.userStorage());
        }

        @Override
        public ReportService reportService() {
            return Preconditions.e(parentComponent.reportService());
        }

        @Override
        public PrayerScheduleProvider prayerScheduleProvider() {
            return Preconditions.e(parentComponent.prayerScheduleProvider());
        }

        @Override
        public ConfigRepository configRepository() {
            return Preconditions.e(parentComponent.configRepository());
        }

        @Override
        public BadgeService badgeService() {
            return Preconditions.e(parentComponent.badgeService());
        }

        @Override
        public ObservableTransformerProvider observableTransformerProvider() {
            return Preconditions.e(parentComponent.observableTransformerProvider());
        }

        @Override
        public AuthDataSource authDataSource() {
            return Preconditions.e(parentComponent.authDataSource());
        }

        @Override
        public ReputationService reputationService() {
            return Preconditions.e(parentComponent.reputationService());
        }

        @Override
        public CommentService commentService() {
            return Preconditions.e(parentComponent.commentService());
        }

        @Override
        public EventRepository eventRepository() {
            return Preconditions.e(parentComponent.eventRepository());
        }

        @Override
        public NewSchedulerComposer newSchedulerComposer() {
            return Preconditions.e(parentComponent.newSchedulerComposer());
        }

        @Override
        public Context context() {
            // The context comes from the parent component like every other binding, so its
            // lifetime is the parent's.
            return Preconditions.e(parentComponent.context());
        }

        /**
         * Member injection for the intent service. The work is done by the private helper below.
         */
        @Override
        public void injectGetUserIntentService(GetUserIntentService service) {
            injectUserIntentService(service);
        }

        @Override
        public void injectGetUserOptionsIntentService(GetUserOptionsIntentService service) {
            injectUserOptionsService(service);
        }

        /**
         * The returned instance is there so callers may chain. The public inject methods ignore
         * it.
         */
        @CanIgnoreReturnValue
        private GetUserIntentService injectUserIntentService(GetUserIntentService instance) {
            // Only the user repository facade is injected. It is fetched from the parent on each
            // injection.
            GetUserIntentServiceInjector.injectComponent(instance, Preconditions.e(parentComponent.userRepositoryFacade()));
            return instance;
        }

        @CanIgnoreReturnValue
        private GetUserOptionsIntentService injectUserOptionsService(GetUserOptionsIntentService instance) {
            // Same pattern as the helper above, but for the options service. It also receives only
            // the user repository facade.
            GetUserOptionsIntentServiceInjector.injectOptions(instance, Preconditions.e(parentComponent.userRepositoryFacade()));
            return instance;
        }
    }

    /**
     * Collects the single required parent before build(). Calling setAppComponent again replaces
     * the earlier value.
     */
    public static final class Builder {
        private ActivityInjectorBuilder appComponent;

        private Builder() {
        }

        public Builder setAppComponent(ActivityInjectorBuilder appComponent) {
            // The value passes through Preconditions.b before it is stored. The setter returns
            // this so calls can be chained.
            this.appComponent = Preconditions.b(appComponent);
            return this;
        }

        public AppComponent build() {
            // Checks that setAppComponent was called. Only after that check does build() create
            // the component.
            Preconditions.checkBuilderRequirement(appComponent, ActivityInjectorBuilder.class);
            return new ComponentImpl(appComponent);
        }
    }
}
