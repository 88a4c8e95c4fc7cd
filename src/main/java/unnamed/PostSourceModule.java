/*
 * Maps concrete data-source and repository classes onto the interface types the rest of the app
 * requests. Almost every method returns its parameter unchanged as the interface type, so what
 * gets supplied depends on how that parameter is itself built. Five methods differ: they construct
 * a new DiskJsonStore, CloudRequestExecutor, ReportApiService, EventCache or CloudEventDataStore
 * from their arguments on each call. Many interfaces have two or three bindings, told apart by a
 * @Named qualifier. The qualifiers are CLOUD and DISK, the paired variants
 * CLOUD_THREAD/DISK_THREAD, CLOUD_FJB/DISK_FJB and CLOUD_LAPAK/DISK_LAPAK for the post-form types,
 * and, for some types, a binding with no qualifier at all.
 */
package unnamed;

import com.google.gson.Gson;
import com.elbelia.core.data.api.EventApi;
import com.elbelia.core.data.model.form.FjbPostForm;
import com.elbelia.core.data.model.form.LapakPostForm;
import com.elbelia.core.data.model.form.PostForm;

import javax.inject.Named;

public class PostSourceModule {
  /**
   * A consumer chooses between a CLOUD and a DISK implementation of the same interface only by the
   * qualifier it names. Where both exist, the two are handed out separately and never combined in
   * this class.
   */
  @Named("CLOUD")
  SettingDataSource provideCloudSettingDataSource(CloudSettingDataSource source) {
    return source;
  }

  @Named("CLOUD")
  ShopDataSource provideCloudShopDataSource(CloudShopDataSource source) {
    return source;
  }

  @Named("CLOUD")
  SubscriptionDataSource provideCloudSubscriptionDataSource(CloudSubscriptionDataSource source) {
    return source;
  }

  @Named("CLOUD")
  SearchDataSource provideCloudSearchDataSource(CloudSearchDataSource source) {
    return source;
  }

  /**
   * Thread post repositories use their own qualifiers, CLOUD_THREAD and DISK_THREAD, instead of
   * CLOUD and DISK. The adapter passed in is returned as the PostRepository<ForumThread,
   * PostForm>.
   */
  @Named("CLOUD_THREAD")
  PostRepository<ForumThread, PostForm> provideCloudThreadBinding(PostFormAdapter adapter) {
    return adapter;
  }

  @Named("CLOUD")
  TagDataSource provideCloudTagDataSource(CloudTagDataSource source) {
    return source;
  }

  @Named("CLOUD")
  TopicDataSource provideCloudTopicDataSource(CloudTopicDataSource source) {
    return source;
  }

  /**
   * UserRepositoryImpl is the CLOUD UserDataStore; its DISK counterpart is UserCacheDataSource.
   */
  @Named("CLOUD")
  UserDataStore provideCloudUserDataSource(UserRepositoryImpl source) {
    return source;
  }

  @Named("DISK")
  BannerDataSource provideDiskBannerDataSource(DiskBannerDataSource source) {
    return source;
  }

  @Named("DISK")
  BookmarkDataSource provideDiskBookmarkDataSource(DiskBookmarkDataSource source) {
    return source;
  }

  @Named("DISK")
  CategoryDataSource provideDiskCategoryDataSource(DiskCategoryDataSource source) {
    return source;
  }

  @Named("DISK")
  ChannelDataSource provideDiskChannelDataSource(ChannelDiskDataSource source) {
    return source;
  }

  @Named("DISK")
  CommunityDataSource provideDiskCommunityDataSource(DiskCommunityDataSource source) {
    return source;
  }

  @Named("DISK")
  DraftDataSource provideDiskDraftDataSource(DiskDraftDataSource source) {
    return source;
  }

  @Named("DISK")
  EmojiDataSource provideDiskEmojiDataSource(DiskEmojiDataSource source) {
    return source;
  }

  /**
   * Has no qualifier and builds the store itself, so each call yields a fresh DiskJsonStore wired
   * with the given Gson, FileStore and DiskStoreConfig.
   */
  DiskJsonStore provideDiskJsonStore(Gson gson, FileStore fileStore, DiskStoreConfig config) {
    return new DiskJsonStore(gson, fileStore, config);
  }

  /**
   * FJB post forms are bound under DISK_FJB and CLOUD_FJB. Both share the type
   * FjbPostRepository<FjbThread, FjbPostForm>, so an injection point must name the qualifier to
   * get one side or the other.
   */
  @Named("DISK_FJB")
  FjbPostRepository<FjbThread, FjbPostForm> provideDiskFjbBinding(DiskPostFormRepository repository) {
    return repository;
  }

  @Named("DISK")
  HotThreadDataSource provideDiskHotThreadDataSource(DiskHotThreadDataSource source) {
    return source;
  }

  @Named("DISK")
  HistoryDataSource provideDiskHistoryDataSource(DiskHistoryDataSource source) {
    return source;
  }

  @Named("DISK")
  LocationDataSource provideDiskLocationDataSource(DiskLocationDataSource source) {
    return source;
  }

  /**
   * Lapak forms have three bindings of FormDataSource<Product, LapakPostForm>: DISK_LAPAK here,
   * CLOUD_LAPAK backed by LapakPostFormMapper, and an unqualified one backed by
   * LocalLapakDataSource.
   */
  @Named("DISK_LAPAK")
  FormDataSource<Product, LapakPostForm> provideDiskLapakBinding(DiskLapakPostFormStore store) {
    return store;
  }

  @Named("DISK")
  NotificationDataSource provideDiskNotificationDataSource(DiskNotificationDataSource source) {
    return source;
  }

  @Named("DISK")
  ProfileDataSource provideDiskProfileDataSource(DiskProfileDataSource source) {
    return source;
  }

  @Named("DISK")
  SearchDataSource provideDiskSearchDataSource(DiskSearchDataSource source) {
    return source;
  }

  /**
   * DiskPostFormStore is the DISK_THREAD counterpart of the PostFormAdapter bound under
   * CLOUD_THREAD.
   */
  @Named("DISK_THREAD")
  PostRepository<ForumThread, PostForm> provideDiskThreadBinding(DiskPostFormStore store) {
    return store;
  }

  @Named("DISK")
  TagDataSource provideDiskTagDataSource(DiskTagDataSource source) {
    return source;
  }

  @Named("CLOUD")
  AccountDataSource provideCloudAccountDataSource(CloudAccountDataSource source) {
    return source;
  }

  @Named("DISK")
  TopicDataSource provideDiskTopicDataSource(DiskTopicDataSource source) {
    return source;
  }

  @Named("CLOUD")
  BannerDataSource provideCloudBannerDataSource(CloudBannerDataSource source) {
    return source;
  }

  /**
   * UserCacheDataSource is the DISK UserDataStore, paired with UserRepositoryImpl under CLOUD.
   */
  @Named("DISK")
  UserDataStore provideDiskUserDataSource(UserCacheDataSource source) {
    return source;
  }

  @Named("CLOUD")
  BookmarkDataSource provideCloudBookmarkDataSource(CloudBookmarkDataSource source) {
    return source;
  }

  @Named("CLOUD")
  BadgeDataSource provideCloudBadgeDataSource(CloudBadgeDataSource source) {
    return source;
  }

  @Named("CLOUD")
  CategoryDataSource provideCloudCategoryDataSource(CloudCategoryDataSource source) {
    return source;
  }

  @Named("CLOUD")
  CartDataSource provideCloudCartDataSource(CloudCartDataSource source) {
    return source;
  }

  @Named("CLOUD")
  ChannelDataSource provideCloudChannelDataSource(CloudChannelRepository source) {
    return source;
  }

  @Named("CLOUD")
  CommunityDataSource provideCloudCommunityDataSource(CloudCommunityDataSource source) {
    return source;
  }

  @Named("CLOUD")
  DraftDataSource provideCloudDraftDataSource(CloudDraftDataSource source) {
    return source;
  }

  @Named("CLOUD")
  EmojiDataSource provideCloudEmojiDataSource(CloudEmojiDataSource source) {
    return source;
  }

  /**
   * Each call builds a new CloudRequestExecutor, passing the request handler, response parser and
   * network monitor to the constructor in that order.
   */
  CloudRequestExecutor provideCloudRequestExecutor(RequestHandler requestHandler,
      ResponseParser responseParser, NetworkMonitor networkMonitor) {
    return new CloudRequestExecutor(requestHandler, responseParser, networkMonitor);
  }

  @Named("CLOUD")
  FeedDataSource provideCloudFeedDataSource(CloudFeedDataSource source) {
    return source;
  }

  @Named("CLOUD")
  FollowDataSource provideCloudFollowDataSource(CloudFollowDataSource source) {
    return source;
  }

  @Named("CLOUD_FJB")
  FjbPostRepository<FjbThread, FjbPostForm> provideCloudFjbBinding(FjbPostFormSource fjbPostFormSource) {
    return fjbPostFormSource;
  }

  @Named("CLOUD")
  HotThreadDataSource provideCloudHotThreadDataSource(CloudHotThreadDataSource source) {
    return source;
  }

  @Named("CLOUD")
  HistoryDataSource provideCloudHistoryDataSource(CloudHistoryDataSource source) {
    return source;
  }

  @Named("CLOUD")
  InboxDataSource provideCloudInboxDataSource(CloudInboxDataSource source) {
    return source;
  }

  @Named("CLOUD")
  LocationDataSource provideCloudLocationDataSource(CloudLocationDataSource source) {
    return source;
  }

  /**
   * LapakPostFormMapper itself serves as the CLOUD_LAPAK form data source, with no wrapping.
   */
  @Named("CLOUD_LAPAK")
  FormDataSource<Product, LapakPostForm> provideCloudLapakBinding(LapakPostFormMapper mapper) {
    return mapper;
  }

  @Named("CLOUD")
  MediaDataSource provideCloudMediaDataSource(CloudMediaDataSource source) {
    return source;
  }

  @Named("CLOUD")
  MessageDataSource provideCloudMessageDataSource(CloudMessageDataSource source) {
    return source;
  }

  @Named("CLOUD")
  NotificationDataSource provideCloudNotificationDataSource(CloudNotificationDataSource source) {
    return source;
  }

  @Named("CLOUD")
  OrderDataSource provideCloudOrderDataSource(CloudOrderDataSource source) {
    return source;
  }

  @Named("CLOUD")
  PaymentDataSource provideCloudPaymentDataSource(CloudPaymentDataSource source) {
    return source;
  }

  @Named("CLOUD")
  ProfileDataSource provideCloudProfileDataSource(CloudProfileDataSource source) {
    return source;
  }

  /**
   * Each call wraps the given ReportApi in a new ReportApiService and exposes it as a
   * CloudReportDataStore.
   */
  CloudReportDataStore wrapPostModel(ReportApi reportApi) {
    return new ReportApiService(reportApi);
  }

  CommentDataSource provideCloudCommentDataSource(CloudCommentDataSource cloudCommentDataSource) {
    return cloudCommentDataSource;
  }

  /**
   * Has the same method name as the CLOUD DraftDataSource provider, but its parameter type
   * differs, so the two are Java overloads. This one returns a CoinRepository.
   */
  CoinRepository provideCloudDraftDataSource(CreatorRepositoryImpl creatorRepositoryImpl) {
    return creatorRepositoryImpl;
  }


  GeneralDataStore provideCloudForumDataSource(CloudSettingsRepository cloudSettingsRepository) {
    return cloudSettingsRepository;
  }

  FriendDataSource provideCloudFriendDataSource(CloudFriendDataSource cloudFriendDataSource) {
    return cloudFriendDataSource;
  }

  FeedbackRepository provideCloudGroupDataSource(GptRepositoryImpl cloudGroupDataSource) {
    return cloudGroupDataSource;
  }

  CommunityApi provideCloudHistoryDataSource(CloudCommunityDataStore cloudCommunityDataStore) {
    return cloudCommunityDataStore;
  }

  PointDataSource provideCloudPointDataSource(CloudPointDataSource cloudPointDataSource) {
    return cloudPointDataSource;
  }

  PollDataSource provideCloudPollDataSource(CloudPollDataSource cloudPollDataSource) {
    return cloudPollDataSource;
  }

  ForumRemoteDataSource provideCloudBinding31(CloudSource cloudSource) {
    return cloudSource;
  }

  QuestDataSource provideCloudQuestDataSource(CloudQuestDataSource cloudQuestDataSource) {
    return cloudQuestDataSource;
  }

  UserSearchApi provideCloudReportDataSource(UserSearchRepository userSearchRepository) {
    return userSearchRepository;
  }

  ReputationDataSource provideCloudReputationDataSource(CloudReputationDataSource cloudReputationDataSource) {
    return cloudReputationDataSource;
  }

  /**
   * Reuses the name of the CLOUD SubscriptionDataSource provider but binds a different interface,
   * SubscriptionDataStore, with no qualifier.
   */
  SubscriptionDataStore provideCloudSubscriptionDataSource(SubscriptionRepository subscriptionRepository) {
    return subscriptionRepository;
  }

  TopUpDataSource provideCloudTopUpDataSource(CloudTopUpDataSource cloudTopUpDataSource) {
    return cloudTopUpDataSource;
  }

  TrendingDataSource provideCloudTrendingDataSource(CloudTrendingDataSource cloudTrendingDataSource) {
    return cloudTrendingDataSource;
  }

  UploadDataSource provideCloudUploadDataSource(CloudUploadDataSource cloudUploadDataSource) {
    return cloudUploadDataSource;
  }

  /**
   * The provideLocal methods expose local implementations under the bare interface type, alongside
   * the unqualified cloud-named providers above.
   */
  BadgeDataSource provideLocalBadgeDataSource(LocalBadgeDataSource localBadgeDataSource) {
    return localBadgeDataSource;
  }

  BannerDataSource provideLocalBannerDataSource(LocalBannerDataSource localBannerDataSource) {
    return localBannerDataSource;
  }

  BookmarkDataSource provideLocalBookmarkDataSource(LocalBookmarkDataSource localBookmarkDataSource) {
    return localBookmarkDataSource;
  }

  CategoryDataSource provideLocalCategoryDataSource(LocalCategoryDataSource localCategoryDataSource) {
    return localCategoryDataSource;
  }

  ChannelDataStore provideLocalChannelDataSource(LocalChannelDataSource localChannelDataSource) {
    return localChannelDataSource;
  }

  /**
   * DefaultUserRepository is returned here as a ChannelDataStore.
   */
  ChannelDataStore provideCloudChannelDataSource(DefaultUserRepository defaultUserRepository) {
    return defaultUserRepository;
  }

  AuthRepository provideCloudAuthDataSource(CloudAuthDataSource cloudAuthDataSource) {
    return cloudAuthDataSource;
  }

  /**
   * Each call creates a new EventCache, passing the Gson instance, the cache key factory and the
   * Logger to the constructor in that order.
   */
  EventCache createGsonStore(Gson gson, EventCacheKeyFactory cacheKeyBuilder, Logger diskFileCache) {
    return new EventCache(gson, cacheKeyBuilder, diskFileCache);
  }

  CoinRepository provideLocalDraftDataSource(CachedSettingsRepository cachedSettingsRepository) {
    return cachedSettingsRepository;
  }


  GeneralDataStore provideLocalForumDataSource(DiskForumRepository diskForumRepository) {
    return diskForumRepository;
  }

  FeedbackRepository provideLocalGroupDataSource(LocalGroupDataSource localGroupDataSource) {
    return localGroupDataSource;
  }

  CommunityApi provideLocalHistoryDataSource(DiskCommunityDataStore diskCommunityDataStore) {
    return diskCommunityDataStore;
  }

  FormDataSource<Product, LapakPostForm> provideLocalLapakDataSource(LocalLapakDataSource localLapakDataSource) {
    return localLapakDataSource;
  }

  MessageDataSource provideLocalMessageDataSource(LocalMessageDataSource localMessageDataSource) {
    return localMessageDataSource;
  }

  ForumRemoteDataSource provideLocalPostDataSource(LocalPostDataSource localPostDataSource) {
    return localPostDataSource;
  }

  SearchDataSource provideLocalSearchDataSource(LocalSearchDataSource localSearchDataSource) {
    return localSearchDataSource;
  }

  SubscriptionDataStore provideLocalSubscriptionDataSource(DiskSubscriptionStore diskSubscriptionStore) {
    return diskSubscriptionStore;
  }

  StateFlowProvider provideLocalVoucherDataSource(DiskValidationRepository diskValidationRepository) {
    return diskValidationRepository;
  }

  /**
   * ChatApi is returned directly as a StateFlowProvider.
   */
  StateFlowProvider provideCloudBinding6(ChatApi cloudVoucherDataSource) {
    return cloudVoucherDataSource;
  }

  /**
   * Each call builds a new CloudEventDataStore from the UserApi, the EventApi and the
   * ApiErrorTransformer.
   */
  CloudEventDataStore provideRemoteSettingsDataSource(UserApi userApi, EventApi eventApi, ApiErrorTransformer apiErrorTransformer) {
    return new CloudEventDataStore(userApi, eventApi, apiErrorTransformer);
  }
}
