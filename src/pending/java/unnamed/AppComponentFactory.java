package unnamed;

import android.content.Context;

import android.media.MediaDataSource;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import com.elbelia.core.data.db.room.AppDatabase;
import com.elbelia.core.data.model.form.FjbPostForm;
import com.elbelia.core.data.model.form.LapakPostForm;
import com.elbelia.core.data.model.form.PostForm;
import com.elbelia.core.service.GetUserIntentService;
import com.elbelia.core.service.GetUserIntentServiceInjector;
import com.elbelia.core.service.GetUserOptionsIntentService;

import okhttp3.CertificatePinner;

public final class AppComponentFactory {

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    public static final class AppComponentBuilder {

        private NetworkConfig appModule;
        private ObjectFactory featureModule;
        private PostSourceModule dataSourceModule;
        private ServiceRegistry apiModule;
        private CacheConfigModule cacheModule;
        private DatabaseModule databaseModule;
        private AppComponentApi coreDependencies;

        private AppComponentBuilder() {
        }

        public AppComponentBuilder appModule(NetworkConfig appModule) {
            // A null module fails here at once, instead of later during build().
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public CoreComponent build() {
            // appModule is required. build() throws if it was never set.
            Preconditions.checkBuilderRequirement(appModule, NetworkConfig.class);
            // The other modules have no state passed in, so build() creates a default instance
            // when one is missing.
            if (featureModule == null) {
                this.featureModule = new ObjectFactory();
            }
            if (dataSourceModule == null) {
                this.dataSourceModule = new PostSourceModule();
            }
            if (apiModule == null) {
                this.apiModule = new ServiceRegistry();
            }
            if (cacheModule == null) {
                this.cacheModule = new CacheConfigModule();
            }
            if (databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            // coreDependencies is required. It must be set through coreComponent() before build().
            Preconditions.checkBuilderRequirement(coreDependencies, AppComponentApi.class);
            return new AppComponentImpl(
                appModule,
                featureModule,
                dataSourceModule,
                apiModule,
                cacheModule,
                databaseModule,
                coreDependencies
            );
        }

        public AppComponentBuilder coreComponent(AppComponentApi coreDependencies) {
            this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
            return this;
        }
    }

    private static final class AppComponentImpl implements CoreComponent {
        private final AppComponentImpl appComponent = this;
        private final AppComponentApi coreDependencies;

        private ValueProvider<Context> context;
        private ValueProvider<AppDatabase> appDatabase;
        private ValueProvider<HistoryDao> historyDao;
        private ValueProvider<CommunityDao> groupDao;
        private ValueProvider<GroupMemberDao> groupMemberDao;
        private ValueProvider<AuthDataSource> readThreadDao;
        private ValueProvider<VisitedCommunitiesDao> visitedForumDao;
        private ValueProvider<SettingsStore> settingsStore;
        private ValueProvider<AccountManager> sessionManager;
        private ValueProvider<Gson> gson;
        private ValueProvider<CacheConfig> networkFileCache;
        private ValueProvider<unnamed.ClockProvider> requestHeaders;
        private ValueProvider<NetworkClient> userPreferences;
        private ValueProvider<HeaderInterceptor> sessionCookieJar;
        private ValueProvider<GeneralStorage> serverConfig;
        private ValueProvider<CertificatePinner> certificatePinner;
        private ValueProvider<Repository> apiClient;
        private ValueProvider<UserApi> userApi;
        private ValueProvider<AccountApi> accountApi;
        private ValueProvider<ProfileApi> profileApi;
        private ValueProvider<PrivacyApi> privacyApi;
        private ValueProvider<AvatarApi> avatarApi;
        private ValueProvider<BlockApi> blockApi;
        private ValueProvider<ApiErrorParser> apiErrorParser;
        private ValueProvider<UserRepositoryImpl> cloudUserDataSource;
        private ValueProvider<UserDataStore> userRemoteSource;
        private ValueProvider<CacheManager> clock;
        private ValueProvider<UserCacheDataSource> localUserDataSource;
        private ValueProvider<UserDataStore> userLocalSource;
        private ValueProvider<UserRepository> userDataRepository;
        private ValueProvider<ForumApi> forumApi;
        private ValueProvider<ForumListApi> forumListApi;
        private ValueProvider<ForumSearchApi> forumSearchApi;
        private ValueProvider<SubforumApi> subforumApi;
        private ValueProvider<ForumRuleApi> forumRuleApi;
        private ValueProvider<ModeratorApi> moderatorApi;
        private ValueProvider<ForumMemberApi> forumMemberApi;
        private ValueProvider<CloudForumDataSource> cloudForumDataSource;
        private ValueProvider<CloudDataSource2> forumRemoteSource;
        private ValueProvider<Preferences> resourceManager;
        private ValueProvider<DiskForumRepository> localForumDataSource;
        private ValueProvider<CloudDataSource2> forumLocalSource;
        private ValueProvider<GeneralStorage> authEventBus;
        private ValueProvider<NetworkMonitor> forumDataRepository;
        private ValueProvider<SessionService> accountSession;
        private ValueProvider<SessionErrorHandler> networkErrorHandler;
        private ValueProvider<AnalyticsTracker> authErrorHandler;
        private ValueProvider<SessionChecker> serverErrorHandler;
        private ValueProvider<UserRepositoryFacade> userRepository;
        private ValueProvider<SearchApi> searchApi;
        private ValueProvider<SearchSuggestionApi> searchSuggestionApi;
        private ValueProvider<CloudSearchDataSource> cloudSearchDataSource;
        private ValueProvider<SearchDataSource> searchRemoteSource;
        private ValueProvider<LocalSearchDataSource> localSearchDataSource;
        private ValueProvider<SearchDataSource> searchLocalSource;
        private ValueProvider<SearchDataRepository> searchDataRepository;
        private ValueProvider<SearchInteractor> searchInteractor;
        private ValueProvider<CommunityApi> communityApi;
        private ValueProvider<ChannelApi> channelApi;
        private ValueProvider<CloudChannelDataSource> cloudChannelDataSource;
        private ValueProvider<ChannelDataSource> channelRemoteSource;
        private ValueProvider<CacheConfig> storageFileCache;
        private ValueProvider<Logger> diskStorage;
        private ValueProvider<LocalChannelDataSource> localChannelDataSource;
        private ValueProvider<ChannelDataSource> channelLocalSource;
        private ValueProvider<PairPresenter> channelDataRepository;
        private ValueProvider<ChannelService> channelInteractor;
        private ValueProvider<PostApi> postApi;
        private ValueProvider<PostEditApi> postEditApi;
        private ValueProvider<PostVoteApi> postVoteApi;
        private ValueProvider<PostQuoteApi> postQuoteApi;
        private ValueProvider<PostReportApi> postReportApi;
        private ValueProvider<MessageApi> messageApi;
        private ValueProvider<AttachmentApi> attachmentApi;
        private ValueProvider<ForumRepository2> deviceInfo;
        private ValueProvider<CloudPostDataSource> cloudPostDataSource;
        private ValueProvider<PostDataSource> postRemoteSource;
        private ValueProvider<LocalPostDataSource> localPostDataSource;
        private ValueProvider<PostDataSource> postLocalSource;
        private ValueProvider<ThreadRepository2> postDataRepository;
        private ValueProvider<ContentLoader> postInteractor;
        private ValueProvider<SubscriptionApi> subscriptionApi;
        private ValueProvider<CloudSubscriptionDataSource> cloudSubscriptionDataSource;
        private ValueProvider<SubscriptionDataSource> subscriptionRemoteSource;
        private ValueProvider<LocalSubscriptionDataSource> localSubscriptionDataSource;
        private ValueProvider<SubscriptionDataSource> subscriptionLocalSource;
        private ValueProvider<CommunityRepository5> subscriptionDataRepository;
        private ValueProvider<SubscribeService> subscriptionInteractor;
        private ValueProvider<GeneralService> logoutInteractor;
        private ValueProvider<ReportApi> reportApi;
        private ValueProvider<ReportApiService> cloudReportDataSource;
        private ValueProvider<ReportDataSource> reportRemoteSource;
        private ValueProvider<CloudUserRepository> reportDataRepository;
        private ValueProvider<SearchService> reportInteractor;
        private ValueProvider<AuthApi> authApi;
        private ValueProvider<OtpApi> otpApi;
        private ValueProvider<PasswordApi> passwordApi;
        private ValueProvider<SocialLoginApi> socialLoginApi;
        private ValueProvider<AuthRepository2> cloudAuthDataSource;
        private ValueProvider<AuthRepository> authRemoteSource;
        private ValueProvider<SessionPresenter> authDataRepository;
        private ValueProvider<AuthenticationService> authInteractor;
        private ValueProvider<ThreadApi> threadApi;
        private ValueProvider<ThreadDraftApi> threadDraftApi;
        private ValueProvider<CloudThreadDataSource> cloudThreadDataSource;
        private ValueProvider<ThreadFormDataSource<ThreadSubmission, PostForm>> threadRemoteSource;
        private ValueProvider<LocalThreadDataSource> localThreadDataSource;
        private ValueProvider<ThreadFormDataSource<ThreadSubmission, PostForm>> threadLocalSource;
        private ValueProvider<DataCache> threadDataRepository;
        private ValueProvider<UploadApi> uploadApi;
        private ValueProvider<CloudUploadDataSource> cloudUploadDataSource;
        private ValueProvider<UploadDataSource> uploadRemoteSource;
        private ValueProvider<CloudStore> uploadDataRepository;
        private ValueProvider<ThreadDataService> threadInteractor;
        private ValueProvider<NotificationApi> notificationApi;
        private ValueProvider<CommunityViewModel> cloudNotificationDataSource;
        private ValueProvider<DiskThreadDataSource> localNotificationDataSource;
        private ValueProvider<ForumThreadService> notificationInteractor;
        private ValueProvider<FjbApi> fjbApi;
        private ValueProvider<CloudFjbDataSource> cloudFjbDataSource;
        private ValueProvider<FjbFormDataSource<FjbListing, FjbPostForm>> fjbRemoteSource;
        private ValueProvider<LocalFjbDataSource> localFjbDataSource;
        private ValueProvider<FjbFormDataSource<FjbListing, FjbPostForm>> fjbLocalSource;
        private ValueProvider<FjbDataRepository> fjbDataRepository;
        private ValueProvider<FjbInteractor> fjbInteractor;
        private ValueProvider<LapakApi> lapakApi;
        private ValueProvider<CloudLapakDataSource> cloudLapakDataSource;
        private ValueProvider<LapakFormDataSource<LapakProduct, LapakPostForm>> lapakRemoteSource;
        private ValueProvider<LocalLapakDataSource> localLapakDataSource;
        private ValueProvider<LapakFormDataSource<LapakProduct, LapakPostForm>> lapakLocalSource;
        private ValueProvider<LapakPostRepository> lapakDataRepository;
        private ValueProvider<LapakPostService> lapakInteractor;
        private ValueProvider<ErrorHandler3> uploadInteractor;
        private ValueProvider<PollApi> pollApi;
        private ValueProvider<CloudPollDataSource> cloudPollDataSource;
        private ValueProvider<PollDataSource> pollRemoteSource;
        private ValueProvider<PollDataRepository> pollDataRepository;
        private ValueProvider<PollInteractor> pollInteractor;
        private ValueProvider<CategoryApi> categoryApi;
        private ValueProvider<CategoryTreeApi> categoryTreeApi;
        private ValueProvider<CloudCategoryDataSource> cloudCategoryDataSource;
        private ValueProvider<CategoryDataSource> categoryRemoteSource;
        private ValueProvider<LocalCategoryDataSource> localCategoryDataSource;
        private ValueProvider<CategoryDataSource> categoryLocalSource;
        private ValueProvider<CategoryDataRepository> categoryDataRepository;
        private ValueProvider<CategoryInteractor> categoryInteractor;
        private ValueProvider<CloudMessageDataSource> cloudMessageDataSource;
        private ValueProvider<MessageDataSource> messageRemoteSource;
        private ValueProvider<LocalMessageDataSource> localMessageDataSource;
        private ValueProvider<MessageDataSource> messageLocalSource;
        private ValueProvider<MessageDataRepository> messageDataRepository;
        private ValueProvider<MessageInteractor> messageInteractor;
        private ValueProvider<BadgeApi> badgeApi;
        private ValueProvider<CloudBadgeDataSource> cloudBadgeDataSource;
        private ValueProvider<BadgeDataSource> badgeRemoteSource;
        private ValueProvider<LocalBadgeDataSource> localBadgeDataSource;
        private ValueProvider<BadgeDataSource> badgeLocalSource;
        private ValueProvider<BadgeDataRepository> badgeDataRepository;
        private ValueProvider<BadgeInteractor> badgeInteractor;
        private ValueProvider<BookmarkApi> bookmarkApi;
        private ValueProvider<CloudBookmarkDataSource> cloudBookmarkDataSource;
        private ValueProvider<BookmarkDataSource> bookmarkRemoteSource;
        private ValueProvider<LocalBookmarkDataSource> localBookmarkDataSource;
        private ValueProvider<BookmarkDataSource> bookmarkLocalSource;
        private ValueProvider<BookmarkDataRepository> bookmarkDataRepository;
        private ValueProvider<BookmarkInteractor> bookmarkInteractor;
        private ValueProvider<JsonConverter> jsonConverter;
        private ValueProvider<BannerApi> bannerApi;
        private ValueProvider<CloudBannerDataSource> cloudBannerDataSource;
        private ValueProvider<BannerDataSource> bannerRemoteSource;
        private ValueProvider<LocalBannerDataSource> localBannerDataSource;
        private ValueProvider<BannerDataSource> bannerLocalSource;
        private ValueProvider<BannerDataRepository> bannerDataRepository;
        private ValueProvider<BannerInteractor> bannerInteractor;
        private ValueProvider<TrendingApi> trendingApi;
        private ValueProvider<CloudTrendingDataSource> cloudTrendingDataSource;
        private ValueProvider<TrendingDataSource> trendingRemoteSource;
        private ValueProvider<TrendingDataRepository> trendingDataRepository;
        private ValueProvider<TrendingInteractor> trendingInteractor;
        private ValueProvider<FollowApi> followApi;
        private ValueProvider<CloudFollowDataSource> cloudFollowDataSource;
        private ValueProvider<FollowDataSource> followRemoteSource;
        private ValueProvider<FollowDataRepository> followDataRepository;
        private ValueProvider<FollowInteractor> followInteractor;
        private ValueProvider<FriendApi> friendApi;
        private ValueProvider<CloudFriendDataSource> cloudFriendDataSource;
        private ValueProvider<FriendDataSource> friendRemoteSource;
        private ValueProvider<FriendDataRepository> friendDataRepository;
        private ValueProvider<FriendInteractor> friendInteractor;
        private ValueProvider<ReputationApi> reputationApi;
        private ValueProvider<CloudReputationDataSource> cloudReputationDataSource;
        private ValueProvider<ReputationDataSource> reputationRemoteSource;
        private ValueProvider<ReputationDataRepository> reputationDataRepository;
        private ValueProvider<ReputationInteractor> reputationInteractor;
        private ValueProvider<EventCache> localSettingsDataSource;
        private ValueProvider<SettingsApi> settingsApi;
        private ValueProvider<EventRepository2> remoteSettingsDataSource;
        private ValueProvider<EventRepository> settingsInteractor;
        private ValueProvider<EmoticonApi> emoticonApi;
        private ValueProvider<CloudEmoticonDataSource> cloudEmoticonDataSource;
        private ValueProvider<EmoticonDataSource> emoticonRemoteSource;
        private ValueProvider<ChannelDiskDataSource> localEmoticonDataSource;
        private ValueProvider<EmoticonDataSource> emoticonLocalSource;
        private ValueProvider<EmoticonDataRepository> emoticonDataRepository;
        private ValueProvider<EmoticonInteractor> emoticonInteractor;
        private ValueProvider<StickerApi> stickerApi;
        private ValueProvider<StickerDataSource> stickerDataSource;
        private ValueProvider<StickerDataRepository> stickerDataRepository;
        private ValueProvider<StickerInteractor> stickerInteractor;
        private ValueProvider<MediaApi> mediaApi;
        private ValueProvider<CloudMediaDataSource> cloudMediaDataSource;
        private ValueProvider<MediaDataSource> mediaRemoteSource;
        private ValueProvider<MediaDataRepository> mediaDataRepository;
        private ValueProvider<MediaInteractor> mediaInteractor;
        private ValueProvider<DraftApi> draftApi;
        private ValueProvider<CloudDraftDataSource> cloudDraftDataSource;
        private ValueProvider<DraftDataSource> draftRemoteSource;
        private ValueProvider<LocalDraftDataSource> localDraftDataSource;
        private ValueProvider<DraftDataSource> draftLocalSource;
        private ValueProvider<DraftDataRepository> draftDataRepository;
        private ValueProvider<DraftInteractor> draftInteractor;
        private ValueProvider<HistoryApi> historyApi;
        private ValueProvider<CloudHistoryDataSource> cloudHistoryDataSource;
        private ValueProvider<HistoryDataSource> historyRemoteSource;
        private ValueProvider<LocalHistoryDataSource> localHistoryDataSource;
        private ValueProvider<HistoryDataSource> historyLocalSource;
        private ValueProvider<CommunityRepository> historyDataRepository;
        private ValueProvider<CommunityService> historyInteractor;
        private ValueProvider<CommentApi> commentApi;
        private ValueProvider<CloudCommentDataSource> cloudCommentDataSource;
        private ValueProvider<CommentDataSource> commentRemoteSource;
        private ValueProvider<CommentDataRepository> commentDataRepository;
        private ValueProvider<CommentInteractor> commentInteractor;
        private ValueProvider<PointApi> pointApi;
        private ValueProvider<CloudPointDataSource> cloudPointDataSource;
        private ValueProvider<PointDataSource> pointRemoteSource;
        private ValueProvider<PointDataRepository> pointDataRepository;
        private ValueProvider<PointInteractor> pointInteractor;
        private ValueProvider<GroupApi> groupApi;
        private ValueProvider<CloudGroupDataSource> cloudGroupDataSource;
        private ValueProvider<GroupDataSource> groupRemoteSource;
        private ValueProvider<LocalGroupDataSource> localGroupDataSource;
        private ValueProvider<GroupDataSource> groupLocalSource;
        private ValueProvider<GroupDataRepository> groupDataRepository;
        private ValueProvider<GroupInteractor> groupInteractor;
        private ValueProvider<VoucherApi> voucherApi;
        private ValueProvider<CloudVoucherDataSource> cloudVoucherDataSource;
        private ValueProvider<VoucherDataSource> voucherRemoteSource;
        private ValueProvider<LocalVoucherDataSource> localVoucherDataSource;
        private ValueProvider<VoucherDataSource> voucherLocalSource;
        private ValueProvider<VoucherDataRepository> voucherDataRepository;
        private ValueProvider<VoucherInteractor> voucherInteractor;
        private ValueProvider<QuestApi> questApi;
        private ValueProvider<CloudQuestDataSource> cloudQuestDataSource;
        private ValueProvider<QuestDataSource> questRemoteSource;
        private ValueProvider<QuestDataRepository> questDataRepository;
        private ValueProvider<QuestInteractor> questInteractor;
        private ValueProvider<TopUpApi> topUpApi;
        private ValueProvider<CloudTopUpDataSource> cloudTopUpDataSource;
        private ValueProvider<TopUpDataSource> topUpRemoteSource;
        private ValueProvider<TopUpDataRepository> topUpDataRepository;
        private ValueProvider<TopUpInteractor> topUpInteractor;

        // Bindings not wrapped in SingletonProvider are unscoped and build a new instance on each get().
        private void initProvidersPart1(NetworkConfig appModule,
                                        ObjectFactory featureModule,
                                        PostSourceModule dataSourceModule,
                                        ServiceRegistry apiModule,
                                        CacheConfigModule cacheModule,
                                        DatabaseModule databaseModule,
                                        AppComponentApi coreDependencies) {
            // Context comes first because the database, both file caches and the error handlers
            // are built from it.
            this.context = new ContextProvider(coreDependencies);
            // The database is a singleton. All five DAO bindings below open their DAOs on this one
            // instance and do not build a database each.
            this.appDatabase = SingletonProvider.of(ProvideAppDatabaseFactory.create(databaseModule, this.context));
            this.historyDao = SingletonProvider.of(ProvideHistoryDaoFactory.create(databaseModule, this.appDatabase));
            this.groupDao = SingletonProvider.of(ProvideGroupDaoFactory.create(databaseModule, this.appDatabase));
            this.groupMemberDao = SingletonProvider.of(ProvideGroupMemberDaoFactory.create(databaseModule, this.appDatabase));
            this.readThreadDao = SingletonProvider.of(ProvideReadThreadDaoFactory.create(databaseModule, this.appDatabase));
            this.visitedForumDao = SingletonProvider.of(ProvideVisitedForumDaoFactory.create(databaseModule, this.appDatabase));
            // Bindings taken from coreDependencies are not wrapped in SingletonProvider. Each
            // get() asks coreDependencies again, so whatever it returns is shared only as far as
            // coreDependencies shares it.
            this.settingsStore = new SettingsStoreProvider(coreDependencies);
            this.sessionManager = SingletonProvider.of(ServiceFactory14.create(appModule, this.settingsStore));
            this.gson = new GsonProvider(coreDependencies);
            // This binding is kept separate from storageFileCache even though both are FileCache.
            // The network cache and the disk-storage cache are distinct singletons built by
            // different CacheModule methods.
            this.networkFileCache = SingletonProvider.of(ProvideNetworkFileCacheFactory.create(cacheModule, this.context));
            this.requestHeaders = SingletonProvider.of(ProviderFactory4.create(appModule, this.settingsStore));
            this.userPreferences = new UserPreferencesProvider(coreDependencies);
            this.sessionCookieJar = SingletonProvider.of(ProvidesFactory.create(appModule, this.userPreferences));
            this.serverConfig = new ServerConfigProvider(coreDependencies);
            // The pinner is derived from the ServerConfig supplied by coreDependencies. It is
            // built once, on the first get(), so later changes to that config do not reach it.
            this.certificatePinner = SingletonProvider.of(ProvideCertificatePinnerFactory.create(appModule, this.serverConfig));
            // Every API binding below is created from this single ApiClient. Session, headers,
            // cookies, cache and certificate pinning therefore apply to all of them alike.
            this.apiClient = SingletonProvider.of(ApiRepositoryFactory.create(appModule, this.sessionManager, this.gson, this.networkFileCache, this.requestHeaders, this.sessionCookieJar, this.certificatePinner));
            this.userApi = SingletonProvider.of(ClientFactory.create(apiModule, this.apiClient));
            this.accountApi = SingletonProvider.of(ProvideAccountApiFactory.create(apiModule, this.apiClient));
            this.profileApi = SingletonProvider.of(ProvideProfileApiFactory.create(apiModule, this.apiClient));
            this.privacyApi = SingletonProvider.of(ProvidePrivacyApiFactory.create(apiModule, this.apiClient));
            this.avatarApi = SingletonProvider.of(ProvideAvatarApiFactory.create(apiModule, this.apiClient));
            this.blockApi = SingletonProvider.of(ProvideBlockApiFactory.create(apiModule, this.apiClient));
            // This binding is unscoped. CloudUserDataSource, CloudAuthDataSource and
            // RemoteSettingsDataSource each receive their own ApiErrorParser instance.
            this.apiErrorParser = ApiErrorParserFactory.create(this.gson);
            this.cloudUserDataSource = SingletonProvider.of(CloudUserDataSourceFactory.create(this.userApi, this.accountApi, this.profileApi, this.privacyApi, this.avatarApi, this.blockApi, this.apiErrorParser));
            // The cloud data source is exposed again under the UserDataSource type through
            // DataSourceModule. The repository depends on the interface binding, not on the
            // concrete class. The same pattern repeats for each feature below.
            this.userRemoteSource = SingletonProvider.of(ModelFactory3.create(dataSourceModule, this.cloudUserDataSource));
            this.clock = new ClockProvider(coreDependencies);
            this.localUserDataSource = SingletonProvider.of(LocalUserDataSourceFactory.create(this.userPreferences, this.gson, this.clock));
            this.userLocalSource = SingletonProvider.of(RepositoryFactory4.create(dataSourceModule, this.localUserDataSource));
            this.userDataRepository = SingletonProvider.of(UserDataRepositoryFactory.create(this.userRemoteSource, this.userLocalSource, this.settingsStore, this.userPreferences, this.sessionManager));
            this.forumApi = SingletonProvider.of(ProvideForumApiFactory.create(apiModule, this.apiClient));
            this.forumListApi = SingletonProvider.of(ProvideForumListApiFactory.create(apiModule, this.apiClient));
            this.forumSearchApi = SingletonProvider.of(ProvideForumSearchApiFactory.create(apiModule, this.apiClient));
            this.subforumApi = SingletonProvider.of(ProvideSubforumApiFactory.create(apiModule, this.apiClient));
            this.forumRuleApi = SingletonProvider.of(ProvideForumRuleApiFactory.create(apiModule, this.apiClient));
            this.moderatorApi = SingletonProvider.of(ProvideModeratorApiFactory.create(apiModule, this.apiClient));
            this.forumMemberApi = SingletonProvider.of(ProvideForumMemberApiFactory.create(apiModule, this.apiClient));
            // The forum cloud source also takes avatarApi, which was declared with the user APIs.
            // For that reason it has to be built after them.
            this.cloudForumDataSource = SingletonProvider.of(CloudForumDataSourceFactory.create(this.forumApi, this.forumListApi, this.forumSearchApi, this.subforumApi, this.forumRuleApi, this.moderatorApi, this.forumMemberApi, this.avatarApi));
            this.forumRemoteSource = SingletonProvider.of(ProvideCloudForumDataSourceFactory.create(dataSourceModule, this.cloudForumDataSource));
            this.resourceManager = new ResourceManagerProvider(coreDependencies);
            this.localForumDataSource = SingletonProvider.of(LocalForumDataSourceFactory.create(this.gson, this.userPreferences, this.clock, this.resourceManager));
            this.forumLocalSource = SingletonProvider.of(ProvideLocalForumDataSourceFactory.create(dataSourceModule, this.localForumDataSource));
            this.authEventBus = new AuthEventBusProvider(coreDependencies);
            this.forumDataRepository = SingletonProvider.of(ForumDataRepositoryFactory.create(this.forumRemoteSource, this.forumLocalSource, this.settingsStore, this.userPreferences, this.authEventBus, this.clock, this.resourceManager));
            // AccountSession depends on userDataRepository. The three error handlers built next
            // depend on AccountSession, so this order is required.
            this.accountSession = SingletonProvider.of(ProvideAccountSessionFactory.create(featureModule, this.settingsStore, this.userPreferences, this.sessionManager, this.clock, this.resourceManager, this.userDataRepository));
            this.networkErrorHandler = SingletonProvider.of(NetworkErrorHandlerFactory.create(this.context, this.accountSession));
            this.authErrorHandler = SingletonProvider.of(AuthErrorHandlerFactory.create(this.context, this.accountSession));
            this.serverErrorHandler = SingletonProvider.of(SessionCheckerFactory.create(this.context, this.accountSession));
            // userRepository is also handed to the two intent services through the inject methods.
            // They receive the same singleton instance.
            this.userRepository = SingletonProvider.of(ForumFeatureFactory.create(featureModule, this.userDataRepository, this.forumDataRepository, this.networkErrorHandler, this.authErrorHandler, this.serverErrorHandler));
            this.searchApi = SingletonProvider.of(ProvideSearchApiFactory.create(apiModule, this.apiClient));
            this.searchSuggestionApi = SingletonProvider.of(ProvideSearchSuggestionApiFactory.create(apiModule, this.apiClient));
            this.cloudSearchDataSource = SingletonProvider.of(CloudSearchDataSourceFactory.create(this.searchApi, this.searchSuggestionApi));
            this.searchRemoteSource = SingletonProvider.of(ProvideCloudSearchDataSourceFactory.create(dataSourceModule, this.cloudSearchDataSource));
            this.localSearchDataSource = SingletonProvider.of(LocalSearchDataSourceFactory.create(this.gson, this.clock));
            this.searchLocalSource = SingletonProvider.of(ProvideLocalSearchDataSourceFactory.create(dataSourceModule, this.localSearchDataSource));
            this.searchDataRepository = SingletonProvider.of(SearchDataRepositoryFactory.create(this.searchRemoteSource, this.searchLocalSource));
            this.searchInteractor = SingletonProvider.of(ProvideSearchInteractorFactory.create(featureModule, this.searchDataRepository, this.networkErrorHandler));
            this.communityApi = SingletonProvider.of(ProvideCommunityApiFactory.create(apiModule, this.apiClient));
            this.channelApi = SingletonProvider.of(ProvideChannelApiFactory.create(apiModule, this.apiClient));
            // The channel source reuses forumMemberApi and moderatorApi, which were built in the
            // forum block, so those must stay above this line.
            this.cloudChannelDataSource = SingletonProvider.of(CloudChannelDataSourceFactory.create(this.forumMemberApi, this.moderatorApi, this.communityApi, this.channelApi));
            this.channelRemoteSource = SingletonProvider.of(ProvideCloudChannelDataSourceFactory.create(dataSourceModule, this.cloudChannelDataSource));
            // The storage cache must exist before diskStorage, and diskStorage must exist before
            // every local source that writes to disk. These include channels, notifications,
            // settings, drafts and the auth repository.
            this.storageFileCache = SingletonProvider.of(ProvideStorageFileCacheFactory.create(cacheModule, this.context));
            this.diskStorage = SingletonProvider.of(ProvidedLoggerFactory.create(cacheModule, this.storageFileCache));
            // ChannelMapperFactory.create() supplies the mapper inline, without a field. The draft
            // source in Part 3 uses the same factory.
            this.localChannelDataSource = SingletonProvider.of(LocalChannelDataSourceFactory.create(this.gson, ChannelMapperFactory.create(), this.diskStorage));
            this.channelLocalSource = SingletonProvider.of(ProvideLocalChannelDataSourceFactory.create(dataSourceModule, this.localChannelDataSource));
            this.channelDataRepository = SingletonProvider.of(PairPresenterFactory.create(this.channelRemoteSource, this.channelLocalSource));
            this.channelInteractor = SingletonProvider.of(ProvideChannelInteractorFactory.create(featureModule, this.channelDataRepository, this.networkErrorHandler));
            this.postApi = SingletonProvider.of(ProvidePostApiFactory.create(apiModule, this.apiClient));
            this.postEditApi = SingletonProvider.of(ProvidePostEditApiFactory.create(apiModule, this.apiClient));
            this.postVoteApi = SingletonProvider.of(ProvidePostVoteApiFactory.create(apiModule, this.apiClient));
            this.postQuoteApi = SingletonProvider.of(ProvidePostQuoteApiFactory.create(apiModule, this.apiClient));
            this.postReportApi = SingletonProvider.of(ProvidePostReportApiFactory.create(apiModule, this.apiClient));
            this.messageApi = SingletonProvider.of(ProvideMessageApiFactory.create(apiModule, this.apiClient));
            this.attachmentApi = SingletonProvider.of(ProvideAttachmentApiFactory.create(apiModule, this.apiClient));
            this.deviceInfo = new DeviceInfoProvider(coreDependencies);
            // The post cloud source also depends on subforumApi from the forum block and on
            // deviceInfo, which is read from coreDependencies.
            this.cloudPostDataSource = SingletonProvider.of(CloudPostDataSourceFactory.create(this.postApi, this.postEditApi, this.postVoteApi, this.postQuoteApi, this.postReportApi, this.messageApi, this.subforumApi, this.attachmentApi, this.deviceInfo));
            this.postRemoteSource = SingletonProvider.of(ProvideCloudPostDataSourceFactory.create(dataSourceModule, this.cloudPostDataSource));
            this.localPostDataSource = SingletonProvider.of(LocalPostDataSourceFactory.create(this.gson, this.clock));
            this.postLocalSource = SingletonProvider.of(ProvideLocalPostDataSourceFactory.create(dataSourceModule, this.localPostDataSource));
            this.postDataRepository = SingletonProvider.of(PostDataRepositoryFactory.create(this.postRemoteSource, this.postLocalSource));
            this.postInteractor = SingletonProvider.of(ProvidePostInteractorFactory.create(featureModule, this.postDataRepository, this.forumDataRepository, this.networkErrorHandler));
            this.subscriptionApi = SingletonProvider.of(ProvideSubscriptionApiFactory.create(apiModule, this.apiClient));
            this.cloudSubscriptionDataSource = SingletonProvider.of(CloudSubscriptionDataSourceFactory.create(this.subscriptionApi));
            this.subscriptionRemoteSource = SingletonProvider.of(ProvideCloudSubscriptionDataSourceFactory.create(dataSourceModule, this.cloudSubscriptionDataSource));
            this.localSubscriptionDataSource = SingletonProvider.of(LocalSubscriptionDataSourceFactory.create(this.gson, this.clock));
            this.subscriptionLocalSource = SingletonProvider.of(ProvideLocalSubscriptionDataSourceFactory.create(dataSourceModule, this.localSubscriptionDataSource));
            this.subscriptionDataRepository = SingletonProvider.of(SubscriptionDataRepositoryFactory.create(this.subscriptionRemoteSource, this.subscriptionLocalSource));
            this.subscriptionInteractor = SingletonProvider.of(CartSummaryFactory.create(featureModule, this.subscriptionDataRepository, this.networkErrorHandler, this.authErrorHandler, this.serverErrorHandler));
            // Logout takes the session cookie jar and the forum repository. It reaches the same
            // singleton instances that ApiClient and the user flows use.
            this.logoutInteractor = SingletonProvider.of(ProvideLogoutInteractorFactory.create(featureModule, this.userPreferences, this.sessionCookieJar, this.forumDataRepository, this.networkErrorHandler, this.authErrorHandler, this.serverErrorHandler));
            this.reportApi = SingletonProvider.of(ProvideReportApiFactory.create(apiModule, this.apiClient));
            this.cloudReportDataSource = SingletonProvider.of(CloudReportDataSourceFactory.create(this.reportApi));
            this.reportRemoteSource = SingletonProvider.of(ProvideCloudReportDataSourceFactory.create(dataSourceModule, this.cloudReportDataSource));
            this.reportDataRepository = SingletonProvider.of(ReportDataRepositoryFactory.create(this.reportRemoteSource));
            this.reportInteractor = SingletonProvider.of(ProvideReportInteractorFactory.create(featureModule, this.reportDataRepository, this.networkErrorHandler, this.authErrorHandler, this.serverErrorHandler));
            this.authApi = SingletonProvider.of(ProvideAuthApiFactory.create(apiModule, this.apiClient));
            this.otpApi = SingletonProvider.of(ProvideOtpApiFactory.create(apiModule, this.apiClient));
            this.passwordApi = SingletonProvider.of(ProvidePasswordApiFactory.create(apiModule, this.apiClient));
            this.socialLoginApi = SingletonProvider.of(ProvideSocialLoginApiFactory.create(apiModule, this.apiClient));
            this.cloudAuthDataSource = SingletonProvider.of(CloudAuthDataSourceFactory.create(this.authApi, this.otpApi, this.passwordApi, this.socialLoginApi, this.apiErrorParser));
            this.authRemoteSource = SingletonProvider.of(ProviderFactoryPlaceholder.create(dataSourceModule, this.cloudAuthDataSource));
        }

        private void initProvidersPart2(NetworkConfig appModule,
                                        ObjectFactory featureModule,
                                        PostSourceModule dataSourceModule,
                                        ServiceRegistry apiModule,
                                        CacheConfigModule cacheModule,
                                        DatabaseModule databaseModule,
                                        AppComponentApi coreDependencies) {
            // The auth repository gathers the session, preferences, disk storage and request
            // headers. These are the same singletons that ApiClient was built with in Part 1.
            this.authDataRepository = SingletonProvider.of(SessionPresenterFactory.create(this.authRemoteSource, this.settingsStore, this.userPreferences, this.sessionManager, this.clock, this.resourceManager, this.diskStorage, this.requestHeaders));
            this.authInteractor = SingletonProvider.of(SingleProviderFactory.create(featureModule, this.authDataRepository, this.networkErrorHandler, this.authErrorHandler));
            this.threadApi = SingletonProvider.of(ProvideThreadApiFactory.create(apiModule, this.apiClient));
            this.threadDraftApi = SingletonProvider.of(ProvideThreadDraftApiFactory.create(apiModule, this.apiClient));
            this.cloudThreadDataSource = SingletonProvider.of(CloudThreadDataSourceFactory.create(this.threadApi, this.threadDraftApi));
            this.threadRemoteSource = SingletonProvider.of(ProvideCloudThreadDataSourceFactory.create(dataSourceModule, this.cloudThreadDataSource));
            this.localThreadDataSource = SingletonProvider.of(LocalThreadDataSourceFactory.create(this.gson, this.clock));
            this.threadLocalSource = SingletonProvider.of(ProvideLocalThreadDataSourceFactory.create(dataSourceModule, this.localThreadDataSource));
            this.threadDataRepository = SingletonProvider.of(ThreadDataRepositoryFactory.create(this.threadRemoteSource, this.threadLocalSource));
            this.uploadApi = SingletonProvider.of(ProvideUploadApiFactory.create(apiModule, this.apiClient));
            this.cloudUploadDataSource = SingletonProvider.of(CloudUploadDataSourceFactory.create(this.uploadApi));
            this.uploadRemoteSource = SingletonProvider.of(ProvideCloudUploadDataSourceFactory.create(dataSourceModule, this.cloudUploadDataSource));
            this.uploadDataRepository = SingletonProvider.of(UploadDataRepositoryFactory.create(this.uploadRemoteSource));
            this.threadInteractor = SingletonProvider.of(ProvideThreadInteractorFactory.create(featureModule, this.threadDataRepository, this.forumDataRepository, this.postDataRepository, this.uploadDataRepository, this.networkErrorHandler));
            this.notificationApi = SingletonProvider.of(ProvideNotificationApiFactory.create(apiModule, this.apiClient));
            // Notifications do not go through a repository. The interactor is given the cloud and
            // local sources directly.
            this.cloudNotificationDataSource = SingletonProvider.of(CloudNotificationDataSourceFactory.create(this.notificationApi, this.moderatorApi, this.deviceInfo));
            this.localNotificationDataSource = SingletonProvider.of(SettingsRepositoryFactory.create(this.gson, NotificationMapperFactory.create(), this.diskStorage, this.resourceManager));
            this.notificationInteractor = SingletonProvider.of(ProvideNotificationInteractorFactory.create(featureModule, this.cloudNotificationDataSource, this.localNotificationDataSource, this.networkErrorHandler, this.authErrorHandler, this.serverErrorHandler));
            this.fjbApi = SingletonProvider.of(ProvideFjbApiFactory.create(apiModule, this.apiClient));
            this.cloudFjbDataSource = SingletonProvider.of(CloudFjbDataSourceFactory.create(this.fjbApi, this.communityApi));
            this.fjbRemoteSource = SingletonProvider.of(ProvideCloudFjbDataSourceFactory.create(dataSourceModule, this.cloudFjbDataSource));
            this.localFjbDataSource = SingletonProvider.of(LocalFjbDataSourceFactory.create(this.gson, this.clock));
            this.fjbLocalSource = SingletonProvider.of(ProvideLocalFjbDataSourceFactory.create(dataSourceModule, this.localFjbDataSource));
            this.fjbDataRepository = SingletonProvider.of(FjbDataRepositoryFactory.create(this.fjbRemoteSource, this.fjbLocalSource));
            this.fjbInteractor = SingletonProvider.of(ProvideFjbInteractorFactory.create(featureModule, this.fjbDataRepository, this.networkErrorHandler));
            this.lapakApi = SingletonProvider.of(ProvideLapakApiFactory.create(apiModule, this.apiClient));
            this.cloudLapakDataSource = SingletonProvider.of(CloudLapakDataSourceFactory.create(this.lapakApi, this.communityApi));
            this.lapakRemoteSource = SingletonProvider.of(ProvideCloudLapakDataSourceFactory.create(dataSourceModule, this.cloudLapakDataSource));
            this.localLapakDataSource = SingletonProvider.of(LocalLapakDataSourceFactory.create(this.gson, this.clock));
            this.lapakLocalSource = SingletonProvider.of(ProvideLocalLapakDataSourceFactory.create(dataSourceModule, this.localLapakDataSource));
            this.lapakDataRepository = SingletonProvider.of(LapakDataRepositoryFactory.create(this.lapakRemoteSource, this.lapakLocalSource));
            // The lapak and thread interactors share the forum, post and upload repositories.
            // uploadDataRepository has to be built above both of them.
            this.lapakInteractor = SingletonProvider.of(ProvideLapakInteractorFactory.create(featureModule, this.lapakDataRepository, this.forumDataRepository, this.postDataRepository, this.uploadDataRepository, this.networkErrorHandler));
            this.uploadInteractor = SingletonProvider.of(ErrorHandler3Factory.create(featureModule, this.uploadDataRepository, this.networkErrorHandler));
            this.pollApi = SingletonProvider.of(ProvidePollApiFactory.create(apiModule, this.apiClient));
            this.cloudPollDataSource = SingletonProvider.of(CloudPollDataSourceFactory.create(this.pollApi));
            this.pollRemoteSource = SingletonProvider.of(ProvideCloudPollDataSourceFactory.create(dataSourceModule, this.cloudPollDataSource));
            this.pollDataRepository = SingletonProvider.of(PollDataRepositoryFactory.create(this.pollRemoteSource));
            this.pollInteractor = SingletonProvider.of(ProvidePollInteractorFactory.create(featureModule, this.pollDataRepository, this.forumDataRepository, this.networkErrorHandler));
            this.categoryApi = SingletonProvider.of(ProvideCategoryApiFactory.create(apiModule, this.apiClient));
            this.categoryTreeApi = SingletonProvider.of(ProvideCategoryTreeApiFactory.create(apiModule, this.apiClient));
            this.cloudCategoryDataSource = SingletonProvider.of(CloudCategoryDataSourceFactory.create(this.communityApi, this.categoryApi, this.categoryTreeApi));
            this.categoryRemoteSource = SingletonProvider.of(ProvideCloudCategoryDataSourceFactory.create(dataSourceModule, this.cloudCategoryDataSource));
            this.localCategoryDataSource = SingletonProvider.of(LocalCategoryDataSourceFactory.create(this.resourceManager));
            this.categoryLocalSource = SingletonProvider.of(ProvideLocalCategoryDataSourceFactory.create(dataSourceModule, this.localCategoryDataSource));
            this.categoryDataRepository = SingletonProvider.of(CategoryDataRepositoryFactory.create(this.categoryRemoteSource, this.categoryLocalSource));
            this.categoryInteractor = SingletonProvider.of(ProvideCategoryInteractorFactory.create(featureModule, this.categoryDataRepository, this.networkErrorHandler));
            this.cloudMessageDataSource = SingletonProvider.of(CloudMessageDataSourceFactory.create(this.messageApi));
            this.messageRemoteSource = SingletonProvider.of(ProvideCloudMessageDataSourceFactory.create(dataSourceModule, this.cloudMessageDataSource));
            this.localMessageDataSource = SingletonProvider.of(LocalMessageDataSourceFactory.create(this.gson, this.clock));
            this.messageLocalSource = SingletonProvider.of(ProvideLocalMessageDataSourceFactory.create(dataSourceModule, this.localMessageDataSource));
            this.messageDataRepository = SingletonProvider.of(MessageDataRepositoryFactory.create(this.messageRemoteSource, this.messageLocalSource));
            this.messageInteractor = SingletonProvider.of(ProvideMessageInteractorFactory.create(featureModule, this.messageDataRepository, this.forumDataRepository, this.networkErrorHandler));
            this.badgeApi = SingletonProvider.of(ProvideBadgeApiFactory.create(apiModule, this.apiClient));
            this.cloudBadgeDataSource = SingletonProvider.of(CloudBadgeDataSourceFactory.create(this.badgeApi));
            this.badgeRemoteSource = SingletonProvider.of(ProvideCloudBadgeDataSourceFactory.create(dataSourceModule, this.cloudBadgeDataSource));
            this.localBadgeDataSource = SingletonProvider.of(LocalBadgeDataSourceFactory.create(this.resourceManager));
            this.badgeLocalSource = SingletonProvider.of(ProvideLocalBadgeDataSourceFactory.create(dataSourceModule, this.localBadgeDataSource));
            this.badgeDataRepository = SingletonProvider.of(BadgeDataRepositoryFactory.create(this.badgeRemoteSource, this.badgeLocalSource));
            this.badgeInteractor = SingletonProvider.of(ProvideBadgeInteractorFactory.create(featureModule, this.badgeDataRepository, this.networkErrorHandler));
            this.bookmarkApi = SingletonProvider.of(ProvideBookmarkApiFactory.create(apiModule, this.apiClient));
            this.cloudBookmarkDataSource = SingletonProvider.of(CloudBookmarkDataSourceFactory.create(this.bookmarkApi));
            this.bookmarkRemoteSource = SingletonProvider.of(ProvideCloudBookmarkDataSourceFactory.create(dataSourceModule, this.cloudBookmarkDataSource));
            this.localBookmarkDataSource = SingletonProvider.of(LocalBookmarkDataSourceFactory.create(this.gson, this.clock));
            this.bookmarkLocalSource = SingletonProvider.of(ProvideLocalBookmarkDataSourceFactory.create(dataSourceModule, this.localBookmarkDataSource));
            this.bookmarkDataRepository = SingletonProvider.of(BookmarkDataRepositoryFactory.create(this.bookmarkRemoteSource, this.bookmarkLocalSource));
            this.bookmarkInteractor = SingletonProvider.of(ProvideBookmarkInteractorFactory.create(featureModule, this.bookmarkDataRepository, this.networkErrorHandler));
            this.jsonConverter = SingletonProvider.of(JsonConverterFactory.create(this.gson));
            this.bannerApi = SingletonProvider.of(ProvideBannerApiFactory.create(apiModule, this.apiClient));
            this.cloudBannerDataSource = SingletonProvider.of(CloudBannerDataSourceFactory.create(this.bannerApi));
            this.bannerRemoteSource = SingletonProvider.of(ProvideCloudBannerDataSourceFactory.create(dataSourceModule, this.cloudBannerDataSource));
            this.localBannerDataSource = SingletonProvider.of(LocalBannerDataSourceFactory.create(this.gson, this.clock));
            this.bannerLocalSource = SingletonProvider.of(ProvideLocalBannerDataSourceFactory.create(dataSourceModule, this.localBannerDataSource));
            this.bannerDataRepository = SingletonProvider.of(BannerDataRepositoryFactory.create(this.bannerRemoteSource, this.bannerLocalSource));
            this.bannerInteractor = SingletonProvider.of(ProvideBannerInteractorFactory.create(featureModule, this.bannerDataRepository, this.networkErrorHandler));
            this.trendingApi = SingletonProvider.of(ProvideTrendingApiFactory.create(apiModule, this.apiClient));
            this.cloudTrendingDataSource = SingletonProvider.of(CloudTrendingDataSourceFactory.create(this.trendingApi));
            this.trendingRemoteSource = SingletonProvider.of(ProvideCloudTrendingDataSourceFactory.create(dataSourceModule, this.cloudTrendingDataSource));
            this.trendingDataRepository = SingletonProvider.of(TrendingDataRepositoryFactory.create(this.trendingRemoteSource));
            this.trendingInteractor = SingletonProvider.of(ProvideTrendingInteractorFactory.create(featureModule, this.trendingDataRepository, this.networkErrorHandler));
            this.followApi = SingletonProvider.of(ProvideFollowApiFactory.create(apiModule, this.apiClient));
            this.cloudFollowDataSource = SingletonProvider.of(CloudFollowDataSourceFactory.create(this.followApi));
            this.followRemoteSource = SingletonProvider.of(ProvideCloudFollowDataSourceFactory.create(dataSourceModule, this.cloudFollowDataSource));
            this.followDataRepository = SingletonProvider.of(FollowDataRepositoryFactory.create(this.followRemoteSource));
            this.followInteractor = SingletonProvider.of(ProvideFollowInteractorFactory.create(featureModule, this.followDataRepository, this.networkErrorHandler));
            this.friendApi = SingletonProvider.of(ProvideFriendApiFactory.create(apiModule, this.apiClient));
            this.cloudFriendDataSource = SingletonProvider.of(CloudFriendDataSourceFactory.create(this.friendApi));
            this.friendRemoteSource = SingletonProvider.of(ProvideCloudFriendDataSourceFactory.create(dataSourceModule, this.cloudFriendDataSource));
            this.friendDataRepository = SingletonProvider.of(FriendDataRepositoryFactory.create(this.friendRemoteSource));
            this.friendInteractor = SingletonProvider.of(ProvideFriendInteractorFactory.create(featureModule, this.friendDataRepository, this.networkErrorHandler));
            this.reputationApi = SingletonProvider.of(SessionRepositoryFactory.create(apiModule, this.apiClient));
            this.cloudReputationDataSource = SingletonProvider.of(CloudReputationDataSourceFactory.create(this.reputationApi));
            this.reputationRemoteSource = SingletonProvider.of(ProvideCloudReputationDataSourceFactory.create(dataSourceModule, this.cloudReputationDataSource));
            this.reputationDataRepository = SingletonProvider.of(ReputationDataRepositoryFactory.create(this.reputationRemoteSource));
            this.reputationInteractor = SingletonProvider.of(ProvideReputationInteractorFactory.create(featureModule, this.reputationDataRepository, this.networkErrorHandler));
            // The settings sources come straight from DataSourceModule. No concrete-class factory
            // and no interface rebinding step sit in front of them.
            this.localSettingsDataSource = SingletonProvider.of(GsonServiceFactory.create(dataSourceModule, this.gson, SettingsMapperFactory.create(), this.diskStorage));
            this.settingsApi = SingletonProvider.of(ProvideSettingsApiFactory.create(apiModule, this.apiClient));
            // The remote settings source reuses userApi from Part 1 together with its own
            // settingsApi.
            this.remoteSettingsDataSource = SingletonProvider.of(ProvideRemoteSettingsDataSourceFactory.create(dataSourceModule, this.userApi, this.settingsApi, this.apiErrorParser));
            this.settingsInteractor = SingletonProvider.of(ProvideSettingsInteractorFactory.create(featureModule, this.localSettingsDataSource, this.remoteSettingsDataSource, this.authErrorHandler));
            this.emoticonApi = SingletonProvider.of(ProvideEmoticonApiFactory.create(apiModule, this.apiClient));
            // This binding is unscoped. It is built once only because its sole consumer,
            // emoticonRemoteSource, is a singleton.
            this.cloudEmoticonDataSource = CloudEmoticonDataSourceFactory.create(this.emoticonApi);
        }

        private void initProvidersPart3(NetworkConfig appModule,
                                        ObjectFactory featureModule,
                                        PostSourceModule dataSourceModule,
                                        ServiceRegistry apiModule,
                                        CacheConfigModule cacheModule,
                                        DatabaseModule databaseModule,
                                        AppComponentApi coreDependencies) {
            this.emoticonRemoteSource = SingletonProvider.of(ProvideCloudEmoticonDataSourceFactory.create(dataSourceModule, this.cloudEmoticonDataSource));
            // This binding is unscoped. Each get() builds a new local emoticon source, and the
            // singleton wrapper on emoticonLocalSource keeps only the first one.
            this.localEmoticonDataSource = LocalEmoticonDataSourceFactory.create(this.resourceManager, this.clock, this.gson);
            this.emoticonLocalSource = SingletonProvider.of(ProvideLocalEmoticonDataSourceFactory.create(dataSourceModule, this.localEmoticonDataSource));
            // This binding is unscoped. emoticonInteractor is a singleton and is its only
            // consumer, so in practice it is built once.
            this.emoticonDataRepository = EmoticonDataRepositoryFactory.create(this.emoticonRemoteSource, this.emoticonLocalSource);
            this.emoticonInteractor = SingletonProvider.of(ProvideEmoticonInteractorFactory.create(featureModule, this.emoticonDataRepository));
            this.stickerApi = SingletonProvider.of(ProvideStickerApiFactory.create(apiModule, this.apiClient));
            this.stickerDataSource = SingletonProvider.of(ProvideStickerDataSourceFactory.create(dataSourceModule, this.stickerApi));
            this.stickerDataRepository = SingletonProvider.of(StickerDataRepositoryFactory.create(this.stickerDataSource));
            this.stickerInteractor = SingletonProvider.of(ProvideStickerInteractorFactory.create(featureModule, this.stickerDataRepository));
            this.mediaApi = SingletonProvider.of(ProvideMediaApiFactory.create(apiModule, this.apiClient));
            // This is the same unscoped pattern as the emoticon bindings. The singleton
            // mediaRemoteSource fixes the single instance.
            this.cloudMediaDataSource = CloudMediaDataSourceFactory.create(this.mediaApi);
            this.mediaRemoteSource = SingletonProvider.of(ProvideCloudMediaDataSourceFactory.create(dataSourceModule, this.cloudMediaDataSource));
            // This binding is unscoped. mediaInteractor is its only consumer.
            this.mediaDataRepository = MediaDataRepositoryFactory.create(this.mediaRemoteSource);
            this.mediaInteractor = SingletonProvider.of(ProvideMediaInteractorFactory.create(featureModule, this.mediaDataRepository));
            this.draftApi = SingletonProvider.of(ProvideDraftApiFactory.create(apiModule, this.apiClient));
            this.cloudDraftDataSource = CloudDraftDataSourceFactory.create(this.draftApi, this.deviceInfo);
            this.draftRemoteSource = SingletonProvider.of(ProvideCloudDraftDataSourceFactory.create(dataSourceModule, this.cloudDraftDataSource));
            // This binding is unscoped and has its own mapper instance, separate from the channel
            // source's.
            this.localDraftDataSource = LocalDraftDataSourceFactory.create(this.gson, ChannelMapperFactory.create(), this.diskStorage);
            this.draftLocalSource = SingletonProvider.of(ProvideLocalDraftDataSourceFactory.create(dataSourceModule, this.localDraftDataSource));
            this.draftDataRepository = SingletonProvider.of(DraftDataRepositoryFactory.create(this.draftRemoteSource, this.draftLocalSource));
            this.draftInteractor = SingletonProvider.of(ProvideDraftInteractorFactory.create(featureModule, this.draftDataRepository, this.serverErrorHandler));
            this.historyApi = SingletonProvider.of(ProvideHistoryApiFactory.create(apiModule, this.apiClient));
            this.cloudHistoryDataSource = SingletonProvider.of(CloudHistoryDataSourceFactory.create(this.historyApi, this.deviceInfo));
            this.historyRemoteSource = SingletonProvider.of(ProvideCloudHistoryDataSourceFactory.create(dataSourceModule, this.cloudHistoryDataSource));
            // Local history is backed by historyDao from the shared database, not by diskStorage.
            this.localHistoryDataSource = SingletonProvider.of(LocalHistoryDataSourceFactory.create(this.context, this.historyDao));
            this.historyLocalSource = SingletonProvider.of(ProvideLocalHistoryDataSourceFactory.create(dataSourceModule, this.localHistoryDataSource));
            this.historyDataRepository = SingletonProvider.of(HistoryDataRepositoryFactory.create(this.historyRemoteSource, this.historyLocalSource));
            this.historyInteractor = SingletonProvider.of(ProvideHistoryInteractorFactory.create(featureModule, this.historyDataRepository, this.serverErrorHandler, this.authErrorHandler));
            this.commentApi = SingletonProvider.of(ProvideCommentApiFactory.create(apiModule, this.apiClient));
            this.cloudCommentDataSource = SingletonProvider.of(CloudCommentDataSourceFactory.create(this.commentApi));
            this.commentRemoteSource = SingletonProvider.of(ProvideCloudCommentDataSourceFactory.create(dataSourceModule, this.cloudCommentDataSource));
            this.commentDataRepository = SingletonProvider.of(CommentDataRepositoryFactory.create(this.commentRemoteSource));
            this.commentInteractor = SingletonProvider.of(ProvideCommentInteractorFactory.create(featureModule, this.commentDataRepository, this.serverErrorHandler));
            this.pointApi = SingletonProvider.of(ProvidePointApiFactory.create(apiModule, this.apiClient));
            this.cloudPointDataSource = SingletonProvider.of(CloudPointDataSourceFactory.create(this.pointApi));
            this.pointRemoteSource = SingletonProvider.of(ProvideCloudPointDataSourceFactory.create(dataSourceModule, this.cloudPointDataSource));
            this.pointDataRepository = SingletonProvider.of(PointDataRepositoryFactory.create(this.pointRemoteSource));
            this.pointInteractor = SingletonProvider.of(ProvidePointInteractorFactory.create(featureModule, this.pointDataRepository, this.serverErrorHandler));
            this.groupApi = SingletonProvider.of(ProvideGroupApiFactory.create(apiModule, this.apiClient));
            this.cloudGroupDataSource = SingletonProvider.of(CloudGroupDataSourceFactory.create(this.groupApi));
            this.groupRemoteSource = SingletonProvider.of(ProvideCloudGroupDataSourceFactory.create(dataSourceModule, this.cloudGroupDataSource));
            // This binding is unscoped. It wraps the group DAOs from the shared database.
            this.localGroupDataSource = LocalGroupDataSourceFactory.create(this.groupDao, this.groupMemberDao);
            this.groupLocalSource = SingletonProvider.of(ProvideLocalGroupDataSourceFactory.create(dataSourceModule, this.localGroupDataSource));
            // This binding is unscoped. groupInteractor is its only consumer.
            this.groupDataRepository = GroupDataRepositoryFactory.create(this.groupRemoteSource, this.groupLocalSource);
            this.groupInteractor = SingletonProvider.of(ProvideGroupInteractorFactory.create(featureModule, this.groupDataRepository, this.serverErrorHandler));
            this.voucherApi = SingletonProvider.of(ProvideVoucherApiFactory.create(apiModule, this.apiClient));
            this.cloudVoucherDataSource = CloudVoucherDataSourceFactory.create(this.voucherApi);
            this.voucherRemoteSource = SingletonProvider.of(ProvideCloudVoucherDataSourceFactory.create(dataSourceModule, this.cloudVoucherDataSource));
            // The local voucher source is built from voucherApi, not from a storage binding.
            this.localVoucherDataSource = LocalVoucherDataSourceFactory.create(this.voucherApi);
            this.voucherLocalSource = SingletonProvider.of(ProvideLocalVoucherDataSourceFactory.create(dataSourceModule, this.localVoucherDataSource));
            this.voucherDataRepository = SingletonProvider.of(VoucherDataRepositoryFactory.create(this.voucherRemoteSource, this.voucherLocalSource));
            this.voucherInteractor = SingletonProvider.of(ProvideVoucherInteractorFactory.create(featureModule, this.voucherDataRepository, this.serverErrorHandler));
            this.questApi = SingletonProvider.of(ProvideQuestApiFactory.create(apiModule, this.apiClient));
            this.cloudQuestDataSource = SingletonProvider.of(CloudQuestDataSourceFactory.create(this.questApi));
            this.questRemoteSource = SingletonProvider.of(ProvideCloudQuestDataSourceFactory.create(dataSourceModule, this.cloudQuestDataSource));
            this.questDataRepository = SingletonProvider.of(QuestDataRepositoryFactory.create(this.questRemoteSource));
            this.questInteractor = SingletonProvider.of(ProvideQuestInteractorFactory.create(featureModule, this.questDataRepository, this.serverErrorHandler));
            this.topUpApi = SingletonProvider.of(ProvideTopUpApiFactory.create(apiModule, this.apiClient));
            this.cloudTopUpDataSource = SingletonProvider.of(CloudTopUpDataSourceFactory.create(this.topUpApi));
            this.topUpRemoteSource = SingletonProvider.of(ProvideCloudTopUpDataSourceFactory.create(dataSourceModule, this.cloudTopUpDataSource));
            this.topUpDataRepository = SingletonProvider.of(TopUpDataRepositoryFactory.create(this.topUpRemoteSource));
            this.topUpInteractor = SingletonProvider.of(ProvideTopUpInteractorFactory.create(featureModule, this.topUpDataRepository));
        }

        @CanIgnoreReturnValue
        private GetUserIntentService injectGetUserIntentService(GetUserIntentService instance) {
            // Field injection for an instance the framework created. It must be called before the
            // service uses its repository.
            GetUserIntentServiceInjector.injectComponent(instance, this.userRepository.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private GetUserOptionsIntentService injectGetUserOptionsIntentService(
            GetUserOptionsIntentService instance) {
            // Same as above, for the options service.
            GetUserOptionsIntentServiceInjector.injectOptions(instance, this.userRepository.get());
            return instance;
        }

        @Override
        public PointInteractor pointInteractor() {
            return pointInteractor.get();
        }

        @Override
        public DraftInteractor draftInteractor() {
            return draftInteractor.get();
        }

        @Override
        public ForumThreadService getForumThreadService() {
            return notificationInteractor.get();
        }

        @Override
        public StickerInteractor stickerInteractor() {
            return stickerInteractor.get();
        }

        @Override
        public void inject(GetUserIntentService service) {
            injectGetUserIntentService(service);
        }

        @Override
        public VisitedCommunitiesDao visitedForumDao() {
            return visitedForumDao.get();
        }

        @Override
        public SearchInteractor searchInteractor() {
            return searchInteractor.get();
        }

        @Override
        public CommunityService getCommunityService() {
            return historyInteractor.get();
        }

        @Override
        public SessionService getSessionService() {
            return accountSession.get();
        }

        @Override
        public VoucherInteractor voucherInteractor() {
            return voucherInteractor.get();
        }

        @Override
        public QuestInteractor questInteractor() {
            return questInteractor.get();
        }

        @Override
        public TopUpInteractor topUpInteractor() {
            return topUpInteractor.get();
        }

        @Override
        public BookmarkInteractor bookmarkInteractor() {
            return bookmarkInteractor.get();
        }

        @Override
        public AppInfo appInfo() {
            // Pass-through accessors read coreDependencies on every call and throw if it returns
            // null. They keep no cached value.
            return Preconditions.checkNotNullFromComponent(coreDependencies.getAppInfo());
        }

        @Override
        public StateHolder stateHolder() {
            return Preconditions.checkNotNullFromComponent(coreDependencies.getStateHolder());
        }

        @Override
        public UserStorage getUserStorage() {
            return Preconditions.checkNotNullFromComponent(coreDependencies.getUserStorage());
        }

        @Override
        public PostExecutionThread dataHolder() {
            return Preconditions.checkNotNullFromComponent(coreDependencies.getAsyncRunner());
        }

        @Override
        public Context getContext() {
            return Preconditions.checkNotNullFromComponent(coreDependencies.getContext());
        }

        @Override
        public NewSchedulerComposer newSchedulerComposer() {
            return Preconditions.checkNotNullFromComponent(coreDependencies.getNewSchedulerComposer());
        }

        @Override
        public ObservableTransformerProvider schedulerComposer() {
            return Preconditions.checkNotNullFromComponent(coreDependencies.getObservableTransformerProvider());
        }

        @Override
        public GeneralStorage authEventBus() {
            // This accessor returns the bus straight from coreDependencies, which is the same
            // source the authEventBus provider uses.
            return Preconditions.checkNotNullFromComponent(coreDependencies.getAsyncStorage());
        }

        @Override
        public ForumRepository forumRepository() {
            return Preconditions.checkNotNullFromComponent(coreDependencies.getForumRepository());
        }

        @Override
        public AuthenticationService getAuthService() {
            return authInteractor.get();
        }

        @Override
        public SubscribeService getSubscribeService() {
            return subscriptionInteractor.get();
        }

        @Override
        public ContentLoader postInteractor() {
            return postInteractor.get();
        }

        @Override
        public MediaInteractor mediaInteractor() {
            return mediaInteractor.get();
        }

        @Override
        public UserRepositoryFacade getUserService() {
            return userRepository.get();
        }

        @Override
        public BannerInteractor bannerInteractor() {
            return bannerInteractor.get();
        }

        @Override
        public AuthDataSource readThreadDao() {
            return readThreadDao.get();
        }

        @Override
        public void inject(GetUserOptionsIntentService service) {
            injectGetUserOptionsIntentService(service);
        }

        @Override
        public BadgeInteractor badgeInteractor() {
            return badgeInteractor.get();
        }

        @Override
        public EmoticonInteractor emoticonInteractor() {
            return emoticonInteractor.get();
        }

        @Override
        public CommentInteractor commentInteractor() {
            return commentInteractor.get();
        }

        @Override
        public SearchService getSearchService() {
            return reportInteractor.get();
        }

        @Override
        public GeneralService logoutInteractor() {
            return logoutInteractor.get();
        }

        @Override
        public ThreadDataService threadInteractor() {
            return threadInteractor.get();
        }

        @Override
        public GroupInteractor groupInteractor() {
            return groupInteractor.get();
        }

        @Override
        public EventRepository getEventService() {
            return settingsInteractor.get();
        }

        private AppComponentImpl(NetworkConfig appModule,
                                 ObjectFactory featureModule,
                                 PostSourceModule dataSourceModule,
                                 ServiceRegistry apiModule,
                                 CacheConfigModule cacheModule,
                                 DatabaseModule databaseModule,
                                 AppComponentApi coreDependencies) {
            // The field is assigned before any provider is built because the accessor methods
            // below read it directly rather than through a provider.
            this.coreDependencies = coreDependencies;
            // The three init steps must run in this order. Each binding captures the provider
            // fields that already hold a value when its factory is created, and later steps read
            // fields set by earlier ones. For example, Part 2 uses authRemoteSource, diskStorage
            // and apiErrorParser from Part 1, and Part 3 uses cloudEmoticonDataSource from Part 2.
            // Moving a step earlier would hand a null provider to a factory.
            initProvidersPart1(appModule, featureModule, dataSourceModule, apiModule, cacheModule, databaseModule, coreDependencies);
            initProvidersPart2(appModule, featureModule, dataSourceModule, apiModule, cacheModule, databaseModule, coreDependencies);
            initProvidersPart3(appModule, featureModule, dataSourceModule, apiModule, cacheModule, databaseModule, coreDependencies);
        }

        /**
         * Reads Context from coreDependencies on each get(). A null result throws rather than
         * being passed to a factory.
         */
        private static final class ContextProvider implements ValueProvider<Context> {
            private final AppComponentApi coreDependencies;

            ContextProvider(AppComponentApi coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(coreDependencies.getContext());
            }
        }

        private static final class SettingsStoreProvider implements ValueProvider<SettingsStore> {
            private final AppComponentApi coreDependencies;

            SettingsStoreProvider(AppComponentApi coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public SettingsStore get() {
                return Preconditions.checkNotNullFromComponent(coreDependencies.getSettingsStore());
            }
        }

        private static final class GsonProvider implements ValueProvider<Gson> {
            private final AppComponentApi coreDependencies;

            GsonProvider(AppComponentApi coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public Gson get() {
                return Preconditions.checkNotNullFromComponent(coreDependencies.getGson());
            }
        }

        private static final class UserPreferencesProvider implements ValueProvider<NetworkClient> {
            private final AppComponentApi coreDependencies;

            UserPreferencesProvider(AppComponentApi coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public NetworkClient get() {
                return Preconditions.checkNotNullFromComponent(coreDependencies.getNetworkClient());
            }
        }

        private static final class ServerConfigProvider implements ValueProvider<GeneralStorage> {
            private final AppComponentApi coreDependencies;

            ServerConfigProvider(AppComponentApi coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public GeneralStorage get() {
                return Preconditions.checkNotNullFromComponent(coreDependencies.getAsyncStorage());
            }
        }

        private static final class ClockProvider implements ValueProvider<CacheManager> {
            private final AppComponentApi coreDependencies;

            ClockProvider(AppComponentApi coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public CacheManager get() {
                return Preconditions.checkNotNullFromComponent(coreDependencies.getCacheStore());
            }
        }

        private static final class ResourceManagerProvider implements ValueProvider<Preferences> {
            private final AppComponentApi coreDependencies;

            ResourceManagerProvider(AppComponentApi coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public Preferences get() {
                return Preconditions.checkNotNullFromComponent(coreDependencies.getPreferences());
            }
        }

        private static final class AuthEventBusProvider implements ValueProvider<GeneralStorage> {
            private final AppComponentApi coreDependencies;

            AuthEventBusProvider(AppComponentApi coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public GeneralStorage get() {
                return Preconditions.checkNotNullFromComponent(coreDependencies.getAsyncStorage());
            }
        }

        private static final class DeviceInfoProvider implements ValueProvider<ForumRepository2> {
            private final AppComponentApi coreDependencies;

            DeviceInfoProvider(AppComponentApi coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public ForumRepository2 get() {
                return Preconditions.checkNotNullFromComponent(coreDependencies.getForumRepository2());
            }
        }
    }
}
