/*
 * Each method forwards its arguments, in declaration order, to one constructor and returns the
 * result, with no checks, caching or branching, so a null argument reaches the constructor
 * unchanged. Most methods pair a data source with a SessionErrorHandler, a SessionChecker or both,
 * and several also take a NetworkMonitor or a Provider of a Throwable Consumer. The Provider is
 * passed on without calling get, so this class never obtains the Consumer itself.
 */
package unnamed;

import javax.inject.Provider;
import io.reactivex.functions.Consumer;

/**
 * Builds services from dependencies the caller supplies. Every method constructs a new instance
 * per call and keeps no reference, so any sharing of instances is the caller's choice. The methods
 * are package-private, so only this package can call them. The SessionErrorHandler,
 * RxJava 2 Consumer provider and SessionChecker given to different methods are shared only if the caller
 * passes the same objects.
 */
public class ObjectFactory {

    /**
     * Needs only the report repository; no session or error-handling object is passed, unlike most
     * methods here.
     */
    ReportSubmitter createReportSubmitter(CloudReportRepository cloudReportRepository) {
        return new ReportSubmitter(cloudReportRepository);
    }

    /**
     * Takes both a SessionErrorHandler and a SessionChecker, with the analytics Provider between
     * them in the argument list.
     */
    SearchService createSearchService(CloudUserRepository cloudUserRepository, SessionErrorHandler sessionErrorHandler,
                            Provider<Consumer<Throwable>> analyticsTracker,
                            SessionChecker sessionChecker) {
        return new SearchService(cloudUserRepository, sessionErrorHandler, analyticsTracker, sessionChecker);
    }

    /**
     * Six arguments, none of them a SessionErrorHandler or SessionChecker; NetworkClient is also
     * the first argument type of createGeneralService.
     */
    SessionService createSessionService(SettingsStore settingsStore, NetworkClient networkClient, AccountManager accountManager,
                             CacheManager cacheStore, Preferences sharedPrefs, UserRepository userRepository) {
        return new SessionService(settingsStore, networkClient, accountManager, cacheStore, sharedPrefs, userRepository);
    }

    /**
     * CloudStore is also given to createThreadDataService and createLapakPostService, so one store
     * can back all three services if the caller passes the same object.
     */
    UploadService createUploadService(CloudStore cloudStore, SessionErrorHandler sessionErrorHandler) {
        return new UploadService(cloudStore, sessionErrorHandler);
    }

    MessagingService createMessagingService(MessagingStore messagingStore) {
        return new MessagingService(messagingStore);
    }

    /**
     * The parameter named communityFacade is a SubscriptionDataRepository, not the
     * CommunityRepository that createCommunityService takes.
     */
    SubscribeService createSubscribeService(SubscriptionDataRepository communityFacade, SessionErrorHandler sessionErrorHandler,
                               Provider<Consumer<Throwable>> analyticsTracker, SessionChecker sessionChecker) {
        return new SubscribeService(communityFacade, sessionErrorHandler, analyticsTracker, sessionChecker);
    }

    /**
     * Five dependencies are forwarded in declaration order; all five types differ, so a reordered
     * call would fail to compile rather than swap dependencies silently.
     */
    ThreadDataService createThreadDataService(DataCache dataCache, NetworkMonitor networkMonitor, PostDataRepository threadRepository,
                  CloudStore cloudStore, SessionErrorHandler sessionErrorHandler) {
        return new ThreadDataService(dataCache, networkMonitor, threadRepository, cloudStore, sessionErrorHandler);
    }

    /**
     * Same SessionErrorHandler, analytics Provider and SessionChecker trio as createSearchService,
     * plus a NetworkMonitor after the repository.
     */
    UserRepositoryFacade createUserRepositoryFacade(UserRepository userRepository, NetworkMonitor networkMonitor,
                                   SessionErrorHandler sessionErrorHandler,
                                   Provider<Consumer<Throwable>> analyticsTracker,
                                   SessionChecker sessionChecker) {
        return new UserRepositoryFacade(userRepository, networkMonitor, sessionErrorHandler, analyticsTracker, sessionChecker);
    }

    /**
     * The DataStoreRepository parameter is named sharedPrefs; it is a different type from the
     * Preferences given to createSessionService.
     */
    DataStoreService createDataStoreService(DataStoreRepository sharedPrefs, SessionChecker sessionChecker) {
        return new DataStoreService(sharedPrefs, sessionChecker);
    }

    WalletService createWalletService(RedeemRepository walletRepository, SessionErrorHandler sessionErrorHandler) {
        return new WalletService(walletRepository, sessionErrorHandler);
    }

    /**
     * Takes a SessionPresenter, not the SessionService that createSessionService returns, together
     * with a SessionErrorHandler and the analytics Provider but no SessionChecker.
     */
    AuthenticationService createAuthenticationService(SessionPresenter sessionService, SessionErrorHandler sessionErrorHandler,
                                    Provider<Consumer<Throwable>> analyticsTracker) {
        return new AuthenticationService(sessionService, sessionErrorHandler, analyticsTracker);
    }

    BankAccountService createBankAccountService(BankAccountApi bankAccountRepository, SessionErrorHandler sessionErrorHandler) {
        return new BankAccountService(bankAccountRepository, sessionErrorHandler);
    }

    /**
     * Returns a BankService built from a BankRepository and a SessionErrorHandler;
     * createBankAccountService is the method that takes a BankAccountApi.
     */
    BankService createBankRepository2(BankRepository bankFacade, SessionErrorHandler sessionErrorHandler) {
        return new BankService(bankFacade, sessionErrorHandler);
    }

    ErrorHandlerHolder createErrorHandlerHolder(ErrorDataStore errorDataStore, SessionErrorHandler sessionErrorHandler) {
        return new ErrorHandlerHolder(errorDataStore, sessionErrorHandler);
    }

    /**
     * The PairPresenter is the ChannelService's sole constructor argument here.
     */
    ChannelService createChannelService(PairPresenter workerRepository) {
        return new ChannelService(workerRepository);
    }

    CommunityChatUseCase createCommunityChatUseCase(CommunityChatRepository communityChatRepository, SessionChecker sessionChecker) {
        return new CommunityChatUseCase(communityChatRepository, sessionChecker);
    }

    ErrorReporter createErrorReporter(DualStorageHolder localDataSource, SessionErrorHandler sessionErrorHandler) {
        return new ErrorReporter(localDataSource, sessionErrorHandler);
    }

    /**
     * Order differs from the createSearchService group: the SessionChecker comes before the
     * analytics Provider, and no SessionErrorHandler is passed.
     */
    CommunityService createCommunityService(CommunityRepository communityFacade, SessionChecker sessionChecker,
                               Provider<Consumer<Throwable>> analyticsTracker) {
        return new CommunityService(communityFacade, sessionChecker, analyticsTracker);
    }

    ImageStorageService createImageStorageService(StorageHolder imageDataSource, SessionErrorHandler sessionErrorHandler) {
        return new ImageStorageService(imageDataSource, sessionErrorHandler);
    }

    CreatorRepositoryWrapper createCreatorRepositoryWrapper(CreatorRepository creatorRepository, SessionChecker sessionChecker) {
        return new CreatorRepositoryWrapper(creatorRepository, sessionChecker);
    }

    /**
     * Needs the analytics Provider but neither session object; both data arguments are passed
     * ahead of it.
     */
    EventRepository createEventRepository(EventCache eventCache, CloudEventDataStore cloudEventDataStore, Provider<Consumer<Throwable>> analyticsTracker) {
        return new EventRepository(eventCache, cloudEventDataStore, analyticsTracker);
    }

    ErrorEventHolder createErrorEventHolder(EventErrorDataStore errorDataStore, SessionErrorHandler sessionErrorHandler) {
        return new ErrorEventHolder(errorDataStore, sessionErrorHandler);
    }

    /**
     * ErrorReporter2 and ErrorReporter are separate types: this one wraps a CloudRepository, while
     * createErrorReporter wraps a DualStorageHolder.
     */
    ErrorReporter2 createErrorReporter2(CloudRepository cloudRepository, SessionErrorHandler sessionErrorHandler) {
        return new ErrorReporter2(cloudRepository, sessionErrorHandler);
    }

    ErrorStorageService createErrorStorageService(ErrorStorageDataSource errorStorageDataSource, SessionErrorHandler sessionErrorHandler) {
        return new ErrorStorageService(errorStorageDataSource, sessionErrorHandler);
    }

    /**
     * A CommunityViewModel is the first dependency, forwarded as is together with the disk source
     * and the three shared session and analytics objects.
     */
    ForumThreadService createForumThreadService(CommunityViewModel communityViewModel, DiskThreadDataSource diskThreadDataSource,
                                 SessionErrorHandler sessionErrorHandler, Provider<Consumer<Throwable>> analyticsTracker,
                                 SessionChecker sessionChecker) {
        return new ForumThreadService(communityViewModel, diskThreadDataSource, sessionErrorHandler, analyticsTracker, sessionChecker);
    }

    /**
     * The NetworkClient parameter is named threadService; it and the HeaderInterceptor precede the
     * NetworkMonitor and the three session and analytics objects.
     */
    GeneralService createGeneralService(NetworkClient threadService, HeaderInterceptor headerInterceptor,
                             NetworkMonitor networkMonitor, SessionErrorHandler sessionErrorHandler,
                             Provider<Consumer<Throwable>> analyticsTracker,
                             SessionChecker sessionChecker) {
        return new GeneralService(threadService, headerInterceptor, networkMonitor, sessionErrorHandler, analyticsTracker, sessionChecker);
    }

    /**
     * Builds the same SessionAwareRepository type as provideGroupInteractor from the same two
     * argument types; each call yields its own instance.
     */
    SessionAwareRepository createSessionAwareRepository(FeedbackRepository diskThreadDataSource, SessionChecker sessionChecker) {
        return new SessionAwareRepository(diskThreadDataSource, sessionChecker);
    }

    HotTopicService createHotTopicService(HotTopicRepository hotTopicRepository) {
        return new HotTopicService(hotTopicRepository);
    }

    /**
     * Forwards the AuthLocalStore, NetworkMonitor and SessionErrorHandler in that order; no
     * SessionChecker is involved.
     */
    LoginInteractor createLoginInteractor(AuthLocalStore authLocalStore, NetworkMonitor networkMonitor,
                              SessionErrorHandler sessionErrorHandler) {
        return new LoginInteractor(authLocalStore, networkMonitor, sessionErrorHandler);
    }

    /**
     * The PostDataRepository here is the same type given to createThreadDataService and
     * createContentLoader.
     */
    LapakPostService createLapakPostService(LapakPostRepository lapakThreadRepository, NetworkMonitor networkMonitor,
                  PostDataRepository threadRepositoryFacade, CloudStore cloudStore, SessionErrorHandler sessionErrorHandler) {
        // LapakPostRepository is the only argument type unique to this method; the other four also
        // appear in createThreadDataService.
        return new LapakPostService(lapakThreadRepository, networkMonitor, threadRepositoryFacade, cloudStore, sessionErrorHandler);
    }

    CloudStorageService createCloudStorageService(CloudDataSource storageService, SessionErrorHandler sessionErrorHandler) {
        return new CloudStorageService(storageService, sessionErrorHandler);
    }

    MessagingTokenService createMessagingTokenService(MessagingTokenRepository messagingTokenRepository, SessionChecker sessionChecker) {
        return new MessagingTokenService(messagingTokenRepository, sessionChecker);
    }

    /**
     * Same three-argument shape of data source, NetworkMonitor and SessionErrorHandler as
     * createLoginInteractor, createErrorReportingService, provideMessageInteractor and
     * providePollInteractor.
     */
    ContentLoader createContentLoader(PostDataRepository postDataRepository, NetworkMonitor networkMonitor,
                            SessionErrorHandler sessionErrorHandler) {
        return new ContentLoader(postDataRepository, networkMonitor, sessionErrorHandler);
    }

    ErrorReportingService createErrorReportingService(BackendErrorDataSource backendErrorServiceDataSource, NetworkMonitor networkMonitor, SessionErrorHandler sessionErrorHandler) {
        return new ErrorReportingService(backendErrorServiceDataSource, networkMonitor, sessionErrorHandler);
    }

    CreativeService createCreativeService(CreativeStorageService creativeStorageService, SessionErrorHandler sessionErrorHandler) {
        return new CreativeService(creativeStorageService, sessionErrorHandler);
    }

    PrayerService createPrayerService(CloudPrayerRepository cloudPrayerRepository, SessionChecker sessionChecker) {
        return new PrayerService(cloudPrayerRepository, sessionChecker);
    }

    /**
     * Each provide-prefixed method takes one data repository, at most one of SessionErrorHandler
     * or SessionChecker, and in two cases also a NetworkMonitor.
     */
    BadgeInteractor provideBadgeInteractor(BadgeDataRepository badgeDataRepository, SessionErrorHandler sessionErrorHandler) {
        return new BadgeInteractor(badgeDataRepository, sessionErrorHandler);
    }

    BannerInteractor provideBannerInteractor(BannerDataRepository bannerDataRepository, SessionErrorHandler sessionErrorHandler) {
        return new BannerInteractor(bannerDataRepository, sessionErrorHandler);
    }

    BookmarkInteractor provideBookmarkInteractor(BookmarkDataRepository bookmarkDataRepository, SessionErrorHandler sessionErrorHandler) {
        return new BookmarkInteractor(bookmarkDataRepository, sessionErrorHandler);
    }

    CategoryInteractor provideCategoryInteractor(CategoryDataRepository categoryDataRepository, SessionErrorHandler sessionErrorHandler) {
        return new CategoryInteractor(categoryDataRepository, sessionErrorHandler);
    }

    /**
     * Pairs its repository with a SessionChecker rather than a SessionErrorHandler, as
     * provideGroupInteractor, providePointInteractor and provideQuestInteractor also do.
     */
    CommentInteractor provideCommentInteractor(CommentDataRepository commentDataRepository, SessionChecker sessionChecker) {
        return new CommentInteractor(commentDataRepository, sessionChecker);
    }

    FjbInteractor provideFjbInteractor(FjbDataRepository fjbDataRepository, SessionErrorHandler sessionErrorHandler) {
        return new FjbInteractor(fjbDataRepository, sessionErrorHandler);
    }

    FollowInteractor provideFollowInteractor(FollowDataRepository followDataRepository, SessionErrorHandler sessionErrorHandler) {
        return new FollowInteractor(followDataRepository, sessionErrorHandler);
    }

    FriendInteractor provideFriendInteractor(FriendDataRepository friendDataRepository, SessionErrorHandler sessionErrorHandler) {
        return new FriendInteractor(friendDataRepository, sessionErrorHandler);
    }

    /**
     * Returns a SessionAwareRepository, the type createSessionAwareRepository also builds from the
     * same argument types; the two methods differ only in their names and parameter names.
     */
    SessionAwareRepository provideGroupInteractor(FeedbackRepository groupDataRepository, SessionChecker sessionChecker) {
        return new SessionAwareRepository(groupDataRepository, sessionChecker);
    }

    /**
     * Takes only its repository, as provideTopUpInteractor does.
     */
    MediaInteractor provideMediaInteractor(MediaDataRepository mediaDataRepository) {
        return new MediaInteractor(mediaDataRepository);
    }

    MessageInteractor provideMessageInteractor(MessageDataRepository messageDataRepository, NetworkMonitor networkMonitor, SessionErrorHandler sessionErrorHandler) {
        return new MessageInteractor(messageDataRepository, networkMonitor, sessionErrorHandler);
    }

    PointInteractor providePointInteractor(PointDataRepository pointDataRepository, SessionChecker sessionChecker) {
        return new PointInteractor(pointDataRepository, sessionChecker);
    }

    PollInteractor providePollInteractor(PollDataRepository pollDataRepository, NetworkMonitor networkMonitor, SessionErrorHandler sessionErrorHandler) {
        return new PollInteractor(pollDataRepository, networkMonitor, sessionErrorHandler);
    }

    QuestInteractor provideQuestInteractor(QuestDataRepository questDataRepository, SessionChecker sessionChecker) {
        return new QuestInteractor(questDataRepository, sessionChecker);
    }

    ReputationInteractor provideReputationInteractor(ReputationDataRepository reputationDataRepository, SessionErrorHandler sessionErrorHandler) {
        return new ReputationInteractor(reputationDataRepository, sessionErrorHandler);
    }

    SearchInteractor provideSearchInteractor(SearchDataRepository searchDataRepository, SessionErrorHandler sessionErrorHandler) {
        return new SearchInteractor(searchDataRepository, sessionErrorHandler);
    }

    TopUpInteractor provideTopUpInteractor(TopUpDataRepository topUpDataRepository) {
        return new TopUpInteractor(topUpDataRepository);
    }

    /**
     * Calling this twice with the same repository gives two distinct TrendingInteractor objects
     * that wrap that one repository.
     */
    TrendingInteractor provideTrendingInteractor(TrendingDataRepository trendingDataRepository, SessionErrorHandler sessionErrorHandler) {
        return new TrendingInteractor(trendingDataRepository, sessionErrorHandler);
    }
}
