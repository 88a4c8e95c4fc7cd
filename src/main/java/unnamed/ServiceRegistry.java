/*
 * Maps each interface to one ServiceCreator call: a provide method receives the creator from its
 * caller, hands it the interface's class literal and returns the result unchanged. The methods are
 * package-private, so generated factories such as ContentApiFactory must sit in this package to
 * call them. No method reads a field or calls another, so they may be invoked in any order and any
 * number of times.
 */
package unnamed;

import com.elbelia.core.data.api.BlocklistApi;
import com.elbelia.core.data.api.ChannelApi;
import com.elbelia.core.data.api.CreatorApi;
import com.elbelia.core.data.api.DraftApi;
import com.elbelia.core.data.api.EventApi;
import com.elbelia.core.data.api.FjbLocationApi;
import com.elbelia.core.data.api.ImageApi;
import com.elbelia.core.data.api.LapakApi;
import com.elbelia.core.data.api.NotificationApi;
import com.elbelia.core.data.api.ReputationApi;
import com.elbelia.core.data.api.ShortUrlApi;
import com.elbelia.core.data.api.SubscribeApi;
import com.elbelia.core.data.api.ThreadApi;
import com.elbelia.core.data.api.VersionsApi;

/**
 * Every method passes its interface class to the given ServiceCreator and returns what create yields.
 * This class caches nothing, so whether instances are shared depends on the callers or the
 * injection scope. To add a service, add a method in the same shape here plus a factory like
 * ContentApiFactory.
 */
public class ServiceRegistry {

    /**
     * NotificationApi is one of fourteen interfaces imported from the core data api package, along
     * with EventApi, ThreadApi and others; every other type named in this class resolves in this
     * package.
     */
    NotificationApi provideNotificationApi(ServiceCreator component) {
        return component.create(NotificationApi.class);
    }

    /**
     * The creator is used only inside this call and is not kept in a field, so one registry can
     * serve several ServiceCreator instances.
     */
    ProfileApi provideProfileApi(ServiceCreator component) {
        return component.create(ProfileApi.class);
    }

    SettingsApi provideSettingsApi(ServiceCreator component) {
        return component.create(SettingsApi.class);
    }

    /**
     * FollowApi and the FriendApi further down are different interfaces, each requested by its own
     * method.
     */
    FollowApi provideFollowApi(ServiceCreator component) {
        return component.create(FollowApi.class);
    }

    /**
     * Logger3 is obtained through the same create call as the API interfaces; nothing here treats
     * it differently.
     */
    Logger3 provideLogger3(ServiceCreator component) {
        return component.create(Logger3.class);
    }

    LivePostApi provideLivePostApi(ServiceCreator component) {
        return component.create(LivePostApi.class);
    }

    EventApi provideEventApi(ServiceCreator component) {
        return component.create(EventApi.class);
    }

    MessagingTokenApi provideMessagingTokenApi(ServiceCreator component) {
        return component.create(MessagingTokenApi.class);
    }

    PollApi providePollApi(ServiceCreator component) {
        return component.create(PollApi.class);
    }

    /**
     * QuotedPostsService and PostQuoteApi are separate class literals with separate providers; a
     * caller wired to one receives that interface only.
     */
    QuotedPostsService provideQuotedPostsService(ServiceCreator component) {
        return component.create(QuotedPostsService.class);
    }

    UserThreadsApi provideUserThreadsApi(ServiceCreator component) {
        return component.create(UserThreadsApi.class);
    }

    /**
     * No null check happens here; a null from create passes straight through to whoever called
     * this method.
     */
    ModerationApi provideModerationApi(ServiceCreator component) {
        return component.create(ModerationApi.class);
    }

    ItemApi provideItemApi(ServiceCreator component) {
        return component.create(ItemApi.class);
    }

    ServiceProvider provideServiceProvider(ServiceCreator component) {
        return component.create(ServiceProvider.class);
    }

    BadgeApi provideBadgeApi(ServiceCreator component) {
        return component.create(BadgeApi.class);
    }

    ShopApi provideShopApi(ServiceCreator component) {
        return component.create(ShopApi.class);
    }

    CouponApi provideCouponApi(ServiceCreator component) {
        return component.create(CouponApi.class);
    }

    /**
     * PrivateMessageFolderApi, MessageApi and MessagingTokenApi are three distinct interfaces,
     * each with its own provider, so changing one leaves the others as they are.
     */
    PrivateMessageFolderApi providePrivateMessageFolderApi(ServiceCreator component) {
        return component.create(PrivateMessageFolderApi.class);
    }

    PrayerTimeApi providePrayerTimeApi(ServiceCreator component) {
        return component.create(PrayerTimeApi.class);
    }

    /**
     * UserSignUpApi and AuthApi are distinct types with separate providers. Swapping them changes which
     * interface callers receive.
     */
    UserSignUpApi provideUserSignUpApi(ServiceCreator component) {
        return component.create(UserSignUpApi.class);
    }

    /**
     * ReportApi and PostReportApi are separate types; this method yields only ReportApi.
     */
    ReportApi provideReportApi(ServiceCreator component) {
        return component.create(ReportApi.class);
    }

    /**
     * PostService is a different class from PostApi and its edit, quote, report and vote variants
     * further down, each requested by its own method.
     */
    PostService providePostService(ServiceCreator component) {
        return component.create(PostService.class);
    }

    ReputationApi provideReputationApi(ServiceCreator component) {
        return component.create(ReputationApi.class);
    }

    /**
     * SearchApi, SearchHistoryApi and SearchSuggestionApi are requested separately; none of these
     * methods derives one from another.
     */
    SearchApi provideSearchApi(ServiceCreator component) {
        return component.create(SearchApi.class);
    }

    ShortUrlApi provideShortUrlApi(ServiceCreator component) {
        return component.create(ShortUrlApi.class);
    }

    SmileyCategoryApi provideSmileyCategoryApi(ServiceCreator component) {
        return component.create(SmileyCategoryApi.class);
    }

    DraftApi provideDraftApi(ServiceCreator component) {
        return component.create(DraftApi.class);
    }

    AuthApi provideAuthApi(ServiceCreator component) {
        return component.create(AuthApi.class);
    }

    /**
     * ThreadPreviewApi is distinct from ThreadApi, ThreadStatsApi, UserThreadsApi and
     * ThreadRepository, each created by its own provider here.
     */
    ThreadPreviewApi provideThreadPreviewApi(ServiceCreator component) {
        return component.create(ThreadPreviewApi.class);
    }

    PunishmentService providePunishmentService(ServiceCreator component) {
        return component.create(PunishmentService.class);
    }

    SubscribeApi provideSubscribeApi(ServiceCreator component) {
        return component.create(SubscribeApi.class);
    }

    /**
     * BankAccountApi and BankApi are distinct class literals with separate providers.
     */
    BankAccountApi provideBankAccountApi(ServiceCreator component) {
        return component.create(BankAccountApi.class);
    }

    UserApi provideUserApi(ServiceCreator component) {
        return component.create(UserApi.class);
    }

    ConfigApi provideConfigApi(ServiceCreator component) {
        return component.create(ConfigApi.class);
    }

    /**
     * MediaApi, FileApi, ImageApi, AttachmentApi and UploadApi each have their own provider, and
     * none of those methods delegates to another.
     */
    MediaApi provideMediaApi(ServiceCreator component) {
        return component.create(MediaApi.class);
    }

    FileApi provideFileApi(ServiceCreator component) {
        return component.create(FileApi.class);
    }

    /**
     * VersionService is declared in this package, while VersionsApi further down is the imported
     * core data type; the two are not interchangeable.
     */
    VersionService provideVersionService(ServiceCreator component) {
        return component.create(VersionService.class);
    }

    FjbLocationApi provideFjbLocationApi(ServiceCreator component) {
        return component.create(FjbLocationApi.class);
    }

    WalletApi provideWalletApi(ServiceCreator component) {
        return component.create(WalletApi.class);
    }

    CognitoTokenApi provideCognitoTokenApi(ServiceCreator component) {
        return component.create(CognitoTokenApi.class);
    }

    CommunityRestApi provideCommunityRestApi(ServiceCreator component) {
        return component.create(CommunityRestApi.class);
    }

    /**
     * ApiClient is itself produced by ServiceCreator.create, the same way as every other service here.
     */
    ApiClient provideApiClient(ServiceCreator component) {
        return component.create(ApiClient.class);
    }

    CoinApi provideCoinApi(ServiceCreator component) {
        return component.create(CoinApi.class);
    }

    /**
     * TrendApi and TrendingApi are separate interfaces, each with its own provider method.
     */
    TrendApi provideTrendApi(ServiceCreator component) {
        return component.create(TrendApi.class);
    }

    AnalyticsTracker4 provideAnalyticsTracker4(ServiceCreator component) {
        return component.create(AnalyticsTracker4.class);
    }

    BankApi provideBankApi(ServiceCreator component) {
        return component.create(BankApi.class);
    }

    ChannelApi provideChannelApi(ServiceCreator component) {
        return component.create(ChannelApi.class);
    }

    ThreadStatsApi provideThreadStatsApi(ServiceCreator component) {
        return component.create(ThreadStatsApi.class);
    }

    TagApi provideTagApi(ServiceCreator component) {
        return component.create(TagApi.class);
    }

    /**
     * VoteApi is separate from PostVoteApi; callers of this method get VoteApi only.
     */
    VoteApi provideVoteApi(ServiceCreator component) {
        return component.create(VoteApi.class);
    }

    HistoryApi provideHistoryApi(ServiceCreator component) {
        return component.create(HistoryApi.class);
    }

    SearchHistoryApi provideSearchHistoryApi(ServiceCreator component) {
        return component.create(SearchHistoryApi.class);
    }

    BookmarkApi provideBookmarkApi(ServiceCreator component) {
        return component.create(BookmarkApi.class);
    }

    /**
     * NotificationSettingsApi lives in this package, apart from the imported NotificationApi, so
     * moving either type means updating its import or package here.
     */
    NotificationSettingsApi provideNotificationSettingsApi(ServiceCreator component) {
        return component.create(NotificationSettingsApi.class);
    }

    ReadMarkerApi provideReadMarkerApi(ServiceCreator component) {
        return component.create(ReadMarkerApi.class);
    }

    /**
     * ThreadRepository is produced by create as well, not assembled from other providers in this
     * class.
     */
    ThreadRepository provideThreadRepository(ServiceCreator component) {
        return component.create(ThreadRepository.class);
    }

    ForumService provideForumService(ServiceCreator component) {
        return component.create(ForumService.class);
    }

    BlocklistApi provideBlocklistApi(ServiceCreator component) {
        return component.create(BlocklistApi.class);
    }

    /**
     * ContentApiFactory calls this method and passes the result through
     * Preconditions.checkNotNull. create is therefore expected to return a non-null ContentApi
     * for this class.
     */
    ContentApi provideContentApi(ServiceCreator component) {
        return component.create(ContentApi.class);
    }

    AttachmentApi provideAttachmentApi(ServiceCreator component) {
        return component.create(AttachmentApi.class);
    }

    BannerApi provideBannerApi(ServiceCreator component) {
        return component.create(BannerApi.class);
    }

    /**
     * CategoryApi and CategoryTreeApi are requested with different class literals in separate
     * methods.
     */
    CategoryApi provideCategoryApi(ServiceCreator component) {
        return component.create(CategoryApi.class);
    }

    CategoryTreeApi provideCategoryTreeApi(ServiceCreator component) {
        return component.create(CategoryTreeApi.class);
    }

    CommentApi provideCommentApi(ServiceCreator component) {
        return component.create(CommentApi.class);
    }

    AnalyticsTracker4 provideCommunityApi(ServiceCreator component) {
        return component.create(AnalyticsTracker4.class);
    }

    CreatorApi provideCreatorApi(ServiceCreator component) {
        return component.create(CreatorApi.class);
    }

    VersionsApi provideVersionsApi(ServiceCreator component) {
        return component.create(VersionsApi.class);
    }

    ImageApi provideImageApi(ServiceCreator component) {
        return component.create(ImageApi.class);
    }

    LapakApi provideLapakApi(ServiceCreator component) {
        return component.create(LapakApi.class);
    }

    FriendApi provideFriendApi(ServiceCreator component) {
        return component.create(FriendApi.class);
    }

    GroupApi provideGroupApi(ServiceCreator component) {
        return component.create(GroupApi.class);
    }

    MessageApi provideMessageApi(ServiceCreator component) {
        return component.create(MessageApi.class);
    }

    OtpApi providePasswordApi(ServiceCreator component) {
        return component.create(OtpApi.class);
    }

    /**
     * PointApi, CoinApi, WalletApi and TopUpApi are separate types, each created by its own
     * method.
     */
    PointApi providePointApi(ServiceCreator component) {
        return component.create(PointApi.class);
    }

    PostApi providePostApi(ServiceCreator component) {
        return component.create(PostApi.class);
    }

    PostEditApi providePostEditApi(ServiceCreator component) {
        return component.create(PostEditApi.class);
    }

    PostQuoteApi providePostQuoteApi(ServiceCreator component) {
        return component.create(PostQuoteApi.class);
    }

    PostReportApi providePostReportApi(ServiceCreator component) {
        return component.create(PostReportApi.class);
    }

    PostVoteApi providePostVoteApi(ServiceCreator component) {
        return component.create(PostVoteApi.class);
    }

    QuestApi provideQuestApi(ServiceCreator component) {
        return component.create(QuestApi.class);
    }

    SearchSuggestionApi provideSearchSuggestionApi(ServiceCreator component) {
        return component.create(SearchSuggestionApi.class);
    }

    /**
     * ThreadApi here is the imported core data type, not one declared in this package.
     */
    ThreadApi provideThreadApi(ServiceCreator component) {
        return component.create(ThreadApi.class);
    }

    TopUpApi provideTopUpApi(ServiceCreator component) {
        return component.create(TopUpApi.class);
    }

    TrendingApi provideTrendingApi(ServiceCreator component) {
        return component.create(TrendingApi.class);
    }

    UploadApi provideUploadApi(ServiceCreator component) {
        return component.create(UploadApi.class);
    }

    ValidationApi provideVoucherApi(ServiceCreator component) {
        return component.create(ValidationApi.class);
    }
}
