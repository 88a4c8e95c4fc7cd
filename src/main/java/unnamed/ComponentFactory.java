/*
 * Dagger-style component that supplies services and performs member injection, drawing every
 * dependency from one ActivityInjectorBuilder. Callers go through builder() and must call
 * setAppComponent before build(); each build() returns a new ComponentImpl bound to that parent.
 * The component caches nothing, so whether two calls return the same instance depends only on how
 * the parent provides it. A null from the parent fails at the accessor rather than later at the
 * use site.
 */
package unnamed;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.elbelia.core.service.GetUserIntentService;
import com.elbelia.core.service.GetUserIntentServiceInjector;
import com.elbelia.core.service.GetUserOptionsIntentService;
import dagger.internal.Preconditions;

/**
 * Builds the ActivityComponent. Every accessor forwards to the ActivityInjectorBuilder given to the
 * Builder.
 */
public final class ComponentFactory {

    /**
     * Returns a fresh Builder on each call, so configuring one builder never affects another.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Created only by build(); its one dependency is the parent captured at construction, which is
     * never replaced afterward.
     */
    private static final class ComponentImpl implements ActivityComponent {

        private final ComponentImpl componentImpl;

        /**
         * Source of every service returned and every dependency injected below, fixed for the life
         * of this component.
         */
        private final ActivityInjectorBuilder parentComponent;

        /**
         * Stores the parent as given; null was already rejected in Builder.setAppComponent and
         * checkBuilderRequirement.
         */
        private ComponentImpl(ActivityInjectorBuilder parentComponentParam) {
            componentImpl = this;
            parentComponent = parentComponentParam;
        }

        @Override
        public ContentLoader myThreadService() {
            // checkNotNullFromComponent throws NullPointerException if the parent returns null, so
            // this accessor never returns null; the same guard wraps every accessor in this class.
            return Preconditions.checkNotNullFromComponent(parentComponent.myThreadService());
        }

        @Override
        public UserRepositoryFacade userRepositoryFacade() {
            return Preconditions.checkNotNullFromComponent(parentComponent.userRepositoryFacade());
        }

        @Override
        public BankAccountService bankAccountService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.bankAccountService());
        }

        @Override
        public WalletService walletService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.walletService());
        }

        @Override
        public AuthenticationService authenticationService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.authenticationService());
        }

        @Override
        public ChannelService channelService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.channelService());
        }

        @Override
        public ProfileService profileService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.profileService());
        }

        @Override
        public MessagingTokenService messagingTokenService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.messagingTokenService());
        }

        @Override
        public AppInfo appInfo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appInfo());
        }

        @Override
        public ForumRepository forumRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.forumRepository());
        }

        @Override
        public StateHolder stateHolder() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stateHolder());
        }

        @Override
        public HotTopicService hotTopicService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.hotTopicService());
        }

        @Override
        public SessionService sessionService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.sessionService());
        }

        @Override
        public SubscribeService subscribeService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.subscribeService());
        }

        @Override
        public SessionAwareRepository sessionAwareRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.sessionAwareRepository());
        }

        @Override
        public CreatorRepositoryWrapper creatorRepositoryWrapper() {
            return Preconditions.checkNotNullFromComponent(parentComponent.creatorRepositoryWrapper());
        }

        @Override
        public ForumThreadService forumThreadService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.forumThreadService());
        }

        @Override
        public GeneralService generalService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.generalService());
        }

        @Override
        public PostService postService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.postService());
        }

        @Override
        public UploadService uploadService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.uploadService());
        }

        @Override
        public SearchService searchService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.searchService());
        }

        @Override
        public CommunityService communityService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.communityService());
        }

        @Override
        public DataStoreService userPreferenceStore() {
            return Preconditions.checkNotNullFromComponent(parentComponent.userPreferenceStore());
        }

        @Override
        public NotificationService notificationService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.notificationService());
        }

        @Override
        public UserStorage userStorage() {
            return Preconditions.checkNotNullFromComponent(parentComponent.userStorage());
        }

        @Override
        public ReportSubmitter reportService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.reportService());
        }

        @Override
        public PrayerService prayerScheduleProvider() {
            return Preconditions.checkNotNullFromComponent(parentComponent.prayerScheduleProvider());
        }

        @Override
        public VisitedCommunitiesDao configRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.configRepository());
        }

        @Override
        public BadgeService badgeService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.badgeService());
        }

        @Override
        public ObservableTransformerProvider observableTransformerProvider() {
            return Preconditions.checkNotNullFromComponent(parentComponent.observableTransformerProvider());
        }

        @Override
        public AuthDataSource authDataSource() {
            return Preconditions.checkNotNullFromComponent(parentComponent.authDataSource());
        }

        @Override
        public ReputationService reputationService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.reputationService());
        }

        @Override
        public CommentService commentService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.commentService());
        }

        @Override
        public EventRepository eventRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.eventRepository());
        }

        @Override
        public NewSchedulerComposer newSchedulerComposer() {
            return Preconditions.checkNotNullFromComponent(parentComponent.newSchedulerComposer());
        }

        /**
         * The Context also comes from the parent, because this component holds no Context field of
         * its own.
         */
        @Override
        public Context context() {
            return Preconditions.checkNotNullFromComponent(parentComponent.context());
        }

        /**
         * Delegates to injectUserIntentService; the returned reference is the argument itself, so
         * ignoring it loses nothing.
         */
        @Override
        public void injectGetUserIntentService(GetUserIntentService service) {
            injectUserIntentService(service);
        }

        @Override
        public void injectGetUserOptionsIntentService(GetUserOptionsIntentService service) {
            // Routed to injectUserOptionsService, which goes through injectOptions rather than
            // injectComponent.
            injectUserOptionsService(service);
        }

        /**
         * Passes the parent's userRepositoryFacade, checked non-null, to
         * GetUserIntentServiceInjector.injectComponent, then returns the same service object.
         */
        @CanIgnoreReturnValue
        private GetUserIntentService injectUserIntentService(GetUserIntentService instance) {
            // The facade is requested from the parent on every injection and never cached, so a
            // parent that provides new instances gives each service its own.
            GetUserIntentServiceInjector.injectComponent(instance, Preconditions.checkNotNullFromComponent(parentComponent.userRepositoryFacade()));
            return instance;
        }

        /**
         * Same pattern as the user service, but through
         * GetUserOptionsIntentServiceInjector.injectOptions, again with the parent's
         * userRepositoryFacade.
         */
        @CanIgnoreReturnValue
        private GetUserOptionsIntentService injectUserOptionsService(GetUserOptionsIntentService instance) {
            GetUserOptionsIntentServiceInjector.injectOptions(instance, Preconditions.checkNotNullFromComponent(parentComponent.userRepositoryFacade()));
            return instance;
        }
    }

    /**
     * Collects the single required dependency; build() may be called more than once, and each call
     * wraps the same parent in a new component.
     */
    public static final class Builder {
        private ActivityInjectorBuilder appComponent;

        private Builder() {
        }

        /**
         * checkNotNull throws NullPointerException on a null argument, so the field never holds
         * null after this returns; a second call replaces the earlier parent. Returns this for
         * chaining.
         */
        public Builder setAppComponent(ActivityInjectorBuilder appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming ActivityInjectorBuilder when
         * setAppComponent was never called; otherwise a new component is created on each call.
         */
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, ActivityInjectorBuilder.class);
            return new ComponentImpl(appComponent);
        }
    }
}
