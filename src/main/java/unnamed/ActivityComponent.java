/*
 * Each no-argument method hands out one dependency from the graph to whoever holds the component.
 * Intent services are created by the platform rather than by the graph, so the two inject methods
 * fill their injected members after creation.
 */
package unnamed;

import android.content.Context;

import com.elbelia.core.service.GetUserIntentService;
import com.elbelia.core.service.GetUserOptionsIntentService;

/**
 * The component that BaseActivity builds per activity with ComponentFactory: the app graph's
 * services, each forwarded from the ActivityInjectorBuilder it was built on, and member injection
 * of the two intent services that fetch the user.
 */
public interface ActivityComponent {
    /**
     * Accessor names do not always match their types (myThreadService gives a ContentLoader,
     * configRepository a VisitedCommunitiesDao), so find a dependency by its return type.
     */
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

    void injectGetUserIntentService(GetUserIntentService service);

    void injectGetUserOptionsIntentService(GetUserOptionsIntentService service);
}
