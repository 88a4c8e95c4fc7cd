package unnamed;

import android.content.Context;

import com.elbelia.forum.ElbeliaForumApplication;

/**
 * The application's component (DaggerAppComponent builds it over the injection component): it
 * injects the application (its activity injector and lifecycle manager), hands the remote-config
 * storage to the start, and provides the services that ComponentFactory forwards to each activity
 * component.
 */
public interface ActivityInjectorBuilder {
    void injectApplication(ElbeliaForumApplication application);

    GeneralStorage getRemoteConfig();

    /** The session settings store (BaseActivity hands it to the DFP id fetcher). */
    SessionStorage sessionStorage();

    /** BaseActivity's night-mode switcher. */
    ThemeManager themeManager();

    ContentLoader myThreadService();

    UserRepositoryFacade userRepositoryFacade();

    BankAccountService bankAccountService();

    WalletService walletService();

    AuthenticationService authenticationService();

    ChannelService channelService();

    ProfileService profileService();

    MessagingTokenService messagingTokenService();

    AppInfo appInfo();

    ForumRepository forumRepository();

    StateHolder stateHolder();

    HotTopicService hotTopicService();

    SessionService sessionService();

    /** The push topics follow the session; the application refreshes them at its start. */
    PushNotificationService pushNotificationService();

    SubscribeService subscribeService();

    SessionAwareRepository sessionAwareRepository();

    CreatorRepositoryWrapper creatorRepositoryWrapper();

    ForumThreadService forumThreadService();

    GeneralService generalService();

    PostService postService();

    UploadService uploadService();

    SearchService searchService();

    CommunityService communityService();

    DataStoreService userPreferenceStore();

    NotificationService notificationService();

    UserStorage userStorage();

    ReportSubmitter reportService();

    PrayerService prayerScheduleProvider();

    VisitedCommunitiesDao configRepository();

    BadgeService badgeService();

    ObservableTransformerProvider observableTransformerProvider();

    AuthDataSource authDataSource();

    ReputationService reputationService();

    CommentService commentService();

    EventRepository eventRepository();

    NewSchedulerComposer newSchedulerComposer();

    Context context();
}
