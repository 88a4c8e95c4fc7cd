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
    NotificationService getNotificationService();

    ConfigService getConfigService();

    ForumThreadService getForumThreadService();

    PrivateMessageService getPrivateMessageService();

    void inject(GetUserIntentService getUserIntentService);

    PostService getPostService();

    ProductService getProductService();

    CommunityService getCommunityService();

    SessionService getSessionService();

    SearchService getSearchService();

    ReputationService getReputationService();

    NetworkService getNetworkService();

    VoteService getVoteService();

    ImageService getImageService();

    UploadService getUploadService();

    UserPreferences getUserPreferences();

    ProfileService getProfileService();

    Context getContext();

    ForumService getForumService();

    ReportService getReportService();

    CategoryService getCategoryService();

    EmoticonService getEmoticonService();

    AdService getAdService();

    SubscribeService getSubscribeService();

    BookmarkService getBookmarkService();

    FeedService getFeedService();

    /**
     * The getter is named for a user service but returns UserRepositoryFacade.
     */
    UserRepositoryFacade getUserService();

    BadgeService getBadgeService();

    UserStorage getUserStorage();

    void inject(GetUserOptionsIntentService getUserOptionsIntentService);

    AuthenticationService getAuthService();

    CoinService getCoinService();

    CommerceService getCommerceService();

    SettingsService getSettingsService();

    HotThreadService getHotThreadService();

    TagService getTagService();

    FollowService getFollowService();

    EventRepository getEventService();
}
