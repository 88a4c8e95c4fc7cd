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
 * Every method passes its interface class to the given ApiClient2 and returns what create yields.
 * This class caches nothing, so whether instances are shared depends on the callers or the
 * injection scope. To add a service, add a method in the same shape here plus a factory like
 * ContentApiFactory.
 */
public class ServiceRegistry {

    /**
     * The methods are package-private, so only code in this package, such as the generated
     * factories, can call them.
     */
    NotificationApi provideNotificationApi(ApiClient2 component) {
        return component.create(NotificationApi.class);
    }

    ProfileApi provideProfileApi(ApiClient2 component) {
        return component.create(ProfileApi.class);
    }

    SettingsApi provideSettingsApi(ApiClient2 component) {
        return component.create(SettingsApi.class);
    }

    FollowApi provideFollowApi(ApiClient2 component) {
        return component.create(FollowApi.class);
    }

    Logger3 provideLogger3(ApiClient2 component) {
        return component.create(Logger3.class);
    }

    LivePostApi provideLivePostApi(ApiClient2 component) {
        return component.create(LivePostApi.class);
    }

    EventApi provideEventApi(ApiClient2 component) {
        return component.create(EventApi.class);
    }

    MessagingTokenApi provideMessagingTokenApi(ApiClient2 component) {
        return component.create(MessagingTokenApi.class);
    }

    PollApi providePollApi(ApiClient2 component) {
        return component.create(PollApi.class);
    }

    QuotedPostsService provideQuotedPostsService(ApiClient2 component) {
        return component.create(QuotedPostsService.class);
    }

    UserThreadsApi provideUserThreadsApi(ApiClient2 component) {
        return component.create(UserThreadsApi.class);
    }

    ModerationApi provideModerationApi(ApiClient2 component) {
        return component.create(ModerationApi.class);
    }

    ItemApi provideItemApi(ApiClient2 component) {
        return component.create(ItemApi.class);
    }

    ServiceProvider provideServiceProvider(ApiClient2 component) {
        return component.create(ServiceProvider.class);
    }

    BadgeApi provideBadgeApi(ApiClient2 component) {
        return component.create(BadgeApi.class);
    }

    ShopApi provideShopApi(ApiClient2 component) {
        return component.create(ShopApi.class);
    }

    CouponApi provideCouponApi(ApiClient2 component) {
        return component.create(CouponApi.class);
    }

    PrivateMessageFolderApi providePrivateMessageFolderApi(ApiClient2 component) {
        return component.create(PrivateMessageFolderApi.class);
    }

    PrayerTimeApi providePrayerTimeApi(ApiClient2 component) {
        return component.create(PrayerTimeApi.class);
    }

    /**
     * UserSignUpApi and AuthApi are distinct types with separate providers. Swapping them changes which
     * interface callers receive.
     */
    UserSignUpApi provideAuthApi2(ApiClient2 component) {
        return component.create(UserSignUpApi.class);
    }

    ReportApi provideReportApi(ApiClient2 component) {
        return component.create(ReportApi.class);
    }

    PostService providePostService(ApiClient2 component) {
        return component.create(PostService.class);
    }

    ReputationApi provideReputationApi(ApiClient2 component) {
        return component.create(ReputationApi.class);
    }

    SearchApi provideSearchApi(ApiClient2 component) {
        return component.create(SearchApi.class);
    }

    ShortUrlApi provideShortUrlApi(ApiClient2 component) {
        return component.create(ShortUrlApi.class);
    }

    SmileyCategoryApi provideSmileyCategoryApi(ApiClient2 component) {
        return component.create(SmileyCategoryApi.class);
    }

    DraftApi provideDraftApi(ApiClient2 component) {
        return component.create(DraftApi.class);
    }

    AuthApi provideAuthApi(ApiClient2 component) {
        return component.create(AuthApi.class);
    }

    ThreadPreviewApi provideThreadPreviewApi(ApiClient2 component) {
        return component.create(ThreadPreviewApi.class);
    }

    PunishmentService providePunishmentService(ApiClient2 component) {
        return component.create(PunishmentService.class);
    }

    SubscribeApi provideSubscribeApi(ApiClient2 component) {
        return component.create(SubscribeApi.class);
    }

    BankAccountApi provideBankAccountApi(ApiClient2 component) {
        return component.create(BankAccountApi.class);
    }

    UserApi provideUserApi(ApiClient2 component) {
        return component.create(UserApi.class);
    }

    ConfigApi provideConfigApi(ApiClient2 component) {
        return component.create(ConfigApi.class);
    }

    MediaApi provideMediaApi(ApiClient2 component) {
        return component.create(MediaApi.class);
    }

    FileApi provideFileApi(ApiClient2 component) {
        return component.create(FileApi.class);
    }

    VersionService provideVersionService(ApiClient2 component) {
        return component.create(VersionService.class);
    }

    FjbLocationApi provideFjbLocationApi(ApiClient2 component) {
        return component.create(FjbLocationApi.class);
    }

    WalletApi provideWalletApi(ApiClient2 component) {
        return component.create(WalletApi.class);
    }

    CognitoTokenApi provideCognitoTokenApi(ApiClient2 component) {
        return component.create(CognitoTokenApi.class);
    }

    CommunityRestApi provideCommunityApi2(ApiClient2 component) {
        return component.create(CommunityRestApi.class);
    }

    /**
     * ApiClient is itself produced by ApiClient2.create, the same way as every other service here.
     */
    ApiClient provideApiClient(ApiClient2 component) {
        return component.create(ApiClient.class);
    }

    CoinApi provideCoinApi(ApiClient2 component) {
        return component.create(CoinApi.class);
    }

    TrendApi provideTrendApi(ApiClient2 component) {
        return component.create(TrendApi.class);
    }

    AnalyticsTracker4 provideAnalyticsTracker4(ApiClient2 component) {
        return component.create(AnalyticsTracker4.class);
    }

    BankApi provideBankApi(ApiClient2 component) {
        return component.create(BankApi.class);
    }

    ChannelApi provideChannelApi(ApiClient2 component) {
        return component.create(ChannelApi.class);
    }

    ThreadStatsApi provideThreadStatsApi(ApiClient2 component) {
        return component.create(ThreadStatsApi.class);
    }

    TagApi provideTagApi(ApiClient2 component) {
        return component.create(TagApi.class);
    }

    VoteApi provideVoteApi(ApiClient2 component) {
        return component.create(VoteApi.class);
    }

    HistoryApi provideHistoryApi(ApiClient2 component) {
        return component.create(HistoryApi.class);
    }

    SearchHistoryApi provideSearchHistoryApi(ApiClient2 component) {
        return component.create(SearchHistoryApi.class);
    }

    BookmarkApi provideBookmarkApi(ApiClient2 component) {
        return component.create(BookmarkApi.class);
    }

    NotificationSettingsApi provideNotificationSettingsApi(ApiClient2 component) {
        return component.create(NotificationSettingsApi.class);
    }

    ReadMarkerApi provideReadMarkerApi(ApiClient2 component) {
        return component.create(ReadMarkerApi.class);
    }

    ThreadRepository provideThreadRepository(ApiClient2 component) {
        return component.create(ThreadRepository.class);
    }

    ForumService provideForumService(ApiClient2 component) {
        return component.create(ForumService.class);
    }

    BlocklistApi provideBlocklistApi(ApiClient2 component) {
        return component.create(BlocklistApi.class);
    }

    /**
     * ContentApiFactory calls this method and passes the result through
     * Preconditions.checkNotNull. create is therefore expected to return a non-null ContentApi
     * for this class.
     */
    ContentApi provideContentApi(ApiClient2 component) {
        return component.create(ContentApi.class);
    }

    AttachmentApi provideAttachmentApi(ApiClient2 component) {
        return component.create(AttachmentApi.class);
    }

    BannerApi provideBannerApi(ApiClient2 component) {
        return component.create(BannerApi.class);
    }

    CategoryApi provideCategoryApi(ApiClient2 component) {
        return component.create(CategoryApi.class);
    }

    CategoryTreeApi provideCategoryTreeApi(ApiClient2 component) {
        return component.create(CategoryTreeApi.class);
    }

    CommentApi provideCommentApi(ApiClient2 component) {
        return component.create(CommentApi.class);
    }

    AnalyticsTracker4 provideCommunityApi(ApiClient2 component) {
        return component.create(AnalyticsTracker4.class);
    }

    CreatorApi provideCreatorApi(ApiClient2 component) {
        return component.create(CreatorApi.class);
    }

    VersionsApi provideVersionsApi(ApiClient2 component) {
        return component.create(VersionsApi.class);
    }

    ImageApi provideImageApi(ApiClient2 component) {
        return component.create(ImageApi.class);
    }

    LapakApi provideLapakApi(ApiClient2 component) {
        return component.create(LapakApi.class);
    }

    FriendApi provideFriendApi(ApiClient2 component) {
        return component.create(FriendApi.class);
    }

    GroupApi provideGroupApi(ApiClient2 component) {
        return component.create(GroupApi.class);
    }

    MessageApi provideMessageApi(ApiClient2 component) {
        return component.create(MessageApi.class);
    }

    OtpApi providePasswordApi(ApiClient2 component) {
        return component.create(OtpApi.class);
    }

    PointApi providePointApi(ApiClient2 component) {
        return component.create(PointApi.class);
    }

    PostApi providePostApi(ApiClient2 component) {
        return component.create(PostApi.class);
    }

    PostEditApi providePostEditApi(ApiClient2 component) {
        return component.create(PostEditApi.class);
    }

    PostQuoteApi providePostQuoteApi(ApiClient2 component) {
        return component.create(PostQuoteApi.class);
    }

    PostReportApi providePostReportApi(ApiClient2 component) {
        return component.create(PostReportApi.class);
    }

    PostVoteApi providePostVoteApi(ApiClient2 component) {
        return component.create(PostVoteApi.class);
    }

    QuestApi provideQuestApi(ApiClient2 component) {
        return component.create(QuestApi.class);
    }

    SearchSuggestionApi provideSearchSuggestionApi(ApiClient2 component) {
        return component.create(SearchSuggestionApi.class);
    }

    ThreadApi provideThreadApi(ApiClient2 component) {
        return component.create(ThreadApi.class);
    }

    TopUpApi provideTopUpApi(ApiClient2 component) {
        return component.create(TopUpApi.class);
    }

    TrendingApi provideTrendingApi(ApiClient2 component) {
        return component.create(TrendingApi.class);
    }

    UploadApi provideUploadApi(ApiClient2 component) {
        return component.create(UploadApi.class);
    }

    ValidationApi provideVoucherApi(ApiClient2 component) {
        return component.create(ValidationApi.class);
    }
}
