/*
 * Builds this module's object graph with Dagger. The builder takes a NetworkConfig and an
 * AppComponentApi, creates the remaining modules with defaults, and passes all seven to
 * AppComponentImpl. Its constructor stores a Provider in each field in three passes, in dependency
 * order, and creates no objects while doing so. Most providers are wrapped in DoubleCheck, so the
 * first get() builds the object and every later call returns it. Accessors and the two inject
 * methods call get() on these fields, so the first request builds the whole chain the result
 * depends on, while values that come from AppComponentApi are fetched again on every get().
 */
package unnamed;

import com.elbelia.core.data.api.ThreadApi;
import com.elbelia.core.data.api.ReputationApi;
import com.elbelia.core.data.api.NotificationApi;
import com.elbelia.core.data.api.LapakApi;
import com.elbelia.core.data.api.BlocklistApi;
import com.elbelia.core.data.api.CreatorApi;
import com.elbelia.core.data.api.EventApi;
import com.elbelia.core.data.api.FjbLocationApi;
import com.elbelia.core.data.api.ImageApi;
import com.elbelia.core.data.api.SubscribeApi;
import com.elbelia.core.data.api.VersionsApi;
import com.elbelia.core.data.api.ChannelApi;
import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.elbelia.core.data.db.room.AppDatabase;
import com.elbelia.core.data.model.form.FjbPostForm;
import com.elbelia.core.data.model.form.LapakPostForm;
import com.elbelia.core.data.model.form.PostForm;
import com.elbelia.core.service.GetUserIntentService;
import com.elbelia.core.service.GetUserIntentServiceInjector;
import com.elbelia.core.service.GetUserOptionsIntentService;

import okhttp3.CertificatePinner;

/**
 * Exposes only the static builder() entry point; AppComponentImpl is private, so the builder is
 * the only way shown here to obtain a CoreComponent.
 */
public final class AppComponentFactory {

    /**
     * Each call returns a new builder with all seven fields null, so two builders never share
     * modules or component state.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Callers must pass both a NetworkConfig through appModule(...) and an AppComponentApi through
     * coreComponent(...), in either order, before build(). Leaving out either one makes build()
     * throw IllegalStateException. Each setter returns this so the calls can be chained.
     */
    public static final class AppComponentBuilder {

        /**
         * This field is required, and build() rejects null. The same NetworkConfig is handed to
         * the factories for the session manager, request headers, cookie jar, certificate pinner
         * and API client, so everything that goes through apiClient depends on it.
         */
        private NetworkConfig appModule;
        /**
         * No setter in this builder assigns this field or the four after it. The first build()
         * therefore always fills them with new default module objects.
         */
        private ObjectFactory featureModule;
        private PostSourceModule dataSourceModule;
        private ServiceRegistry apiModule;
        private CacheConfigModule cacheModule;
        private DatabaseModule databaseModule;
        /**
         * This field is required like appModule. The component keeps it and reads Context, Gson,
         * settings, storage, the cache store and other values from it, either through the small
         * adapter providers or directly in accessors such as appInfo().
         */
        private AppComponentApi coreDependencies;

        /**
         * The constructor is private, so a builder can only be obtained through
         * AppComponentFactory.builder().
         */
        private AppComponentBuilder() {
        }

        public AppComponentBuilder appModule(NetworkConfig appModule) {
            // checkNotNull throws NullPointerException right away for null, so a bad argument
            // fails here and not later in build(). Calling this setter again replaces the stored
            // module.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Checks run in this order: first appModule, then the default modules are filled in, then
         * coreDependencies. A builder that lacks both inputs therefore reports NetworkConfig
         * first. The defaults are stored back into the builder fields, so a second build() reuses
         * the same module objects. Each build() still returns a new AppComponentImpl whose
         * DoubleCheck singletons are not shared with any earlier component.
         */
        public CoreComponent build() {
            // Throws IllegalStateException naming NetworkConfig when appModule(...) was never
            // called. This happens before any default module is created.
            Preconditions.checkBuilderRequirement(appModule, NetworkConfig.class);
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
            // This check comes after the defaults are filled in. A builder without
            // coreComponent(...) therefore still has its module fields set when the
            // IllegalStateException is thrown.
            Preconditions.checkBuilderRequirement(coreDependencies, AppComponentApi.class);
            // Stores the seven arguments in provider fields, and only that; the first real objects
            // are created when a caller later asks for a binding.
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
            // A null argument throws NullPointerException here, so build() can only fail on this
            // field if this setter was never called.
            this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
            return this;
        }
    }

    /**
     * Implements CoreComponent by forwarding each accessor to a provider field, or directly to
     * coreDependencies. An object behind a DoubleCheck field is built on the first request and
     * then kept for as long as this component object lives.
     */
    private static final class AppComponentImpl implements CoreComponent {
        private final AppComponentImpl appComponent = this;
        /**
         * Used directly by accessors such as appInfo(), getContext() and forumRepository(). Those
         * accessors bypass the provider fields and call coreDependencies every time they are
         * invoked.
         */
        private final AppComponentApi coreDependencies;

        /**
         * Adapter over coreDependencies.getContext(). It feeds the database, both file caches, the
         * three session handlers and the local history store.
         */
        private Provider<Context> context;
        /**
         * Every DAO binding below is created from this one DoubleCheck provider, so within a
         * single component all of them draw on the same AppDatabase instance.
         */
        private Provider<AppDatabase> appDatabase;
        /**
         * Go by the declared types, not the field names. For example, this field holds a
         * CommunityDao, and readThreadDao holds an AuthDataSource, which is also the type
         * readThreadDao() returns.
         */
        private Provider<CommunityDao> historyDao;
        private Provider<LocalItemDataSource> groupDao;
        private Provider<PageSource> groupMemberDao;
        private Provider<AuthDataSource> readThreadDao;
        private Provider<VisitedCommunitiesDao> visitedForumDao;
        /**
         * Read by the session manager, the request headers, the user, forum and auth repositories
         * and the account session, and returned by settingsStore(). Because it is not cached here,
         * each of those consumers calls coreDependencies once when it is built.
         */
        private Provider<SettingsStore> settingsStore;
        private Provider<AccountManager> sessionManager;
        private Provider<Gson> gson;
        private Provider<CacheConfig> networkFileCache;
        /**
         * The package-level unnamed.ClockProvider is written out in full because inside
         * AppComponentImpl the simple name ClockProvider refers to the nested
         * Provider<CacheManager> class declared further down.
         */
        private Provider<unnamed.ClockProvider> requestHeaders;
        private Provider<NetworkClient> userPreferences;
        private Provider<HeaderInterceptor> sessionCookieJar;
        /**
         * This field and authEventBus are both filled by adapters that call
         * coreDependencies.getAsyncStorage(). They yield whatever that call returns, even though
         * one feeds the certificate pinner and the other feeds forumDataRepository.
         */
        private Provider<GeneralStorage> serverConfig;
        private Provider<CertificatePinner> certificatePinner;
        /**
         * Every *Api provider below is created from this single client provider. The client's
         * factory receives seven providers, namely appModule, session manager, Gson, network
         * cache, request headers, cookie jar and pinner, so all of them must be assigned before
         * it.
         */
        private Provider<Repository> apiClient;
        private Provider<UserApi> userApi;
        /**
         * This field and reputationApi are both ReputationApi providers from
         * SessionRepositoryFactory. Each has its own DoubleCheck, so each keeps its own cached
         * value.
         */
        private Provider<ReputationApi> accountApi;
        private Provider<LivePostApi> profileApi;
        private Provider<NotificationApi> privacyApi;
        private Provider<PunishmentService> avatarApi;
        private Provider<BlocklistApi> blockApi;
        /**
         * This binding is not wrapped in DoubleCheck. cloudUserDataSource, cloudAuthDataSource and
         * remoteSettingsDataSource each receive this same provider and call it for themselves.
         */
        private Provider<ApiErrorTransformer> apiErrorParser;
        private Provider<UserRepositoryImpl> cloudUserDataSource;
        private Provider<UserDataStore> userRemoteSource;
        /**
         * Despite its name, this field holds a CacheManager obtained from
         * coreDependencies.getCacheStore(). It is passed to most local data sources, together with
         * Gson.
         */
        private Provider<CacheManager> clock;
        private Provider<UserCacheDataSource> localUserDataSource;
        private Provider<UserDataStore> userLocalSource;
        private Provider<UserRepository> userDataRepository;
        private Provider<VersionService> forumApi;
        private Provider<FileApi> forumListApi;
        private Provider<LapakApi> forumSearchApi;
        private Provider<FjbLocationApi> subforumApi;
        private Provider<SmileyCategoryApi> forumRuleApi;
        private Provider<ThreadRepository> moderatorApi;
        private Provider<ContentApi> forumMemberApi;
        private Provider<CloudSettingsRepository> cloudForumDataSource;
        private Provider<GeneralDataStore> forumRemoteSource;
        private Provider<Preferences> resourceManager;
        private Provider<DiskForumRepository> localForumDataSource;
        private Provider<GeneralDataStore> forumLocalSource;
        private Provider<GeneralStorage> authEventBus;
        /**
         * The forum repository is handed to the user facade and to the post, logout, thread,
         * lapak, poll and message interactors. All of them therefore share one instance per
         * component.
         */
        private Provider<NetworkMonitor> forumDataRepository;
        private Provider<SessionService> accountSession;
        private Provider<SessionErrorHandler> networkErrorHandler;
        private Provider<SessionValidator> authErrorHandler;
        private Provider<SessionChecker> serverErrorHandler;
        private Provider<UserRepositoryFacade> userRepository;
        private Provider<SearchApi> searchApi;
        private Provider<SearchSuggestionApi> searchSuggestionApi;
        private Provider<CloudSearchDataSource> cloudSearchDataSource;
        private Provider<SearchDataSource> searchRemoteSource;
        private Provider<LocalSearchDataSource> localSearchDataSource;
        private Provider<SearchDataSource> searchLocalSource;
        private Provider<SearchDataRepository> searchDataRepository;
        private Provider<SearchInteractor> searchInteractor;
        private Provider<AnalyticsTracker4> communityApi;
        private Provider<Logger3> channelApi;
        private Provider<DefaultUserRepository> cloudChannelDataSource;
        private Provider<ChannelDataStore> channelRemoteSource;
        private Provider<CacheConfig> storageFileCache;
        private Provider<Logger> diskStorage;
        private Provider<LocalChannelDataSource> localChannelDataSource;
        private Provider<ChannelDataStore> channelLocalSource;
        private Provider<StorageHolder> channelDataRepository;
        private Provider<ImageStorageService> channelInteractor;
        private Provider<PostApi> postApi;
        private Provider<PostEditApi> postEditApi;
        private Provider<PostVoteApi> postVoteApi;
        private Provider<PostQuoteApi> postQuoteApi;
        private Provider<PostReportApi> postReportApi;
        private Provider<MessageApi> messageApi;
        private Provider<AttachmentApi> attachmentApi;
        private Provider<Proxifier> deviceInfo;
        private Provider<CloudSource> cloudPostDataSource;
        private Provider<ForumRemoteDataSource> postRemoteSource;
        private Provider<LocalPostDataSource> localPostDataSource;
        private Provider<ForumRemoteDataSource> postLocalSource;
        private Provider<PostDataRepository> postDataRepository;
        private Provider<ContentLoader> postInteractor;
        private Provider<SubscribeApi> subscriptionApi;
        private Provider<SubscriptionRepository> cloudSubscriptionDataSource;
        private Provider<SubscriptionDataStore> subscriptionRemoteSource;
        private Provider<DiskSubscriptionStore> localSubscriptionDataSource;
        private Provider<SubscriptionDataStore> subscriptionLocalSource;
        private Provider<SubscriptionDataRepository> subscriptionDataRepository;
        private Provider<SubscribeService> subscriptionInteractor;
        private Provider<GeneralService> logoutInteractor;
        /**
         * This field is typed SearchApi like searchApi, and it is built from the same factory
         * class. It has a separate DoubleCheck, so it feeds only the report chain behind
         * getSearchService().
         */
        private Provider<SearchApi> reportApi;
        private Provider<UserSearchRepository> cloudReportDataSource;
        private Provider<UserSearchApi> reportRemoteSource;
        private Provider<CloudUserRepository> reportDataRepository;
        private Provider<SearchService> reportInteractor;
        private Provider<AuthApi> authApi;
        private Provider<UserSignUpApi> otpApi;
        private Provider<OtpApi> passwordApi;
        private Provider<CognitoTokenApi> socialLoginApi;
        private Provider<CloudAuthDataSource> cloudAuthDataSource;
        private Provider<AuthRepository> authRemoteSource;
        private Provider<SessionPresenter> authDataRepository;
        private Provider<AuthenticationService> authInteractor;
        private Provider<ThreadApi> threadApi;
        private Provider<ThreadPreviewApi> threadDraftApi;
        private Provider<PostFormAdapter> cloudThreadDataSource;
        private Provider<PostRepository<ForumThread, PostForm>> threadRemoteSource;
        private Provider<DiskPostFormStore> localThreadDataSource;
        private Provider<PostRepository<ForumThread, PostForm>> threadLocalSource;
        private Provider<DataCache> threadDataRepository;
        private Provider<UploadApi> uploadApi;
        private Provider<CloudUploadDataSource> cloudUploadDataSource;
        private Provider<UploadDataSource> uploadRemoteSource;
        private Provider<CloudStore> uploadDataRepository;
        private Provider<ThreadDataService> threadInteractor;
        private Provider<ForumService> notificationApi;
        private Provider<CommunityViewModel> cloudNotificationDataSource;
        private Provider<DiskThreadDataSource> localNotificationDataSource;
        private Provider<ForumThreadService> notificationInteractor;
        private Provider<PostService> fjbApi;
        private Provider<FjbPostFormSource> cloudFjbDataSource;
        private Provider<FjbPostRepository<FjbThread, FjbPostForm>> fjbRemoteSource;
        private Provider<DiskPostFormRepository> localFjbDataSource;
        private Provider<FjbPostRepository<FjbThread, FjbPostForm>> fjbLocalSource;
        private Provider<FjbDataRepository> fjbDataRepository;
        private Provider<FjbInteractor> fjbInteractor;
        private Provider<LapakApi> lapakApi;
        private Provider<LapakPostFormMapper> cloudLapakDataSource;
        private Provider<FormDataSource<Product, LapakPostForm>> lapakRemoteSource;
        private Provider<LocalLapakDataSource> localLapakDataSource;
        private Provider<FormDataSource<Product, LapakPostForm>> lapakLocalSource;
        private Provider<LapakPostRepository> lapakDataRepository;
        private Provider<LapakPostService> lapakInteractor;
        private Provider<UploadService> uploadInteractor;
        private Provider<PollApi> pollApi;
        private Provider<CloudPollDataSource> cloudPollDataSource;
        private Provider<PollDataSource> pollRemoteSource;
        private Provider<PollDataRepository> pollDataRepository;
        private Provider<PollInteractor> pollInteractor;
        private Provider<CategoryApi> categoryApi;
        private Provider<CategoryTreeApi> categoryTreeApi;
        private Provider<CloudCategoryDataSource> cloudCategoryDataSource;
        private Provider<CategoryDataSource> categoryRemoteSource;
        private Provider<LocalCategoryDataSource> localCategoryDataSource;
        private Provider<CategoryDataSource> categoryLocalSource;
        private Provider<CategoryDataRepository> categoryDataRepository;
        private Provider<CategoryInteractor> categoryInteractor;
        private Provider<CloudMessageDataSource> cloudMessageDataSource;
        private Provider<MessageDataSource> messageRemoteSource;
        private Provider<LocalMessageDataSource> localMessageDataSource;
        private Provider<MessageDataSource> messageLocalSource;
        private Provider<MessageDataRepository> messageDataRepository;
        private Provider<MessageInteractor> messageInteractor;
        private Provider<BadgeApi> badgeApi;
        private Provider<CloudBadgeDataSource> cloudBadgeDataSource;
        private Provider<BadgeDataSource> badgeRemoteSource;
        private Provider<LocalBadgeDataSource> localBadgeDataSource;
        private Provider<BadgeDataSource> badgeLocalSource;
        private Provider<BadgeDataRepository> badgeDataRepository;
        private Provider<BadgeInteractor> badgeInteractor;
        private Provider<BookmarkApi> bookmarkApi;
        private Provider<CloudBookmarkDataSource> cloudBookmarkDataSource;
        private Provider<BookmarkDataSource> bookmarkRemoteSource;
        private Provider<LocalBookmarkDataSource> localBookmarkDataSource;
        private Provider<BookmarkDataSource> bookmarkLocalSource;
        private Provider<BookmarkDataRepository> bookmarkDataRepository;
        private Provider<BookmarkInteractor> bookmarkInteractor;
        private Provider<JsonConverter> jsonConverter;
        private Provider<BannerApi> bannerApi;
        private Provider<CloudBannerDataSource> cloudBannerDataSource;
        private Provider<BannerDataSource> bannerRemoteSource;
        private Provider<LocalBannerDataSource> localBannerDataSource;
        private Provider<BannerDataSource> bannerLocalSource;
        private Provider<BannerDataRepository> bannerDataRepository;
        private Provider<BannerInteractor> bannerInteractor;
        private Provider<TrendingApi> trendingApi;
        private Provider<CloudTrendingDataSource> cloudTrendingDataSource;
        private Provider<TrendingDataSource> trendingRemoteSource;
        private Provider<TrendingDataRepository> trendingDataRepository;
        private Provider<TrendingInteractor> trendingInteractor;
        private Provider<FollowApi> followApi;
        private Provider<CloudFollowDataSource> cloudFollowDataSource;
        private Provider<FollowDataSource> followRemoteSource;
        private Provider<FollowDataRepository> followDataRepository;
        private Provider<FollowInteractor> followInteractor;
        private Provider<FriendApi> friendApi;
        private Provider<CloudFriendDataSource> cloudFriendDataSource;
        private Provider<FriendDataSource> friendRemoteSource;
        private Provider<FriendDataRepository> friendDataRepository;
        private Provider<FriendInteractor> friendInteractor;
        private Provider<ReputationApi> reputationApi;
        private Provider<CloudReputationDataSource> cloudReputationDataSource;
        private Provider<ReputationDataSource> reputationRemoteSource;
        private Provider<ReputationDataRepository> reputationDataRepository;
        private Provider<ReputationInteractor> reputationInteractor;
        private Provider<EventCache> localSettingsDataSource;
        private Provider<EventApi> settingsApi;
        private Provider<CloudEventDataStore> remoteSettingsDataSource;
        private Provider<EventRepository> settingsInteractor;
        private Provider<ChannelApi> emoticonApi;
        private Provider<CloudChannelRepository> cloudEmoticonDataSource;
        private Provider<ChannelDataSource> emoticonRemoteSource;
        private Provider<ChannelDiskDataSource> localEmoticonDataSource;
        private Provider<ChannelDataSource> emoticonLocalSource;
        private Provider<PairPresenter> emoticonDataRepository;
        private Provider<ChannelService> emoticonInteractor;
        private Provider<ReportApi> stickerApi;
        private Provider<CloudReportDataStore> stickerDataSource;
        private Provider<CloudReportRepository> stickerDataRepository;
        private Provider<ReportSubmitter> stickerInteractor;
        private Provider<MediaApi> mediaApi;
        private Provider<CloudMediaDataSource> cloudMediaDataSource;
        private Provider<MediaDataSource> mediaRemoteSource;
        private Provider<MediaDataRepository> mediaDataRepository;
        private Provider<MediaInteractor> mediaInteractor;
        private Provider<CoinApi> draftApi;
        private Provider<CreatorRepositoryImpl> cloudDraftDataSource;
        private Provider<CoinRepository> draftRemoteSource;
        private Provider<CachedSettingsRepository> localDraftDataSource;
        private Provider<CoinRepository> draftLocalSource;
        private Provider<CreatorRepository> draftDataRepository;
        private Provider<CreatorRepositoryWrapper> draftInteractor;
        private Provider<CommunityRestApi> historyApi;
        private Provider<CloudCommunityDataStore> cloudHistoryDataSource;
        private Provider<CommunityApi> historyRemoteSource;
        private Provider<DiskCommunityDataStore> localHistoryDataSource;
        private Provider<CommunityApi> historyLocalSource;
        private Provider<CommunityRepository> historyDataRepository;
        private Provider<CommunityService> historyInteractor;
        private Provider<CommentApi> commentApi;
        private Provider<CloudCommentDataSource> cloudCommentDataSource;
        private Provider<CommentDataSource> commentRemoteSource;
        private Provider<CommentDataRepository> commentDataRepository;
        private Provider<CommentInteractor> commentInteractor;
        private Provider<PointApi> pointApi;
        private Provider<CloudPointDataSource> cloudPointDataSource;
        private Provider<PointDataSource> pointRemoteSource;
        private Provider<PointDataRepository> pointDataRepository;
        private Provider<PointInteractor> pointInteractor;
        private Provider<GroupApi> groupApi;
        private Provider<GptRepositoryImpl> cloudGroupDataSource;
        private Provider<FeedbackRepository> groupRemoteSource;
        private Provider<LocalGroupDataSource> localGroupDataSource;
        private Provider<FeedbackRepository> groupLocalSource;
        private Provider<FeedbackRepository> groupDataRepository;
        private Provider<SessionAwareRepository> groupInteractor;
        private Provider<ValidationApi> voucherApi;
        private Provider<ChatApi> cloudVoucherDataSource;
        private Provider<StateFlowProvider> voucherRemoteSource;
        private Provider<DiskValidationRepository> localVoucherDataSource;
        private Provider<StateFlowProvider> voucherLocalSource;
        private Provider<DataStoreRepository> voucherDataRepository;
        private Provider<DataStoreService> voucherInteractor;
        private Provider<QuestApi> questApi;
        private Provider<CloudQuestDataSource> cloudQuestDataSource;
        private Provider<QuestDataSource> questRemoteSource;
        private Provider<QuestDataRepository> questDataRepository;
        private Provider<QuestInteractor> questInteractor;
        private Provider<TopUpApi> topUpApi;
        private Provider<CloudTopUpDataSource> cloudTopUpDataSource;
        private Provider<TopUpDataSource> topUpRemoteSource;
        private Provider<TopUpDataRepository> topUpDataRepository;
        private Provider<TopUpInteractor> topUpInteractor;

        // Bindings not wrapped in DoubleCheck are unscoped and build a new instance on each get().
        private void initProvidersPart1(NetworkConfig appModule,
                                        ObjectFactory featureModule,
                                        PostSourceModule dataSourceModule,
                                        ServiceRegistry apiModule,
                                        CacheConfigModule cacheModule,
                                        DatabaseModule databaseModule,
                                        AppComponentApi coreDependencies) {
            // The context adapter must be the first field assigned, because the database factory
            // on the next line is handed this.context. A field read before its assignment would
            // pass null into the factory.
            this.context = new ContextProvider(coreDependencies);
            // DoubleCheck makes the factory run at most once per component, on the first get()
            // from any DAO or accessor that needs the database. It also holds a lock so that
            // concurrent first calls still create only one AppDatabase.
            this.appDatabase = DoubleCheck.provider(ProvideAppDatabaseFactory.create(databaseModule, this.context));
            // Each DAO is also wrapped in DoubleCheck, so repeated reads return the first DAO
            // object built rather than calling the database factory again.
            this.historyDao = DoubleCheck.provider(ProvideHistoryDaoFactory.create(databaseModule, this.appDatabase));
            this.groupDao = DoubleCheck.provider(ProvideGroupDaoFactory.create(databaseModule, this.appDatabase));
            this.groupMemberDao = DoubleCheck.provider(ProvideGroupMemberDaoFactory.create(databaseModule, this.appDatabase));
            this.readThreadDao = DoubleCheck.provider(ProvideReadThreadDaoFactory.create(databaseModule, this.appDatabase));
            this.visitedForumDao = DoubleCheck.provider(ProvideVisitedForumDaoFactory.create(databaseModule, this.appDatabase));
            // Bindings taken from coreDependencies are not wrapped in DoubleCheck. Each
            // get() asks coreDependencies again, so whatever it returns is shared only as far as
            // coreDependencies shares it.
            this.settingsStore = new SettingsStoreProvider(coreDependencies);
            // The session manager is built from the NetworkConfig module and the settings adapter.
            // It is cached, and the same instance reaches the API client, the user repository, the
            // account session, the auth repository and oAuthConsumer().
            this.sessionManager = DoubleCheck.provider(OAuthConsumerFactory.create(appModule, this.settingsStore));
            this.gson = new GsonProvider(coreDependencies);
            // This cache and storageFileCache come from the same module and context, but each has
            // its own provider and DoubleCheck, so there are two separate caches. This one goes
            // only into the API client.
            this.networkFileCache = DoubleCheck.provider(ProvideNetworkFileCacheFactory.create(cacheModule, this.context));
            this.requestHeaders = DoubleCheck.provider(CookieInterceptorFactory.create(appModule, this.settingsStore));
            this.userPreferences = new UserPreferencesProvider(coreDependencies);
            // The cookie jar depends on the network client from coreDependencies. It is cached and
            // reused both by the API client and by logoutInteractor.
            this.sessionCookieJar = DoubleCheck.provider(ProvidesFactory.create(appModule, this.userPreferences));
            this.serverConfig = new ServerConfigProvider(coreDependencies);
            // The pinner is built once from the async storage that the serverConfig adapter reads,
            // and it is then kept for the life of the component.
            this.certificatePinner = DoubleCheck.provider(ProvideCertificatePinnerFactory.create(appModule, this.serverConfig));
            // All six providers passed here are assigned above, which is why this line sits after
            // them. The first get() of any API, data source or interactor reached through
            // apiClient builds this client once; every API binding below then reuses it.
            this.apiClient = DoubleCheck.provider(ApiRepositoryFactory.create(appModule, this.sessionManager, this.gson, this.networkFileCache, this.requestHeaders, this.sessionCookieJar, this.certificatePinner));
            // From here on, each API binding pairs apiModule with the shared client provider and
            // caches its result. Adding a new API means putting its line after this one and before
            // its first reader.
            this.userApi = DoubleCheck.provider(ClientFactory.create(apiModule, this.apiClient));
            this.accountApi = DoubleCheck.provider(SessionRepositoryFactory.create(apiModule, this.apiClient));
            this.profileApi = DoubleCheck.provider(ProvideLivePostApiFactory.create(apiModule, this.apiClient));
            this.privacyApi = DoubleCheck.provider(ProvideNotificationApiFactory.create(apiModule, this.apiClient));
            this.avatarApi = DoubleCheck.provider(PunishmentServiceFactory.create(apiModule, this.apiClient));
            this.blockApi = DoubleCheck.provider(ProvideBlocklistApiFactory.create(apiModule, this.apiClient));
            // This factory gets only the Gson adapter. Because the result is not cached, the three
            // data sources that receive this provider each resolve it for themselves, as described
            // at the top of this method.
            this.apiErrorParser = ApiErrorTransformerFactory.create(this.gson);
            // The cloud user data source takes six API providers plus the error parser. The five
            // API providers listed before blockApi are also used elsewhere, for example avatarApi
            // in the forum source and userApi in the remote settings source.
            this.cloudUserDataSource = DoubleCheck.provider(ServiceInjectionFactory.create(this.userApi, this.accountApi, this.profileApi, this.privacyApi, this.avatarApi, this.blockApi, this.apiErrorParser));
            // The cloud and disk user sources are wrapped through dataSourceModule and typed
            // UserDataStore. The repository on the next lines then receives both of them as the
            // remote and the local source.
            this.userRemoteSource = DoubleCheck.provider(ProvideCloudUserDataSourceFactory.create(dataSourceModule, this.cloudUserDataSource));
            this.clock = new ClockProvider(coreDependencies);
            this.localUserDataSource = DoubleCheck.provider(UserCacheDataSourceFactory.create(this.userPreferences, this.gson, this.clock));
            this.userLocalSource = DoubleCheck.provider(ProvideDiskUserDataSourceFactory.create(dataSourceModule, this.localUserDataSource));
            // Combines the remote and local user sources with the settings, network client and
            // session manager. The account session and the user facade both receive this one
            // cached repository.
            this.userDataRepository = DoubleCheck.provider(UserRepositoryFactory.create(this.userRemoteSource, this.userLocalSource, this.settingsStore, this.userPreferences, this.sessionManager));
            this.forumApi = DoubleCheck.provider(ServiceProvidesFactory.create(apiModule, this.apiClient));
            this.forumListApi = DoubleCheck.provider(ProvideFileApiFactory.create(apiModule, this.apiClient));
            this.forumSearchApi = DoubleCheck.provider(ProvideForumSearchApiFactory.create(apiModule, this.apiClient));
            this.subforumApi = DoubleCheck.provider(ProvideFjbLocationApiFactory.create(apiModule, this.apiClient));
            this.forumRuleApi = DoubleCheck.provider(SmileyCategoryApiFactory.create(apiModule, this.apiClient));
            this.moderatorApi = DoubleCheck.provider(ProvideThreadRepositoryFactory.create(apiModule, this.apiClient));
            this.forumMemberApi = DoubleCheck.provider(ContentApiFactory.create(apiModule, this.apiClient));
            // Besides the seven forum-side APIs created just above, this source also takes
            // avatarApi, so it shares that cached PunishmentService with cloudUserDataSource.
            this.cloudForumDataSource = DoubleCheck.provider(CloudSettingsRepositoryFactory.create(this.forumApi, this.forumListApi, this.forumSearchApi, this.subforumApi, this.forumRuleApi, this.moderatorApi, this.forumMemberApi, this.avatarApi));
            this.forumRemoteSource = DoubleCheck.provider(ProvideCloudForumDataSourceFactory.create(dataSourceModule, this.cloudForumDataSource));
            this.resourceManager = new ResourceManagerProvider(coreDependencies);
            this.localForumDataSource = DoubleCheck.provider(DiskForumRepositoryFactory.create(this.gson, this.userPreferences, this.clock, this.resourceManager));
            this.forumLocalSource = DoubleCheck.provider(ProvideLocalForumDataSourceFactory.create(dataSourceModule, this.localForumDataSource));
            this.authEventBus = new AuthEventBusProvider(coreDependencies);
            // Takes the remote and local forum sources plus five adapter-backed values. Several
            // interactors receive this one cached instance, so state held inside it is seen by all
            // of them.
            this.forumDataRepository = DoubleCheck.provider(NetworkMonitorFactory.create(this.forumRemoteSource, this.forumLocalSource, this.settingsStore, this.userPreferences, this.authEventBus, this.clock, this.resourceManager));
            // The account session must exist before the three handlers below, because each of them
            // is created with this provider. It also receives userDataRepository, so that
            // repository must be assigned first.
            this.accountSession = DoubleCheck.provider(ProvideAccountSessionFactory.create(featureModule, this.settingsStore, this.userPreferences, this.sessionManager, this.clock, this.resourceManager, this.userDataRepository));
            // The three handlers below share the context and the account session, but each has its
            // own DoubleCheck. Interactors take different subsets of them; topUpInteractor, for
            // instance, takes none.
            this.networkErrorHandler = DoubleCheck.provider(SessionErrorHandlerFactory.create(this.context, this.accountSession));
            this.authErrorHandler = DoubleCheck.provider(AuthErrorHandlerFactory.create(this.context, this.accountSession));
            this.serverErrorHandler = DoubleCheck.provider(SessionCheckerFactory.create(this.context, this.accountSession));
            // Built from the user and forum repositories and all three handlers. The same cached
            // facade is returned by getUserService() and passed into both intent services by the
            // inject methods.
            this.userRepository = DoubleCheck.provider(ForumFeatureFactory.create(featureModule, this.userDataRepository, this.forumDataRepository, this.networkErrorHandler, this.authErrorHandler, this.serverErrorHandler));
            this.searchApi = DoubleCheck.provider(ProvideSearchApiFactory.create(apiModule, this.apiClient));
            this.searchSuggestionApi = DoubleCheck.provider(ProvideSearchSuggestionApiFactory.create(apiModule, this.apiClient));
            // The cloud search source needs both searchApi and searchSuggestionApi. Both are
            // cached, so the search chain makes one instance of each per component.
            this.cloudSearchDataSource = DoubleCheck.provider(CloudSearchDataSourceFactory.create(this.searchApi, this.searchSuggestionApi));
            this.searchRemoteSource = DoubleCheck.provider(ProvideCloudSearchDataSourceFactory.create(dataSourceModule, this.cloudSearchDataSource));
            this.localSearchDataSource = DoubleCheck.provider(LocalSearchDataSourceFactory.create(this.gson, this.clock));
            this.searchLocalSource = DoubleCheck.provider(ProvideLocalSearchDataSourceFactory.create(dataSourceModule, this.localSearchDataSource));
            this.searchDataRepository = DoubleCheck.provider(SearchDataRepositoryFactory.create(this.searchRemoteSource, this.searchLocalSource));
            // The search interactor receives only networkErrorHandler. It is what
            // searchInteractor() returns; getSearchService() returns the report chain instead.
            this.searchInteractor = DoubleCheck.provider(ProvideSearchInteractorFactory.create(featureModule, this.searchDataRepository, this.networkErrorHandler));
            this.communityApi = DoubleCheck.provider(ProvideCommunityApiFactory.create(apiModule, this.apiClient));
            this.channelApi = DoubleCheck.provider(ProvideLogger3Factory.create(apiModule, this.apiClient));
            // Reuses forumMemberApi and moderatorApi from the forum chain and adds two new APIs.
            // One channel source therefore shares the same API objects as cloudForumDataSource.
            this.cloudChannelDataSource = DoubleCheck.provider(CloudChannelDataSourceFactory.create(this.forumMemberApi, this.moderatorApi, this.communityApi, this.channelApi));
            this.channelRemoteSource = DoubleCheck.provider(ProvideCloudChannelDataSourceFactory.create(dataSourceModule, this.cloudChannelDataSource));
            this.storageFileCache = DoubleCheck.provider(ProvideStorageFileCacheFactory.create(cacheModule, this.context));
            // This is the only binding that reads storageFileCache. The cached diskStorage it
            // produces is then shared by the channel, auth, notification, settings and draft local
            // stores.
            this.diskStorage = DoubleCheck.provider(ProvidedLoggerFactory.create(cacheModule, this.storageFileCache));
            // ChannelMapperFactory.create() is passed inline instead of through a field, so the
            // mapper provider here is not the one passed to the draft store in initProvidersPart3.
            this.localChannelDataSource = DoubleCheck.provider(LocalChannelDataSourceFactory.create(this.gson, ChannelMapperFactory.create(), this.diskStorage));
            this.channelLocalSource = DoubleCheck.provider(ProvideLocalChannelDataSourceFactory.create(dataSourceModule, this.localChannelDataSource));
            this.channelDataRepository = DoubleCheck.provider(ProviderFactory.create(this.channelRemoteSource, this.channelLocalSource));
            this.channelInteractor = DoubleCheck.provider(ImageStorageServiceFactory.create(featureModule, this.channelDataRepository, this.networkErrorHandler));
            this.postApi = DoubleCheck.provider(ProvidePostApiFactory.create(apiModule, this.apiClient));
            this.postEditApi = DoubleCheck.provider(ProvidePostEditApiFactory.create(apiModule, this.apiClient));
            this.postVoteApi = DoubleCheck.provider(ProvidePostVoteApiFactory.create(apiModule, this.apiClient));
            this.postQuoteApi = DoubleCheck.provider(ProvidePostQuoteApiFactory.create(apiModule, this.apiClient));
            this.postReportApi = DoubleCheck.provider(ProvidePostReportApiFactory.create(apiModule, this.apiClient));
            this.messageApi = DoubleCheck.provider(ProvideMessageApiFactory.create(apiModule, this.apiClient));
            this.attachmentApi = DoubleCheck.provider(ProvideAttachmentApiFactory.create(apiModule, this.apiClient));
            // Device info is read through coreDependencies.getProxifier() on each get(). It goes
            // to the cloud post, notification, draft and history sources.
            this.deviceInfo = new DeviceInfoProvider(coreDependencies);
            // Takes nine providers, among them subforumApi and deviceInfo. postApi through
            // attachmentApi are assigned just above, so this line has to stay after them.
            this.cloudPostDataSource = DoubleCheck.provider(CloudPostDataSourceFactory.create(this.postApi, this.postEditApi, this.postVoteApi, this.postQuoteApi, this.postReportApi, this.messageApi, this.subforumApi, this.attachmentApi, this.deviceInfo));
            this.postRemoteSource = DoubleCheck.provider(ApiServiceModule_Factory.create(dataSourceModule, this.cloudPostDataSource));
            this.localPostDataSource = DoubleCheck.provider(LocalPostDataSourceFactory.create(this.gson, this.clock));
            this.postLocalSource = DoubleCheck.provider(ProvideLocalPostDataSourceFactory.create(dataSourceModule, this.localPostDataSource));
            // The post repository is reused by the thread and lapak interactors in the next pass.
            // It must therefore be assigned in this pass, before initProvidersPart2 runs.
            this.postDataRepository = DoubleCheck.provider(ProviderPairFactory.create(this.postRemoteSource, this.postLocalSource));
            this.postInteractor = DoubleCheck.provider(ProvidePostInteractorFactory.create(featureModule, this.postDataRepository, this.forumDataRepository, this.networkErrorHandler));
            this.subscriptionApi = DoubleCheck.provider(ProvideSubscribeApiFactory.create(apiModule, this.apiClient));
            this.cloudSubscriptionDataSource = DoubleCheck.provider(CloudSubscriptionDataSourceFactory.create(this.subscriptionApi));
            this.subscriptionRemoteSource = DoubleCheck.provider(ProvideCloudSubscriptionDataSourceFactory.create(dataSourceModule, this.cloudSubscriptionDataSource));
            this.localSubscriptionDataSource = DoubleCheck.provider(LocalSubscriptionDataSourceFactory.create(this.gson, this.clock));
            this.subscriptionLocalSource = DoubleCheck.provider(ProvideLocalSubscriptionDataSourceFactory.create(dataSourceModule, this.localSubscriptionDataSource));
            // The subscription repository follows the usual pattern: the remote and local sources,
            // each first wrapped by dataSourceModule, go into a repository, which then goes into
            // the interactor with the three handlers.
            this.subscriptionDataRepository = DoubleCheck.provider(CommunityRepository5Factory.create(this.subscriptionRemoteSource, this.subscriptionLocalSource));
            this.subscriptionInteractor = DoubleCheck.provider(CartSummaryFactory.create(featureModule, this.subscriptionDataRepository, this.networkErrorHandler, this.authErrorHandler, this.serverErrorHandler));
            // The logout interactor takes the network client and cookie jar along with the forum
            // repository and all three handlers. It is returned by logoutInteractor().
            this.logoutInteractor = DoubleCheck.provider(ProvideLogoutInteractorFactory.create(featureModule, this.userPreferences, this.sessionCookieJar, this.forumDataRepository, this.networkErrorHandler, this.authErrorHandler, this.serverErrorHandler));
            // This line reuses ProvideSearchApiFactory but wraps it in its own DoubleCheck, so the
            // report chain caches its own SearchApi apart from the one in the search chain.
            this.reportApi = DoubleCheck.provider(ProvideSearchApiFactory.create(apiModule, this.apiClient));
            this.cloudReportDataSource = DoubleCheck.provider(CloudReportDataSourceFactory.create(this.reportApi));
            this.reportRemoteSource = DoubleCheck.provider(ProvideCloudReportDataSourceFactory.create(dataSourceModule, this.cloudReportDataSource));
            this.reportDataRepository = DoubleCheck.provider(CloudUserRepositoryFactory.create(this.reportRemoteSource));
            // The report interactor is returned by getSearchService(), so that accessor resolves
            // through reportApi and not through searchApi.
            this.reportInteractor = DoubleCheck.provider(ProvideReportInteractorFactory.create(featureModule, this.reportDataRepository, this.networkErrorHandler, this.authErrorHandler, this.serverErrorHandler));
            this.authApi = DoubleCheck.provider(ProvideAuthApiFactory.create(apiModule, this.apiClient));
            this.otpApi = DoubleCheck.provider(AuthApiFactory.create(apiModule, this.apiClient));
            this.passwordApi = DoubleCheck.provider(ProvidePasswordApiFactory.create(apiModule, this.apiClient));
            this.socialLoginApi = DoubleCheck.provider(ProvideCognitoTokenApiFactory.create(apiModule, this.apiClient));
            // Combines four auth-related APIs with the shared error parser. Like every API here,
            // each one is cached per component.
            this.cloudAuthDataSource = DoubleCheck.provider(CloudAuthDataSourceFactory.create(this.authApi, this.otpApi, this.passwordApi, this.socialLoginApi, this.apiErrorParser));
            // This is the last binding of the first pass. authRepository() returns it, and
            // authDataRepository at the start of initProvidersPart2 wraps it.
            this.authRemoteSource = DoubleCheck.provider(ProviderFactoryPlaceholder.create(dataSourceModule, this.cloudAuthDataSource));
        }

        /**
         * Must run after initProvidersPart1, because almost every line here reads fields set
         * there. Its first line alone uses authRemoteSource, settingsStore, sessionManager,
         * diskStorage and requestHeaders.
         */
        private void initProvidersPart2(NetworkConfig appModule,
                                        ObjectFactory featureModule,
                                        PostSourceModule dataSourceModule,
                                        ServiceRegistry apiModule,
                                        CacheConfigModule cacheModule,
                                        DatabaseModule databaseModule,
                                        AppComponentApi coreDependencies) {
            // The auth repository takes eight providers, among them the cached diskStorage and
            // request headers from the first pass. Its interactor uses only the network and auth
            // handlers.
            this.authDataRepository = DoubleCheck.provider(SessionPresenterFactory.create(this.authRemoteSource, this.settingsStore, this.userPreferences, this.sessionManager, this.clock, this.resourceManager, this.diskStorage, this.requestHeaders));
            this.authInteractor = DoubleCheck.provider(SingleProviderFactory.create(featureModule, this.authDataRepository, this.networkErrorHandler, this.authErrorHandler));
            this.threadApi = DoubleCheck.provider(ProvideThreadApiFactory.create(apiModule, this.apiClient));
            this.threadDraftApi = DoubleCheck.provider(ProvideThreadPreviewApiFactory.create(apiModule, this.apiClient));
            this.cloudThreadDataSource = DoubleCheck.provider(DualDependencyFactory.create(this.threadApi, this.threadDraftApi));
            this.threadRemoteSource = DoubleCheck.provider(ProvideCloudThreadDataSourceFactory.create(dataSourceModule, this.cloudThreadDataSource));
            this.localThreadDataSource = DoubleCheck.provider(LocalThreadDataSourceFactory.create(this.gson, this.clock));
            this.threadLocalSource = DoubleCheck.provider(ProvideLocalThreadDataSourceFactory.create(dataSourceModule, this.localThreadDataSource));
            // The thread repository joins the remote and local thread sources, both typed
            // PostRepository<ForumThread, PostForm>, which were built from threadApi and
            // threadDraftApi and from Gson and the cache manager.
            this.threadDataRepository = DoubleCheck.provider(ThreadDataRepositoryFactory.create(this.threadRemoteSource, this.threadLocalSource));
            this.uploadApi = DoubleCheck.provider(ProvideUploadApiFactory.create(apiModule, this.apiClient));
            this.cloudUploadDataSource = DoubleCheck.provider(CloudUploadDataSourceFactory.create(this.uploadApi));
            this.uploadRemoteSource = DoubleCheck.provider(ProvideCloudUploadDataSourceFactory.create(dataSourceModule, this.cloudUploadDataSource));
            this.uploadDataRepository = DoubleCheck.provider(UploadDataRepositoryFactory.create(this.uploadRemoteSource));
            // Draws on four repositories: thread, forum, post and upload. uploadDataRepository is
            // assigned just above, and the other three are already set.
            this.threadInteractor = DoubleCheck.provider(ProvideThreadInteractorFactory.create(featureModule, this.threadDataRepository, this.forumDataRepository, this.postDataRepository, this.uploadDataRepository, this.networkErrorHandler));
            this.notificationApi = DoubleCheck.provider(ProvideForumServiceFactory.create(apiModule, this.apiClient));
            // The notification interactor below receives this cloud source and the local one
            // directly, with no repository binding in between, unlike most chains here.
            this.cloudNotificationDataSource = DoubleCheck.provider(DependencyFactory3.create(this.notificationApi, this.moderatorApi, this.deviceInfo));
            // NotificationMapperFactory.create() is passed inline. The local store shares
            // diskStorage and the preferences adapter with the other disk-backed stores.
            this.localNotificationDataSource = DoubleCheck.provider(SettingsRepositoryFactory.create(this.gson, NotificationMapperFactory.create(), this.diskStorage, this.resourceManager));
            this.notificationInteractor = DoubleCheck.provider(ProvideNotificationInteractorFactory.create(featureModule, this.cloudNotificationDataSource, this.localNotificationDataSource, this.networkErrorHandler, this.authErrorHandler, this.serverErrorHandler));
            this.fjbApi = DoubleCheck.provider(ProvideFjbApiFactory.create(apiModule, this.apiClient));
            // The FJB and lapak cloud sources both reuse communityApi from the first pass together
            // with their own API. They therefore share that cached API object.
            this.cloudFjbDataSource = DoubleCheck.provider(FjbPostFormSourceFactory.create(this.fjbApi, this.communityApi));
            this.fjbRemoteSource = DoubleCheck.provider(ProvideCloudFjbDataSourceFactory.create(dataSourceModule, this.cloudFjbDataSource));
            this.localFjbDataSource = DoubleCheck.provider(LocalFjbDataSourceFactory.create(this.gson, this.clock));
            this.fjbLocalSource = DoubleCheck.provider(ProvideLocalFjbDataSourceFactory.create(dataSourceModule, this.localFjbDataSource));
            this.fjbDataRepository = DoubleCheck.provider(FjbDataRepositoryFactory.create(this.fjbRemoteSource, this.fjbLocalSource));
            this.fjbInteractor = DoubleCheck.provider(ProvideFjbInteractorFactory.create(featureModule, this.fjbDataRepository, this.networkErrorHandler));
            this.lapakApi = DoubleCheck.provider(ProvideLapakApiFactory.create(apiModule, this.apiClient));
            this.cloudLapakDataSource = DoubleCheck.provider(CloudLapakDataSourceFactory.create(this.lapakApi, this.communityApi));
            this.lapakRemoteSource = DoubleCheck.provider(LapakPostFormFactory.create(dataSourceModule, this.cloudLapakDataSource));
            this.localLapakDataSource = DoubleCheck.provider(LocalLapakDataSourceFactory.create(this.gson, this.clock));
            this.lapakLocalSource = DoubleCheck.provider(ProvideLocalLapakDataSourceFactory.create(dataSourceModule, this.localLapakDataSource));
            this.lapakDataRepository = DoubleCheck.provider(LapakPostFormPresenterFactory.create(this.lapakRemoteSource, this.lapakLocalSource));
            // Mirrors the thread interactor by drawing on the forum, post and upload repositories
            // as well as lapakDataRepository.
            this.lapakInteractor = DoubleCheck.provider(ProvideLapakInteractorFactory.create(featureModule, this.lapakDataRepository, this.forumDataRepository, this.postDataRepository, this.uploadDataRepository, this.networkErrorHandler));
            // The upload interactor reuses the same cached upload repository that the thread and
            // lapak interactors get. It is returned by uploadInteractor().
            this.uploadInteractor = DoubleCheck.provider(UploadServiceFactory.create(featureModule, this.uploadDataRepository, this.networkErrorHandler));
            this.pollApi = DoubleCheck.provider(ProvidePollApiFactory.create(apiModule, this.apiClient));
            this.cloudPollDataSource = DoubleCheck.provider(CloudPollDataSourceFactory.create(this.pollApi));
            this.pollRemoteSource = DoubleCheck.provider(ProvideCloudPollDataSourceFactory.create(dataSourceModule, this.cloudPollDataSource));
            this.pollDataRepository = DoubleCheck.provider(PollDataRepositoryFactory.create(this.pollRemoteSource));
            this.pollInteractor = DoubleCheck.provider(ProvidePollInteractorFactory.create(featureModule, this.pollDataRepository, this.forumDataRepository, this.networkErrorHandler));
            this.categoryApi = DoubleCheck.provider(ProvideCategoryApiFactory.create(apiModule, this.apiClient));
            this.categoryTreeApi = DoubleCheck.provider(ProvideCategoryTreeApiFactory.create(apiModule, this.apiClient));
            this.cloudCategoryDataSource = DoubleCheck.provider(CloudCategoryDataSourceFactory.create(this.communityApi, this.categoryApi, this.categoryTreeApi));
            this.categoryRemoteSource = DoubleCheck.provider(ProvideCloudCategoryDataSourceFactory.create(dataSourceModule, this.cloudCategoryDataSource));
            this.localCategoryDataSource = DoubleCheck.provider(LocalCategoryDataSourceFactory.create(this.resourceManager));
            this.categoryLocalSource = DoubleCheck.provider(ProvideLocalCategoryDataSourceFactory.create(dataSourceModule, this.localCategoryDataSource));
            this.categoryDataRepository = DoubleCheck.provider(CategoryDataRepositoryFactory.create(this.categoryRemoteSource, this.categoryLocalSource));
            this.categoryInteractor = DoubleCheck.provider(ProvideCategoryInteractorFactory.create(featureModule, this.categoryDataRepository, this.networkErrorHandler));
            // This reuses messageApi from the first pass, so message and post data share one
            // cached MessageApi.
            this.cloudMessageDataSource = DoubleCheck.provider(CloudMessageDataSourceFactory.create(this.messageApi));
            this.messageRemoteSource = DoubleCheck.provider(ProvideCloudMessageDataSourceFactory.create(dataSourceModule, this.cloudMessageDataSource));
            this.localMessageDataSource = DoubleCheck.provider(LocalMessageDataSourceFactory.create(this.gson, this.clock));
            this.messageLocalSource = DoubleCheck.provider(ProvideLocalMessageDataSourceFactory.create(dataSourceModule, this.localMessageDataSource));
            this.messageDataRepository = DoubleCheck.provider(MessageDataRepositoryFactory.create(this.messageRemoteSource, this.messageLocalSource));
            this.messageInteractor = DoubleCheck.provider(ProvideMessageInteractorFactory.create(featureModule, this.messageDataRepository, this.forumDataRepository, this.networkErrorHandler));
            this.badgeApi = DoubleCheck.provider(ProvideBadgeApiFactory.create(apiModule, this.apiClient));
            this.cloudBadgeDataSource = DoubleCheck.provider(CloudBadgeDataSourceFactory.create(this.badgeApi));
            this.badgeRemoteSource = DoubleCheck.provider(ProvideCloudBadgeDataSourceFactory.create(dataSourceModule, this.cloudBadgeDataSource));
            this.localBadgeDataSource = DoubleCheck.provider(LocalBadgeDataSourceFactory.create(this.resourceManager));
            this.badgeLocalSource = DoubleCheck.provider(ProvideLocalBadgeDataSourceFactory.create(dataSourceModule, this.localBadgeDataSource));
            this.badgeDataRepository = DoubleCheck.provider(BadgeDataRepositoryFactory.create(this.badgeRemoteSource, this.badgeLocalSource));
            this.badgeInteractor = DoubleCheck.provider(ProvideBadgeInteractorFactory.create(featureModule, this.badgeDataRepository, this.networkErrorHandler));
            this.bookmarkApi = DoubleCheck.provider(ProvideBookmarkApiFactory.create(apiModule, this.apiClient));
            this.cloudBookmarkDataSource = DoubleCheck.provider(CloudBookmarkDataSourceFactory.create(this.bookmarkApi));
            this.bookmarkRemoteSource = DoubleCheck.provider(ProvideCloudBookmarkDataSourceFactory.create(dataSourceModule, this.cloudBookmarkDataSource));
            this.localBookmarkDataSource = DoubleCheck.provider(LocalBookmarkDataSourceFactory.create(this.gson, this.clock));
            this.bookmarkLocalSource = DoubleCheck.provider(ProvideLocalBookmarkDataSourceFactory.create(dataSourceModule, this.localBookmarkDataSource));
            this.bookmarkDataRepository = DoubleCheck.provider(BookmarkDataRepositoryFactory.create(this.bookmarkRemoteSource, this.bookmarkLocalSource));
            this.bookmarkInteractor = DoubleCheck.provider(ProvideBookmarkInteractorFactory.create(featureModule, this.bookmarkDataRepository, this.networkErrorHandler));
            // The JSON converter is built from the Gson adapter and cached. If it is ever
            // requested, it calls coreDependencies.getGson() once.
            this.jsonConverter = DoubleCheck.provider(JsonConverterFactory.create(this.gson));
            this.bannerApi = DoubleCheck.provider(ProvideBannerApiFactory.create(apiModule, this.apiClient));
            this.cloudBannerDataSource = DoubleCheck.provider(CloudBannerDataSourceFactory.create(this.bannerApi));
            this.bannerRemoteSource = DoubleCheck.provider(ProvideCloudBannerDataSourceFactory.create(dataSourceModule, this.cloudBannerDataSource));
            this.localBannerDataSource = DoubleCheck.provider(LocalBannerDataSourceFactory.create(this.gson, this.clock));
            this.bannerLocalSource = DoubleCheck.provider(ProvideLocalBannerDataSourceFactory.create(dataSourceModule, this.localBannerDataSource));
            this.bannerDataRepository = DoubleCheck.provider(BannerDataRepositoryFactory.create(this.bannerRemoteSource, this.bannerLocalSource));
            this.bannerInteractor = DoubleCheck.provider(ProvideBannerInteractorFactory.create(featureModule, this.bannerDataRepository, this.networkErrorHandler));
            this.trendingApi = DoubleCheck.provider(ProvideTrendingApiFactory.create(apiModule, this.apiClient));
            this.cloudTrendingDataSource = DoubleCheck.provider(CloudTrendingDataSourceFactory.create(this.trendingApi));
            this.trendingRemoteSource = DoubleCheck.provider(ProvideCloudTrendingDataSourceFactory.create(dataSourceModule, this.cloudTrendingDataSource));
            this.trendingDataRepository = DoubleCheck.provider(TrendingDataRepositoryFactory.create(this.trendingRemoteSource));
            this.trendingInteractor = DoubleCheck.provider(ProvideTrendingInteractorFactory.create(featureModule, this.trendingDataRepository, this.networkErrorHandler));
            this.followApi = DoubleCheck.provider(ProvideFollowApiFactory.create(apiModule, this.apiClient));
            this.cloudFollowDataSource = DoubleCheck.provider(CloudFollowDataSourceFactory.create(this.followApi));
            this.followRemoteSource = DoubleCheck.provider(ProvideCloudFollowDataSourceFactory.create(dataSourceModule, this.cloudFollowDataSource));
            this.followDataRepository = DoubleCheck.provider(FollowDataRepositoryFactory.create(this.followRemoteSource));
            this.followInteractor = DoubleCheck.provider(ProvideFollowInteractorFactory.create(featureModule, this.followDataRepository, this.networkErrorHandler));
            this.friendApi = DoubleCheck.provider(ProvideFriendApiFactory.create(apiModule, this.apiClient));
            this.cloudFriendDataSource = DoubleCheck.provider(CloudFriendDataSourceFactory.create(this.friendApi));
            this.friendRemoteSource = DoubleCheck.provider(ProvideCloudFriendDataSourceFactory.create(dataSourceModule, this.cloudFriendDataSource));
            this.friendDataRepository = DoubleCheck.provider(FriendDataRepositoryFactory.create(this.friendRemoteSource));
            this.friendInteractor = DoubleCheck.provider(ProvideFriendInteractorFactory.create(featureModule, this.friendDataRepository, this.networkErrorHandler));
            // The same factory as accountApi, but wrapped in a separate DoubleCheck, so the
            // reputation chain holds its own cached ReputationApi.
            this.reputationApi = DoubleCheck.provider(SessionRepositoryFactory.create(apiModule, this.apiClient));
            this.cloudReputationDataSource = DoubleCheck.provider(CloudReputationDataSourceFactory.create(this.reputationApi));
            this.reputationRemoteSource = DoubleCheck.provider(ProvideCloudReputationDataSourceFactory.create(dataSourceModule, this.cloudReputationDataSource));
            this.reputationDataRepository = DoubleCheck.provider(ReputationDataRepositoryFactory.create(this.reputationRemoteSource));
            this.reputationInteractor = DoubleCheck.provider(ProvideReputationInteractorFactory.create(featureModule, this.reputationDataRepository, this.networkErrorHandler));
            // The local settings source is created by dataSourceModule itself from Gson, an inline
            // settings mapper and the shared diskStorage, and not through a separate cloud/local
            // wrapper pair.
            this.localSettingsDataSource = DoubleCheck.provider(GsonServiceFactory.create(dataSourceModule, this.gson, SettingsMapperFactory.create(), this.diskStorage));
            this.settingsApi = DoubleCheck.provider(ProvideEventApiFactory.create(apiModule, this.apiClient));
            // The remote settings source reuses userApi and apiErrorParser from the first pass and
            // adds the event API.
            this.remoteSettingsDataSource = DoubleCheck.provider(ProvideRemoteSettingsDataSourceFactory.create(dataSourceModule, this.userApi, this.settingsApi, this.apiErrorParser));
            // The settings interactor takes the local and remote settings sources and only
            // authErrorHandler. getEventService() returns it.
            this.settingsInteractor = DoubleCheck.provider(ProvideSettingsInteractorFactory.create(featureModule, this.localSettingsDataSource, this.remoteSettingsDataSource, this.authErrorHandler));
            this.emoticonApi = DoubleCheck.provider(ProvideChannelApiFactory.create(apiModule, this.apiClient));
            // This binding is not wrapped in DoubleCheck. It is the last assignment of this pass
            // because emoticonRemoteSource, at the start of initProvidersPart3, reads it.
            this.cloudEmoticonDataSource = CloudEmoticonDataSourceFactory.create(this.emoticonApi);
        }

        /**
         * Must run after initProvidersPart2, since its first line wraps cloudEmoticonDataSource
         * from that pass. It also reads diskStorage, deviceInfo, historyDao and the DAO fields
         * from the first pass.
         */
        private void initProvidersPart3(NetworkConfig appModule,
                                        ObjectFactory featureModule,
                                        PostSourceModule dataSourceModule,
                                        ServiceRegistry apiModule,
                                        CacheConfigModule cacheModule,
                                        DatabaseModule databaseModule,
                                        AppComponentApi coreDependencies) {
            // Because this wrapper is cached, it asks the uncached cloud emoticon source for an
            // object only once, when the remote source is first built.
            this.emoticonRemoteSource = DoubleCheck.provider(ProvideCloudEmoticonDataSourceFactory.create(dataSourceModule, this.cloudEmoticonDataSource));
            this.localEmoticonDataSource = LocalEmoticonDataSourceFactory.create(this.resourceManager, this.clock, this.gson);
            this.emoticonLocalSource = DoubleCheck.provider(ProvideLocalEmoticonDataSourceFactory.create(dataSourceModule, this.localEmoticonDataSource));
            // The emoticon repository is not cached. Since emoticonInteractor is cached, that
            // interactor still receives a single repository built on its first get().
            this.emoticonDataRepository = PairPresenterFactory.create(this.emoticonRemoteSource, this.emoticonLocalSource);
            this.emoticonInteractor = DoubleCheck.provider(ProvideEmoticonInteractorFactory.create(featureModule, this.emoticonDataRepository));
            this.stickerApi = DoubleCheck.provider(ProvideReportApiFactory.create(apiModule, this.apiClient));
            // The sticker chain has no separate cloud/local pair. dataSourceModule builds the data
            // source straight from stickerApi, and a repository and interactor wrap it.
            this.stickerDataSource = DoubleCheck.provider(ProvidedUseCaseFactory.create(dataSourceModule, this.stickerApi));
            this.stickerDataRepository = DoubleCheck.provider(CloudReportRepositoryFactory.create(this.stickerDataSource));
            this.stickerInteractor = DoubleCheck.provider(AlternateProviderFactory.create(featureModule, this.stickerDataRepository));
            this.mediaApi = DoubleCheck.provider(ProvideMediaApiFactory.create(apiModule, this.apiClient));
            // The media chain alternates: the cloud source is uncached, the remote source cached,
            // the repository uncached and the interactor cached. Only the cached layers keep their
            // objects.
            this.cloudMediaDataSource = CloudMediaDataSourceFactory.create(this.mediaApi);
            this.mediaRemoteSource = DoubleCheck.provider(ProvideCloudMediaDataSourceFactory.create(dataSourceModule, this.cloudMediaDataSource));
            this.mediaDataRepository = MediaDataRepositoryFactory.create(this.mediaRemoteSource);
            this.mediaInteractor = DoubleCheck.provider(ProvideMediaInteractorFactory.create(featureModule, this.mediaDataRepository));
            this.draftApi = DoubleCheck.provider(ProvideDraftApiFactory.create(apiModule, this.apiClient));
            // The draft cloud source is not cached. It takes draftApi and the deviceInfo adapter,
            // and the cached draftRemoteSource below holds the first object it produces.
            this.cloudDraftDataSource = CloudDraftDataSourceFactory.create(this.draftApi, this.deviceInfo);
            this.draftRemoteSource = DoubleCheck.provider(ProvideCloudDraftDataSourceFactory.create(dataSourceModule, this.cloudDraftDataSource));
            // A fresh inline ChannelMapperFactory.create() is passed here, together with Gson and
            // the shared diskStorage. The result is not cached; draftLocalSource caches it.
            this.localDraftDataSource = ForumServiceFactory.create(this.gson, ChannelMapperFactory.create(), this.diskStorage);
            this.draftLocalSource = DoubleCheck.provider(ProvideLocalDraftDataSourceFactory.create(dataSourceModule, this.localDraftDataSource));
            this.draftDataRepository = DoubleCheck.provider(DraftDataRepositoryFactory.create(this.draftRemoteSource, this.draftLocalSource));
            // The draft interactor receives only serverErrorHandler. draftInteractor() returns it.
            this.draftInteractor = DoubleCheck.provider(CreatorRepositoryWrapperFactory.create(featureModule, this.draftDataRepository, this.serverErrorHandler));
            this.historyApi = DoubleCheck.provider(ProvideCommunityRestApiFactory.create(apiModule, this.apiClient));
            this.cloudHistoryDataSource = DoubleCheck.provider(PresenterFactory.create(this.historyApi, this.deviceInfo));
            this.historyRemoteSource = DoubleCheck.provider(ProvideCloudHistoryDataSourceFactory.create(dataSourceModule, this.cloudHistoryDataSource));
            // This is the only binding shown that reads historyDao. It also takes the context
            // adapter.
            this.localHistoryDataSource = DoubleCheck.provider(DiskCommunityDataStoreFactory.create(this.context, this.historyDao));
            this.historyLocalSource = DoubleCheck.provider(ProvideLocalHistoryDataSourceFactory.create(dataSourceModule, this.localHistoryDataSource));
            this.historyDataRepository = DoubleCheck.provider(HistoryDataRepositoryFactory.create(this.historyRemoteSource, this.historyLocalSource));
            // The history interactor takes both serverErrorHandler and authErrorHandler.
            // getCommunityService() returns it.
            this.historyInteractor = DoubleCheck.provider(ProvideHistoryInteractorFactory.create(featureModule, this.historyDataRepository, this.serverErrorHandler, this.authErrorHandler));
            this.commentApi = DoubleCheck.provider(ProvideCommentApiFactory.create(apiModule, this.apiClient));
            this.cloudCommentDataSource = DoubleCheck.provider(CloudCommentDataSourceFactory.create(this.commentApi));
            this.commentRemoteSource = DoubleCheck.provider(ProvideCloudCommentDataSourceFactory.create(dataSourceModule, this.cloudCommentDataSource));
            this.commentDataRepository = DoubleCheck.provider(CommentDataRepositoryFactory.create(this.commentRemoteSource));
            this.commentInteractor = DoubleCheck.provider(ProvideCommentInteractorFactory.create(featureModule, this.commentDataRepository, this.serverErrorHandler));
            this.pointApi = DoubleCheck.provider(ProvidePointApiFactory.create(apiModule, this.apiClient));
            this.cloudPointDataSource = DoubleCheck.provider(CloudPointDataSourceFactory.create(this.pointApi));
            this.pointRemoteSource = DoubleCheck.provider(ProvideCloudPointDataSourceFactory.create(dataSourceModule, this.cloudPointDataSource));
            this.pointDataRepository = DoubleCheck.provider(PointDataRepositoryFactory.create(this.pointRemoteSource));
            this.pointInteractor = DoubleCheck.provider(ProvidePointInteractorFactory.create(featureModule, this.pointDataRepository, this.serverErrorHandler));
            this.groupApi = DoubleCheck.provider(ProvideGroupApiFactory.create(apiModule, this.apiClient));
            this.cloudGroupDataSource = DoubleCheck.provider(CloudGroupDataSourceFactory.create(this.groupApi));
            this.groupRemoteSource = DoubleCheck.provider(ProvideCloudGroupDataSourceFactory.create(dataSourceModule, this.cloudGroupDataSource));
            // The local group source is built from groupDao and groupMemberDao and is not cached.
            // The cached groupLocalSource on the next line keeps the first one built.
            this.localGroupDataSource = LocalGroupDataSourceFactory.create(this.groupDao, this.groupMemberDao);
            this.groupLocalSource = DoubleCheck.provider(ProvideLocalGroupDataSourceFactory.create(dataSourceModule, this.localGroupDataSource));
            // The remote, local and repository layers here are all typed FeedbackRepository. The
            // repository itself is not cached, but groupInteractor caches the object it receives.
            this.groupDataRepository = GroupDataRepositoryFactory.create(this.groupRemoteSource, this.groupLocalSource);
            this.groupInteractor = DoubleCheck.provider(ProvideGroupInteractorFactory.create(featureModule, this.groupDataRepository, this.serverErrorHandler));
            this.voucherApi = DoubleCheck.provider(ProvideVoucherApiFactory.create(apiModule, this.apiClient));
            // voucherApi feeds both the cloud and the local voucher source. Neither of them is
            // cached; their wrappers on the following lines are.
            this.cloudVoucherDataSource = CloudVoucherDataSourceFactory.create(this.voucherApi);
            this.voucherRemoteSource = DoubleCheck.provider(ChatFactory.create(dataSourceModule, this.cloudVoucherDataSource));
            this.localVoucherDataSource = LocalVoucherDataSourceFactory.create(this.voucherApi);
            this.voucherLocalSource = DoubleCheck.provider(ProvideLocalVoucherDataSourceFactory.create(dataSourceModule, this.localVoucherDataSource));
            this.voucherDataRepository = DoubleCheck.provider(VoucherDataRepositoryFactory.create(this.voucherRemoteSource, this.voucherLocalSource));
            this.voucherInteractor = DoubleCheck.provider(SessionStoreProviderFactory.create(featureModule, this.voucherDataRepository, this.serverErrorHandler));
            this.questApi = DoubleCheck.provider(ProvideQuestApiFactory.create(apiModule, this.apiClient));
            this.cloudQuestDataSource = DoubleCheck.provider(CloudQuestDataSourceFactory.create(this.questApi));
            this.questRemoteSource = DoubleCheck.provider(ProvideCloudQuestDataSourceFactory.create(dataSourceModule, this.cloudQuestDataSource));
            this.questDataRepository = DoubleCheck.provider(QuestDataRepositoryFactory.create(this.questRemoteSource));
            this.questInteractor = DoubleCheck.provider(ProvideQuestInteractorFactory.create(featureModule, this.questDataRepository, this.serverErrorHandler));
            this.topUpApi = DoubleCheck.provider(ProvideTopUpApiFactory.create(apiModule, this.apiClient));
            this.cloudTopUpDataSource = DoubleCheck.provider(CloudTopUpDataSourceFactory.create(this.topUpApi));
            this.topUpRemoteSource = DoubleCheck.provider(ProvideCloudTopUpDataSourceFactory.create(dataSourceModule, this.cloudTopUpDataSource));
            this.topUpDataRepository = DoubleCheck.provider(TopUpDataRepositoryFactory.create(this.topUpRemoteSource));
            // The top-up interactor takes only its repository, with no session handler.
            // topUpInteractor() returns it.
            this.topUpInteractor = DoubleCheck.provider(ProvideTopUpInteractorFactory.create(featureModule, this.topUpDataRepository));
        }

        /**
         * Hands the cached user facade to a GetUserIntentService. The instance is returned so the
         * call can be chained, and the annotation marks it as safe to ignore.
         */
        @CanIgnoreReturnValue
        private GetUserIntentService injectGetUserIntentService(GetUserIntentService instance) {
            // The service receives the same UserRepositoryFacade that getUserService() returns.
            // The first inject, or the first accessor call, builds the user and forum chains.
            GetUserIntentServiceInjector.injectComponent(instance, this.userRepository.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private GetUserOptionsIntentService injectGetUserOptionsIntentService(
            GetUserOptionsIntentService instance) {
            // Uses the same cached user facade as the other inject method, so both service types
            // share one facade per component.
            GetUserOptionsIntentServiceInjector.injectOptions(instance, this.userRepository.get());
            return instance;
        }

        @Override
        public PointInteractor pointInteractor() {
            // The first call builds the point chain, starting from pointApi and going through
            // apiClient and the objects it depends on. Every later call returns the cached
            // interactor.
            return pointInteractor.get();
        }

        @Override
        public Repository apiClient() {
            // Returns the same cached client that every API binding in this component was built
            // from.
            return apiClient.get();
        }

        @Override
        public SessionErrorHandler networkErrorHandler() {
            return networkErrorHandler.get();
        }

        @Override
        public SessionChecker serverErrorHandler() {
            return serverErrorHandler.get();
        }

        @Override
        public UploadService uploadInteractor() {
            return uploadInteractor.get();
        }

        @Override
        public AuthRepository authRepository() {
            // Returns authRemoteSource, which is the data-source-module wrapper around the cloud
            // auth source, not authDataRepository.
            return authRemoteSource.get();
        }

        @Override
        public AccountManager oAuthConsumer() {
            // Returns the cached session manager built from appModule and the settings store.
            return sessionManager.get();
        }

        @Override
        public SettingsStore settingsStore() {
            // Not cached here: each call goes back to coreDependencies.getSettingsStore() and
            // throws NullPointerException if that returns null.
            return settingsStore.get();
        }

        @Override
        public NetworkClient networkClient() {
            // Returns the adapter-backed network client, so each call reads
            // coreDependencies.getNetworkClient() again.
            return userPreferences.get();
        }

        @Override
        public CreatorRepositoryWrapper draftInteractor() {
            return draftInteractor.get();
        }

        @Override
        public ForumThreadService getForumThreadService() {
            // Returns notificationInteractor, which was built from the cloud and local
            // notification sources and the three handlers.
            return notificationInteractor.get();
        }

        @Override
        public ReportSubmitter stickerInteractor() {
            return stickerInteractor.get();
        }

        @Override
        public void inject(GetUserIntentService service) {
            // Delegates to the private helper, which sets the user facade on the service. The
            // helper's return value is discarded here.
            injectGetUserIntentService(service);
        }

        @Override
        public VisitedCommunitiesDao visitedForumDao() {
            // Returns the cached DAO. This accessor is the only place shown that reads
            // visitedForumDao.
            return visitedForumDao.get();
        }

        @Override
        public SearchInteractor searchInteractor() {
            return searchInteractor.get();
        }

        @Override
        public CommunityService getCommunityService() {
            // Returns historyInteractor, whose chain ends in the local history store backed by
            // historyDao.
            return historyInteractor.get();
        }

        @Override
        public SessionService getSessionService() {
            // Returns the cached account session, the same one the three session handlers were
            // built with.
            return accountSession.get();
        }

        @Override
        public DataStoreService voucherInteractor() {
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
            // Reads coreDependencies directly and not through a provider field, so nothing is
            // cached. If getAppInfo() returns null, checkNotNullFromComponent throws
            // NullPointerException.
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
            // Returns coreDependencies.getAsyncRunner() under the PostExecutionThread type,
            // checked for null on every call.
            return Preconditions.checkNotNullFromComponent(coreDependencies.getAsyncRunner());
        }

        @Override
        public Context getContext() {
            // Calls coreDependencies.getContext() directly. It is the same source the context
            // adapter uses, but it does not go through that field.
            return Preconditions.checkNotNullFromComponent(coreDependencies.getContext());
        }

        @Override
        public NewSchedulerComposer newSchedulerComposer() {
            return Preconditions.checkNotNullFromComponent(coreDependencies.getNewSchedulerComposer());
        }

        @Override
        public ObservableTransformerProvider schedulerComposer() {
            // Returns coreDependencies.getObservableTransformerProvider() on each call. Null
            // throws NullPointerException.
            return Preconditions.checkNotNullFromComponent(coreDependencies.getObservableTransformerProvider());
        }

        @Override
        public GeneralStorage authEventBus() {
            // Calls coreDependencies.getAsyncStorage() directly, which is the same call made by
            // both the authEventBus and the serverConfig adapters.
            return Preconditions.checkNotNullFromComponent(coreDependencies.getAsyncStorage());
        }

        @Override
        public ForumRepository forumRepository() {
            // Comes straight from coreDependencies and is not related to forumDataRepository,
            // which this component builds itself.
            return Preconditions.checkNotNullFromComponent(coreDependencies.getForumRepository());
        }

        @Override
        public AuthenticationService getAuthService() {
            // Returns authInteractor, which wraps authDataRepository with the network and auth
            // handlers.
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
            // Returns the same facade instance that the inject methods give to the intent
            // services.
            return userRepository.get();
        }

        @Override
        public BannerInteractor bannerInteractor() {
            return bannerInteractor.get();
        }

        @Override
        public AuthDataSource readThreadDao() {
            // Returns the DAO typed AuthDataSource, cached from appDatabase.
            return readThreadDao.get();
        }

        @Override
        public void inject(GetUserOptionsIntentService service) {
            // Delegates to the options-service helper. The injected service gets the shared user
            // facade.
            injectGetUserOptionsIntentService(service);
        }

        @Override
        public BadgeInteractor badgeInteractor() {
            return badgeInteractor.get();
        }

        @Override
        public ChannelService emoticonInteractor() {
            // Returns the cached emoticon interactor. Its repository and cloud source below it are
            // not cached, but they are built only once, through this interactor.
            return emoticonInteractor.get();
        }

        @Override
        public CommentInteractor commentInteractor() {
            return commentInteractor.get();
        }

        @Override
        public SearchService getSearchService() {
            // Returns reportInteractor, not searchInteractor. searchInteractor() is the accessor
            // for the search chain.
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
        public SessionAwareRepository groupInteractor() {
            return groupInteractor.get();
        }

        @Override
        public EventRepository getEventService() {
            // Returns settingsInteractor, which combines the local and remote settings sources
            // with authErrorHandler.
            return settingsInteractor.get();
        }

        /**
         * Private, so only the builder creates components. All seven arguments have already been
         * checked or defaulted by build().
         */
        private AppComponentImpl(NetworkConfig appModule,
                                 ObjectFactory featureModule,
                                 PostSourceModule dataSourceModule,
                                 ServiceRegistry apiModule,
                                 CacheConfigModule cacheModule,
                                 DatabaseModule databaseModule,
                                 AppComponentApi coreDependencies) {
            // coreDependencies is stored before the passes run. The passes get it as a parameter,
            // while accessors such as appInfo() read it from this field later.
            this.coreDependencies = coreDependencies;
            // The three passes must run in this order, because each later pass reads provider
            // fields set by the earlier ones. Running them in any other order would hand null
            // providers to factories.
            initProvidersPart1(appModule, featureModule, dataSourceModule, apiModule, cacheModule, databaseModule, coreDependencies);
            initProvidersPart2(appModule, featureModule, dataSourceModule, apiModule, cacheModule, databaseModule, coreDependencies);
            initProvidersPart3(appModule, featureModule, dataSourceModule, apiModule, cacheModule, databaseModule, coreDependencies);
        }

        /**
         * Adapts coreDependencies.getContext() to Provider<Context>. The eight adapter classes
         * that follow use the same pattern, each with one getter.
         */
        private static final class ContextProvider implements Provider<Context> {
            private final AppComponentApi coreDependencies;

            ContextProvider(AppComponentApi coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public Context get() {
                // The null check happens on each get(), not while the providers are wired. A null
                // Context therefore surfaces only when something first needs it, for example when
                // the database is opened.
                return Preconditions.checkNotNullFromComponent(coreDependencies.getContext());
            }
        }

        private static final class SettingsStoreProvider implements Provider<SettingsStore> {
            private final AppComponentApi coreDependencies;

            SettingsStoreProvider(AppComponentApi coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public SettingsStore get() {
                // Called again each time a consumer resolves settingsStore. DoubleCheck consumers
                // call it once when they are first built, while the settingsStore() accessor calls
                // it on every use.
                return Preconditions.checkNotNullFromComponent(coreDependencies.getSettingsStore());
            }
        }

        private static final class GsonProvider implements Provider<Gson> {
            private final AppComponentApi coreDependencies;

            GsonProvider(AppComponentApi coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public Gson get() {
                // Gson is not cached here, so every factory that is handed this adapter asks
                // coreDependencies for it.
                return Preconditions.checkNotNullFromComponent(coreDependencies.getGson());
            }
        }

        private static final class UserPreferencesProvider implements Provider<NetworkClient> {
            private final AppComponentApi coreDependencies;

            UserPreferencesProvider(AppComponentApi coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public NetworkClient get() {
                // Backs the userPreferences field, typed NetworkClient. That field feeds the
                // cookie jar, the user and forum repositories and the networkClient() accessor.
                return Preconditions.checkNotNullFromComponent(coreDependencies.getNetworkClient());
            }
        }

        private static final class ServerConfigProvider implements Provider<GeneralStorage> {
            private final AppComponentApi coreDependencies;

            ServerConfigProvider(AppComponentApi coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public GeneralStorage get() {
                // This body is the same as AuthEventBusProvider's: both return
                // coreDependencies.getAsyncStorage() after a null check.
                return Preconditions.checkNotNullFromComponent(coreDependencies.getAsyncStorage());
            }
        }

        /**
         * This nested class is distinct from the package-level unnamed.ClockProvider. It provides
         * a CacheManager by calling getCacheStore() and backs the clock field.
         */
        private static final class ClockProvider implements Provider<CacheManager> {
            private final AppComponentApi coreDependencies;

            ClockProvider(AppComponentApi coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public CacheManager get() {
                return Preconditions.checkNotNullFromComponent(coreDependencies.getCacheStore());
            }
        }

        private static final class ResourceManagerProvider implements Provider<Preferences> {
            private final AppComponentApi coreDependencies;

            ResourceManagerProvider(AppComponentApi coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public Preferences get() {
                // Backs the resourceManager field, typed Preferences. That field goes to the
                // forum, category, badge, notification and emoticon local stores, among others.
                return Preconditions.checkNotNullFromComponent(coreDependencies.getPreferences());
            }
        }

        private static final class AuthEventBusProvider implements Provider<GeneralStorage> {
            private final AppComponentApi coreDependencies;

            AuthEventBusProvider(AppComponentApi coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public GeneralStorage get() {
                // The forum repository is handed this adapter, so when it is built it receives the
                // same async storage that the certificate pinner received.
                return Preconditions.checkNotNullFromComponent(coreDependencies.getAsyncStorage());
            }
        }

        private static final class DeviceInfoProvider implements Provider<Proxifier> {
            private final AppComponentApi coreDependencies;

            DeviceInfoProvider(AppComponentApi coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public Proxifier get() {
                // Backs the deviceInfo field. If coreDependencies.getProxifier() returns null, the
                // cloud post, notification, draft or history source that asked for it fails with
                // NullPointerException when it is built.
                return Preconditions.checkNotNullFromComponent(coreDependencies.getProxifier());
            }
        }
    }
}
