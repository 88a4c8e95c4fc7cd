package unnamed;

import android.content.Context;

import com.elbelia.core.service.GetUserIntentService;
import com.elbelia.core.service.GetUserOptionsIntentService;

/**
 * Exposes the app-wide services to dependent code. The getters hand out instances. The two inject
 * methods fill fields of intent services, which the Android framework creates, so they cannot take
 * constructor arguments.
 */
public interface CoreComponent {
    PointInteractor pointInteractor();

    CreatorRepositoryWrapper draftInteractor();

    ForumThreadService getForumThreadService();

    ReportSubmitter stickerInteractor();

    void inject(GetUserIntentService getUserIntentService);

    VisitedCommunitiesDao visitedForumDao();

    SearchInteractor searchInteractor();

    CommunityService getCommunityService();

    SessionService getSessionService();

    DataStoreService voucherInteractor();

    QuestInteractor questInteractor();

    TopUpInteractor topUpInteractor();

    BookmarkInteractor bookmarkInteractor();

    AppInfo appInfo();

    StateHolder stateHolder();

    UserStorage getUserStorage();

    PostExecutionThread dataHolder();

    Context getContext();

    NewSchedulerComposer newSchedulerComposer();

    ObservableTransformerProvider schedulerComposer();

    GeneralStorage authEventBus();

    ForumRepository forumRepository();

    AuthenticationService getAuthService();

    SubscribeService getSubscribeService();

    ContentLoader postInteractor();

    MediaInteractor mediaInteractor();

    /**
     * The getter is named for a user service but returns UserRepositoryFacade.
     */
    UserRepositoryFacade getUserService();

    BannerInteractor bannerInteractor();

    AuthDataSource readThreadDao();

    void inject(GetUserOptionsIntentService getUserOptionsIntentService);

    BadgeInteractor badgeInteractor();

    ChannelService emoticonInteractor();

    CommentInteractor commentInteractor();

    SearchService getSearchService();

    GeneralService logoutInteractor();

    ThreadDataService threadInteractor();

    SessionAwareRepository groupInteractor();

    EventRepository getEventService();

    /**
     * What the application component builds its own API services over (DaggerAppComponent): the
     * API client, the two session error handlers and the upload service.
     */
    Repository apiClient();

    SessionErrorHandler networkErrorHandler();

    SessionChecker serverErrorHandler();

    UploadService uploadInteractor();

    /**
     * What the sign-in screens build their use case over: the auth API source, the OAuth consumer
     * that signs the requests, and the app-level settings and user store.
     */
    AuthRepository authRepository();

    AccountManager oAuthConsumer();

    SettingsStore settingsStore();

    NetworkClient networkClient();
}
