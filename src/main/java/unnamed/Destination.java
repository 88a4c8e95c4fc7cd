/*
 * Defines a fixed family of navigation targets, each of which reports a screen name and a path
 * string that starts with a slash. A caller either uses the shared INSTANCE of a target without
 * parameters or constructs a target from ids, names, a page number, a media type or a sort type,
 * then reads getScreenName and getPath; getUrl returns the same path. Targets with parameters
 * rebuild their strings by concatenation on each call from final fields, so one object always
 * yields the same strings. Some targets also carry a CommunityInfo, ThreadDetailInfo or TopicInfo,
 * which they hand back unchanged without using it in either string. Targets share no state and
 * need no call order.
 */
package unnamed;

import com.elbelia.android.core.analytics.models.ElbeliaFeedSortType;

import org.jetbrains.annotations.NotNull;

/**
 * Every concrete target overrides both abstract methods, and the base class holds no fields of its
 * own, so all state lives in the nested subclasses.
 */
public abstract class Destination {
    /**
     * Private, so only classes nested inside Destination can extend it, which limits the set of
     * targets to those declared here; adding a target means adding another nested class.
     */
    private Destination() {
    }

    /**
     * Final, so no subclass can make its URL differ from its path.
     */
    @NotNull
    public final String getUrl() {
        // Delegates on every call, so for targets with parameters the URL is rebuilt from the
        // stored fields each time rather than cached.
        return getPath();
    }

    /**
     * Screen names are not unique: register, FullProfileFragment and BadgeListFragment each come
     * from two different targets, so code that must tell those targets apart has to use the path.
     */
    @NotNull
    public abstract String getScreenName();

    /**
     * Every path here begins with a slash, and ids and names are joined in raw with no escaping,
     * so a value that holds a slash or a space ends up in the path as it is.
     */
    @NotNull
    public abstract String getPath();

    /**
     * Fixed target with no parameters; the single INSTANCE is built when the class loads, and the
     * private constructor keeps it the only one.
     */
    public static final class AboutApp extends Destination {
        @NotNull
        public static final AboutApp INSTANCE = new AboutApp();

        private AboutApp() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "aboutElbelia";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/aboutkaskus";
        }
    }

    /**
     * First of four reply targets: the full-page pair uses the /show_full_post prefix and the
     * modal pair uses /show_post, each followed by quotereply or reply and then the post id.
     */
    public static final class AdvanceReplyFullPageQuoteReply extends Destination {
        @NotNull
        private final String postId;

        /**
         * The id is stored unchecked; if null were passed despite the annotation, string
         * concatenation would put the letters null into the path.
         */
        public AdvanceReplyFullPageQuoteReply(@NotNull String postId) {
            this.postId = postId;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "AdvanceReply.FullPage.quoteReply";
        }

        @Override
        @NotNull
        public String getPath() {
            // For postId 812 this returns /show_full_post/quotereply/812;
            // AdvanceReplyFullPageReply differs only in its reply segment.
            return "/show_full_post/quotereply/" + postId;
        }
    }

    /**
     * Same shape as the quote variant above but without quoting, giving /show_full_post/reply/
     * followed by the post id.
     */
    public static final class AdvanceReplyFullPageReply extends Destination {
        @NotNull
        private final String postId;

        public AdvanceReplyFullPageReply(@NotNull String postId) {
            this.postId = postId;
        }

        @Override
        @NotNull
        public String getScreenName() {
            // The three-part dotted form is shared by all four reply targets, and anything keyed
            // on screen names must match it letter for letter.
            return "AdvanceReply.FullPage.reply";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/show_full_post/reply/" + postId;
        }
    }

    /**
     * Modal counterpart of the full-page quote reply; only the /show_post prefix and the screen
     * name differ.
     */
    public static final class AdvanceReplyModalQuoteReply extends Destination {
        @NotNull
        private final String postId;

        public AdvanceReplyModalQuoteReply(@NotNull String postId) {
            this.postId = postId;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "AdvanceReply.Modal.quoteReply";
        }

        @Override
        @NotNull
        public String getPath() {
            // For postId 812 this gives /show_post/quotereply/812, with the post id in the same
            // last slot as in the full-page form.
            return "/show_post/quotereply/" + postId;
        }
    }

    /**
     * Modal plain reply with path /show_post/reply/ plus the post id; NestedComment also uses the
     * /show_post prefix but puts its id straight after it.
     */
    public static final class AdvanceReplyModalReply extends Destination {
        @NotNull
        private final String postId;

        public AdvanceReplyModalReply(@NotNull String postId) {
            this.postId = postId;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "AdvanceReply.Modal.reply";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/show_post/reply/" + postId;
        }
    }

    /**
     * Fixed target whose path has three fixed segments and no id.
     */
    public static final class AllTopicPage extends Destination {
        @NotNull
        public static final AllTopicPage INSTANCE = new AllTopicPage();

        private AllTopicPage() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "allTopicPage";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/all/topic/page";
        }
    }

    /**
     * One of the four change targets under /userprofile; each is a singleton and none takes
     * parameters.
     */
    public static final class ChangeEmail extends Destination {
        @NotNull
        public static final ChangeEmail INSTANCE = new ChangeEmail();

        private ChangeEmail() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "changeEmail";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/userprofile/changeemail";
        }
    }

    /**
     * Its screen name is the single word change rather than changeIdentity, so anything matching
     * on screen names must use that exact string.
     */
    public static final class ChangeIdentity extends Destination {
        @NotNull
        public static final ChangeIdentity INSTANCE = new ChangeIdentity();

        private ChangeIdentity() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "change";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/userprofile/changeidentity";
        }
    }

    /**
     * The path is all lower case while the screen name is camel case; the two are kept as separate
     * literals and must be changed separately.
     */
    public static final class ChangePassword extends Destination {
        @NotNull
        public static final ChangePassword INSTANCE = new ChangePassword();

        private ChangePassword() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "changePassword";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/userprofile/changepassword";
        }
    }

    /**
     * Last of the four change targets, with the same /userprofile prefix and no parameters.
     */
    public static final class ChangeUsername extends Destination {
        @NotNull
        public static final ChangeUsername INSTANCE = new ChangeUsername();

        private ChangeUsername() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "changeUsername";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/userprofile/changeusername";
        }
    }

    /**
     * Both outputs depend on the sort type. The screen name appends getScreenClassValue, while the
     * path appends getScreenNameValue, so the two values come from different members of
     * ElbeliaFeedSortType.
     */
    public static final class Channel extends Destination {
        /**
         * Becomes the first variable segment of the path, right after /channel/.
         */
        @NotNull
        private final String id;
        /**
         * Becomes the second variable segment and is inserted as given, so spaces or slashes in a
         * name pass straight into the path.
         */
        @NotNull
        private final String name;
        /**
         * Feeds both outputs through two different accessors, so a change to either accessor's
         * values changes what this target reports.
         */
        @NotNull
        private final ElbeliaFeedSortType feedSortType;

        /**
         * All three values are stored unchecked and never reassigned, so one Channel always yields
         * the same screen name and path.
         */
        public Channel(@NotNull String id, @NotNull String name, @NotNull ElbeliaFeedSortType feedSortType) {
            this.id = id;
            this.name = name;
            this.feedSortType = feedSortType;
        }

        @Override
        @NotNull
        public String getScreenName() {
            // The sort value is appended with no separator, so the screen name is the word channel
            // followed directly by that value.
            return "channel" + feedSortType.getScreenClassValue$core_analytics_release();
        }

        @Override
        @NotNull
        public String getPath() {
            // With id 7 and name news the result is /channel/7/news/ followed by the sort type's
            // path value, four segments after the leading slash.
            return "/channel/" + id + "/" + name + "/" + feedSortType.getScreenNameValue$core_analytics_release();
        }
    }

    /**
     * Fixed target that shares the /koin prefix with RedeemCoin and RedeemCoinInfo further down.
     */
    public static final class CoinHistory extends Destination {
        @NotNull
        public static final CoinHistory INSTANCE = new CoinHistory();

        private CoinHistory() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "coinHistory";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/koin/history";
        }
    }

    /**
     * The collect targets sit under /kreator while the redeem targets sit under /koin, so the two
     * coin flows do not share a path prefix.
     */
    public static final class CollectCoin extends Destination {
        @NotNull
        public static final CollectCoin INSTANCE = new CollectCoin();

        private CollectCoin() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "collectCoin";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/kreator/collect";
        }
    }

    /**
     * Adds /info to the collect path, in the same way that RedeemCoinInfo adds /info to /koin.
     */
    public static final class CollectCoinInfo extends Destination {
        @NotNull
        public static final CollectCoinInfo INSTANCE = new CollectCoinInfo();

        private CollectCoinInfo() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "collectCoinInfo";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/kreator/collect/info";
        }
    }

    /**
     * Fixed target; ExploreCommunity, ExploreActive and ExplorePopular all start their paths with
     * /explore.
     */
    public static final class ExploreCommunity extends Destination {
        @NotNull
        public static final ExploreCommunity INSTANCE = new ExploreCommunity();

        private ExploreCommunity() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "exploreCommunity";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/explore/community";
        }
    }

    /**
     * Fixed path under /community; it does not sit under the /event paths below, which use a
     * different first segment.
     */
    public static final class CommunityEventPage extends Destination {
        @NotNull
        public static final CommunityEventPage INSTANCE = new CommunityEventPage();

        private CommunityEventPage() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "communityEventPage";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/community/event/page";
        }
    }

    /**
     * Fixed target with no id, so every use reports the same screen name and path.
     */
    public static final class FeaturedEvent extends Destination {
        @NotNull
        public static final FeaturedEvent INSTANCE = new FeaturedEvent();

        private FeaturedEvent() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "featuredEvent";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/featured/event";
        }
    }

    /**
     * Unlike the other targets without parameters it has a public constructor and no INSTANCE, so
     * each caller makes a new object; since equals is not overridden, two of them compare unequal,
     * though both return the same two constants.
     */
    public static final class CommunityIndex extends Destination {
        public CommunityIndex() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "communityIndex";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/community/list";
        }
    }

    /**
     * Member list of one community; the id goes last, after /community/view/member/.
     */
    public static final class MemberList extends Destination {
        @NotNull
        private final String communityId;

        public MemberList(@NotNull String communityId) {
            this.communityId = communityId;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "memberList";
        }

        @Override
        @NotNull
        public String getPath() {
            // For communityId 42 this returns /community/view/member/42.
            return "/community/view/member/" + communityId;
        }
    }

    /**
     * Rules of one community, with the id as the only variable part of the path.
     */
    public static final class CommunityRule extends Destination {
        @NotNull
        private final String communityId;

        public CommunityRule(@NotNull String communityId) {
            this.communityId = communityId;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "communityRule";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/community/rules/" + communityId;
        }
    }

    /**
     * Carries a CommunityInfo beside its category id; the info never enters the screen name or the
     * path and is only handed back through getCommunityInfo.
     */
    public static final class CommunitySetting extends Destination implements HasCommunityInfo {
        @NotNull
        private final String categoryId;
        @NotNull
        private final CommunityInfo communityInfo;

        public CommunitySetting(@NotNull String categoryId, @NotNull CommunityInfo communityInfo) {
            this.categoryId = categoryId;
            this.communityInfo = communityInfo;
        }

        @Override
        @NotNull
        public CommunityInfo getCommunityInfo() {
            // Returns the same reference the constructor received; nothing here copies or changes
            // it.
            return communityInfo;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "communitySetting";
        }

        @Override
        @NotNull
        public String getPath() {
            // For categoryId 9 this gives /threadlist/9/community_settings, under the same
            // /threadlist prefix as ThreadList and ThreadListTags.
            return "/threadlist/" + categoryId + "/community_settings";
        }
    }

    /**
     * Fixed target under the /user prefix, which it shares with SignIn, Register, PrivacyPolicy
     * and TermAndConditions.
     */
    public static final class Connect extends Destination {
        @NotNull
        public static final Connect INSTANCE = new Connect();

        private Connect() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "connect";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/user/connect";
        }
    }

    /**
     * Fixed target whose path is a single segment with no sub-path.
     */
    public static final class CreateCommerce extends Destination {
        @NotNull
        public static final CreateCommerce INSTANCE = new CreateCommerce();

        private CreateCommerce() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "createCommerce";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/createcommerce";
        }
    }

    /**
     * Fixed target under /community like the index, rules and member list, but it carries no
     * community id.
     */
    public static final class CreateCommunityForm extends Destination {
        @NotNull
        public static final CreateCommunityForm INSTANCE = new CreateCommunityForm();

        private CreateCommunityForm() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "createCommunityForm";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/community/create/new";
        }
    }

    /**
     * The path segment comes from ThreadMediaType.getValue, so changing that value changes the tracked
     * path. OpenMmt builds its path the same way under "/openmmt/".
     */
    public static final class CreateMmt extends Destination {
        /**
         * Only its getValue result is used, as the last path segment.
         */
        @NotNull
        private final ThreadMediaType threadMediaType;

        public CreateMmt(@NotNull ThreadMediaType threadMediaType) {
            this.threadMediaType = threadMediaType;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "createMmt";
        }

        @Override
        @NotNull
        public String getPath() {
            // The screen name stays createMmt for every media type, so only the path tells the
            // media types apart.
            return "/createmmt/" + threadMediaType.getValue();
        }
    }

    /**
     * Fixed target whose path starts with /home, the same first segment as Home and ForYouPage,
     * although it takes no sort type.
     */
    public static final class CsHelp extends Destination {
        @NotNull
        public static final CsHelp INSTANCE = new CsHelp();

        private CsHelp() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "csHelp";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/home/jailbreak";
        }
    }

    /**
     * Fixed target; unlike Channel it holds no channel id, so it returns one path on every call.
     */
    public static final class CustomizeChannel extends Destination {
        @NotNull
        public static final CustomizeChannel INSTANCE = new CustomizeChannel();

        private CustomizeChannel() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "customizeChannel";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/customize/channel";
        }
    }

    /**
     * Fixed three-segment path under /userprofile/deletion.
     */
    public static final class DeleteAccount extends Destination {
        @NotNull
        public static final DeleteAccount INSTANCE = new DeleteAccount();

        private DeleteAccount() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "deleteAccount";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/userprofile/deletion/delete";
        }
    }

    /**
     * The path starts with the category id itself rather than a fixed word: categoryId 5 and
     * threadId 99 give /5/editcomment/99.
     */
    public static final class EditComment extends Destination {
        @NotNull
        private final String categoryId;
        @NotNull
        private final String threadId;

        /**
         * Argument order matters: the first is the category id and the second the thread id, and
         * since both are plain strings, swapping them silently swaps the path segments.
         */
        public EditComment(@NotNull String categoryId, @NotNull String threadId) {
            this.categoryId = categoryId;
            this.threadId = threadId;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "editComment";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/" + categoryId + "/editcomment/" + threadId;
        }
    }

    /**
     * Edit target for the own profile; a singleton under /userprofile.
     */
    public static final class EditProfile extends Destination {
        @NotNull
        public static final EditProfile INSTANCE = new EditProfile();

        private EditProfile() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "editProfile";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/userprofile/edit";
        }
    }

    /**
     * Same two-id shape as EditComment; only the middle segment, editthread, differs.
     */
    public static final class EditThread extends Destination {
        @NotNull
        private final String categoryId;
        @NotNull
        private final String threadId;

        public EditThread(@NotNull String categoryId, @NotNull String threadId) {
            this.categoryId = categoryId;
            this.threadId = threadId;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "editThread";
        }

        @Override
        @NotNull
        public String getPath() {
            // For categoryId 5 and threadId 99 this returns /5/editthread/99.
            return "/" + categoryId + "/editthread/" + threadId;
        }
    }

    /**
     * Fixed target at /event; the other event paths extend it with list, reward or scanqr.
     */
    public static final class Event2 extends Destination {
        @NotNull
        public static final Event2 INSTANCE = new Event2();

        private Event2() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "event";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/event";
        }
    }

    /**
     * Adds the event id after /event/scanqr, so its path is EventListScan's path plus one segment.
     */
    public static final class EventBoothListScan extends Destination {
        @NotNull
        private final String eventId;

        public EventBoothListScan(@NotNull String eventId) {
            this.eventId = eventId;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "eventBoothListScan";
        }

        @Override
        @NotNull
        public String getPath() {
            // For eventId 3 this returns /event/scanqr/3.
            return "/event/scanqr/" + eventId;
        }
    }

    /**
     * Fixed target at /event/list with no id.
     */
    public static final class EventListAll extends Destination {
        @NotNull
        public static final EventListAll INSTANCE = new EventListAll();

        private EventListAll() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "eventListAll";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/event/list";
        }
    }

    /**
     * Takes the event id but uses its own first segment instead of /event, so its path does not
     * sit under the other event paths.
     */
    public static final class EventListLottery extends Destination {
        @NotNull
        private final String eventId;

        public EventListLottery(@NotNull String eventId) {
            this.eventId = eventId;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "eventListLottery";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/kodeundian/" + eventId;
        }
    }

    /**
     * Fixed reward list; EventReward appends an event id to the same /event/reward path.
     */
    public static final class EventListReward extends Destination {
        @NotNull
        public static final EventListReward INSTANCE = new EventListReward();

        private EventListReward() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "eventListReward";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/event/reward";
        }
    }

    /**
     * Fixed scan list; EventBoothListScan appends an event id to this path.
     */
    public static final class EventListScan extends Destination {
        @NotNull
        public static final EventListScan INSTANCE = new EventListScan();

        private EventListScan() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "eventListScan";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/event/scanqr";
        }
    }

    /**
     * Reward target for one event; its path is EventListReward's path plus the event id.
     */
    public static final class EventReward extends Destination {
        @NotNull
        private final String eventId;

        public EventReward(@NotNull String eventId) {
            this.eventId = eventId;
        }

        @Override
        @NotNull
        public String getScreenName() {
            // The screen name is an empty string, so the event id shows up only in the path.
            return "";
        }

        @Override
        @NotNull
        public String getPath() {
            // For eventId 3 this returns /event/reward/3.
            return "/event/reward/" + eventId;
        }
    }

    /**
     * Fixed target under /explore.
     */
    public static final class ExploreActive extends Destination {
        @NotNull
        public static final ExploreActive INSTANCE = new ExploreActive();

        private ExploreActive() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "exploreActive";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/explore/active";
        }
    }

    /**
     * Fixed target under /explore, differing from ExploreActive only in its last segment.
     */
    public static final class ExplorePopular extends Destination {
        @NotNull
        public static final ExplorePopular INSTANCE = new ExplorePopular();

        private ExplorePopular() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "explorePopular";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/explore/popular";
        }
    }

    /**
     * Fixed target under /home; unlike Home it carries no sort type, so its path never changes.
     */
    public static final class ForYouPage extends Destination {
        @NotNull
        public static final ForYouPage INSTANCE = new ForYouPage();

        private ForYouPage() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "forYourPage";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/home/foryourpage";
        }
    }

    /**
     * Fixed target at /forgotpassword; ForgotPasswordOption extends this path with /option.
     */
    public static final class ForgotPassword extends Destination {
        @NotNull
        public static final ForgotPassword INSTANCE = new ForgotPassword();

        private ForgotPassword() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "forgotpassword";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/forgotpassword";
        }
    }

    /**
     * Its path is ForgotPassword's path plus /option.
     */
    public static final class ForgotPasswordOption extends Destination {
        @NotNull
        public static final ForgotPasswordOption INSTANCE = new ForgotPasswordOption();

        private ForgotPasswordOption() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "forgotPasswordOption";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/forgotpassword/option";
        }
    }

    /**
     * Fixed target with the one-segment path /categories.
     */
    public static final class ForumCategories extends Destination {
        @NotNull
        public static final ForumCategories INSTANCE = new ForumCategories();

        private ForumCategories() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "forumCategories";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/categories";
        }
    }

    /**
     * About page of a given user; the user id sits between /userprofile and /about, while
     * AboutProfile uses the same path without an id.
     */
    public static final class FullProfile extends Destination {
        @NotNull
        private final String userId;

        /**
         * The parameter is spelled userid but is stored in userId without any check; the other
         * user-id targets below follow the same pattern.
         */
        public FullProfile(@NotNull String userid) {
            this.userId = userid;
        }

        @Override
        @NotNull
        public String getScreenName() {
            // Same screen name as AboutProfile, so the path, which holds the id, is what separates
            // the two.
            return "FullProfileFragment";
        }

        @Override
        @NotNull
        public String getPath() {
            // For userid 1001 this returns /userprofile/1001/about.
            return "/userprofile/" + userId + "/about";
        }
    }

    /**
     * Badge list of a given user; its path is FullProfile's path plus /badges.
     */
    public static final class BadgeList extends Destination {
        @NotNull
        private final String userId;

        public BadgeList(@NotNull String userid) {
            this.userId = userid;
        }

        @Override
        @NotNull
        public String getScreenName() {
            // Shares this screen name with BadgeListPage.
            return "BadgeListFragment";
        }

        @Override
        @NotNull
        public String getPath() {
            // For userid 1001 this returns /userprofile/1001/about/badges; BadgeListPage drops the
            // id.
            return "/userprofile/" + userId + "/about/badges";
        }
    }

    /**
     * Follower list of a given user; MyFollowerList uses the same last segment without the id.
     */
    public static final class OthersFriendFollowerList extends Destination {
        @NotNull
        private final String userId;

        public OthersFriendFollowerList(@NotNull String userid) {
            this.userId = userid;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "othersFriendFollowerList";
        }

        @Override
        @NotNull
        public String getPath() {
            // For userid 1001 this gives /userprofile/1001/follower.
            return "/userprofile/" + userId + "/follower";
        }
    }

    /**
     * Following list of a given user; the form without an id is MyFollowingList.
     */
    public static final class OthersFriendFollowingList extends Destination {
        @NotNull
        private final String userId;

        public OthersFriendFollowingList(@NotNull String userid) {
            this.userId = userid;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "othersFriendFollowingList";
        }

        @Override
        @NotNull
        public String getPath() {
            // For userid 1001 this gives /userprofile/1001/following.
            return "/userprofile/" + userId + "/following";
        }
    }

    /**
     * Posts of a given user end in postlist, whereas the own-list target MyPostList ends in
     * mypost.
     */
    public static final class FriendsPostList extends Destination {
        @NotNull
        private final String userId;

        public FriendsPostList(@NotNull String userid) {
            this.userId = userid;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "friendsPostList";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/userprofile/" + userId + "/postlist";
        }
    }

    /**
     * Profile root of a given user; the path is /userprofile plus the id, while MyProfile is
     * /userprofile alone.
     */
    public static final class FriendsProfile extends Destination {
        @NotNull
        private final String userId;

        public FriendsProfile(@NotNull String userid) {
            this.userId = userid;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "friendsProfile";
        }

        @Override
        @NotNull
        public String getPath() {
            // For userid 1001 this returns /userprofile/1001.
            return "/userprofile/" + userId;
        }
    }

    /**
     * Threads of a given user end in threadlist, whereas MyThreadList ends in mythread.
     */
    public static final class FriendsThreadList extends Destination {
        @NotNull
        private final String userId;

        public FriendsThreadList(@NotNull String userid) {
            this.userId = userid;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "friendsThreadList";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/userprofile/" + userId + "/threadlist";
        }
    }

    /**
     * Carries a ThreadDetailInfo that plays no part in the screen name or path; only the root post
     * id reaches the path.
     */
    public static final class FullNestedComment extends Destination implements HasThreadDetailInfo {
        @NotNull
        private final String rootPostId;
        @NotNull
        private final ThreadDetailInfo threadDetailInfo;

        public FullNestedComment(@NotNull String rootPostId, @NotNull ThreadDetailInfo threadDetailInfo) {
            this.rootPostId = rootPostId;
            this.threadDetailInfo = threadDetailInfo;
        }

        @Override
        @NotNull
        public ThreadDetailInfo getThreadDetailInfo() {
            // Returns the stored reference unchanged.
            return threadDetailInfo;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "fullNestedComment";
        }

        @Override
        @NotNull
        public String getPath() {
            // Uses the same /show_full_post prefix as the full-page reply targets but puts the
            // root post id directly after it: 812 gives /show_full_post/812.
            return "/show_full_post/" + rootPostId;
        }
    }

    /**
     * The generator pair, content and title, share the /generator prefix and differ only in the
     * last segment.
     */
    public static final class GeneratorContent extends Destination {
        @NotNull
        public static final GeneratorContent INSTANCE = new GeneratorContent();

        private GeneratorContent() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "generatorContent";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/generator/content";
        }
    }

    /**
     * Title counterpart of GeneratorContent, with the same prefix.
     */
    public static final class GeneratorTitle extends Destination {
        @NotNull
        public static final GeneratorTitle INSTANCE = new GeneratorTitle();

        private GeneratorTitle() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "generatorTitle";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/generator/title";
        }
    }

    /**
     * Fixed target with a one-segment path.
     */
    public static final class Gif extends Destination {
        @NotNull
        public static final Gif INSTANCE = new Gif();

        private Gif() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "gif";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/gif";
        }
    }

    /**
     * Fixed one-segment target; the other history target uses a two-segment path under a different
     * first segment.
     */
    public static final class History extends Destination {
        @NotNull
        public static final History INSTANCE = new History();

        private History() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "history";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/history";
        }
    }

    /**
     * Fixed target that shares its first path segment with the redeem target further down whose
     * path ends in /redeem.
     */
    public static final class HistoryKaspay extends Destination {
        @NotNull
        public static final HistoryKaspay INSTANCE = new HistoryKaspay();

        private HistoryKaspay() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "historyKaspay";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/kaspay/history";
        }
    }

    /**
     * Home feed for one sort type; both the screen name and the path change with it.
     */
    public static final class Home extends Destination {
        @NotNull
        private final ElbeliaFeedSortType feedSortType;

        public Home(@NotNull ElbeliaFeedSortType feedSortType) {
            // Stored unchecked; if it were null, both getters would throw when they call the
            // sort-type methods.
            this.feedSortType = feedSortType;
        }

        @Override
        @NotNull
        public String getScreenName() {
            // The sort value is appended directly after home with no separator, as in Channel's
            // screen name.
            return "home" + feedSortType.getScreenClassValue$core_analytics_release();
        }

        @Override
        @NotNull
        public String getPath() {
            // Builds /home/ followed by the sort type's path value, so each sort type has its own
            // Home path.
            return "/home/" + feedSortType.getScreenNameValue$core_analytics_release();
        }
    }

    /**
     * Fixed target under /userprofile.
     */
    public static final class LastVisitor extends Destination {
        @NotNull
        public static final LastVisitor INSTANCE = new LastVisitor();

        private LastVisitor() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "lastVisitor";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/userprofile/lastvisitor";
        }
    }

    /**
     * Chat of one community; its path shares no prefix with LivePosting.
     */
    public static final class LiveChat extends Destination {
        @NotNull
        private final String communityId;

        public LiveChat(@NotNull String communityId) {
            this.communityId = communityId;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "liveChat";
        }

        @Override
        @NotNull
        public String getPath() {
            // For communityId 42 this returns /live/chat/42.
            return "/live/chat/" + communityId;
        }
    }

    /**
     * Fixed target with a one-segment path.
     */
    public static final class LivePosting extends Destination {
        @NotNull
        public static final LivePosting INSTANCE = new LivePosting();

        private LivePosting() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "liveposting";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/liveposting";
        }
    }

    /**
     * Fixed one-segment target; as with Event2 and Notification2, its screen name is the same word
     * as its path.
     */
    public static final class Menu2 extends Destination {
        @NotNull
        public static final Menu2 INSTANCE = new Menu2();

        private Menu2() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "menu";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/menu";
        }
    }

    /**
     * First of four moderation targets; ban, block and blocklist sit under /moderation/, while
     * ModerationLog joins its words with an underscore in one segment.
     */
    public static final class ModerationBan extends Destination {
        @NotNull
        public static final ModerationBan INSTANCE = new ModerationBan();

        private ModerationBan() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "moderationBan";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/moderation/ban";
        }
    }

    /**
     * Fixed target under /moderation.
     */
    public static final class ModerationBlock extends Destination {
        @NotNull
        public static final ModerationBlock INSTANCE = new ModerationBlock();

        private ModerationBlock() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "moderationBlock";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/moderation/block";
        }
    }

    /**
     * Its path begins with the same text as ModerationBlock's path, so a plain text prefix match
     * on /moderation/block would catch both.
     */
    public static final class ModerationBlocklist extends Destination {
        @NotNull
        public static final ModerationBlocklist INSTANCE = new ModerationBlocklist();

        private ModerationBlocklist() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "moderationBlocklist";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/moderation/blocklist";
        }
    }

    /**
     * The single segment moderation_log means this path does not fall under the /moderation/
     * prefix of the other three.
     */
    public static final class ModerationLog extends Destination {
        @NotNull
        public static final ModerationLog INSTANCE = new ModerationLog();

        private ModerationLog() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "moderationLog";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/moderation_log";
        }
    }

    /**
     * About page of the own profile; same screen name as FullProfile, but its path has no user id.
     */
    public static final class AboutProfile extends Destination {
        @NotNull
        public static final AboutProfile INSTANCE = new AboutProfile();

        private AboutProfile() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "FullProfileFragment";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/userprofile/about";
        }
    }

    /**
     * Badge list of the own profile; it shares its screen name with BadgeList, and its path is
     * AboutProfile's path plus /badges.
     */
    public static final class BadgeListPage extends Destination {
        @NotNull
        public static final BadgeListPage INSTANCE = new BadgeListPage();

        private BadgeListPage() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "BadgeListFragment";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/userprofile/about/badges";
        }
    }

    /**
     * Fixed drafts target under /userprofile.
     */
    public static final class MyDraft extends Destination {
        @NotNull
        public static final MyDraft INSTANCE = new MyDraft();

        private MyDraft() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "myDraft";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/userprofile/mydraft";
        }
    }

    /**
     * Own followers; OthersFriendFollowerList inserts a user id before the same follower segment.
     */
    public static final class MyFollowerList extends Destination {
        @NotNull
        public static final MyFollowerList INSTANCE = new MyFollowerList();

        private MyFollowerList() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "myFollowerList";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/userprofile/follower";
        }
    }

    /**
     * Own following list; OthersFriendFollowingList inserts a user id before the same following
     * segment.
     */
    public static final class MyFollowingList extends Destination {
        @NotNull
        public static final MyFollowingList INSTANCE = new MyFollowingList();

        private MyFollowingList() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "myFollowingList";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/userprofile/following";
        }
    }

    /**
     * Fixed target under /userprofile.
     */
    public static final class MyIgnoredList extends Destination {
        @NotNull
        public static final MyIgnoredList INSTANCE = new MyIgnoredList();

        private MyIgnoredList() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "myIgnoredList";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/userprofile/ignored";
        }
    }

    /**
     * Own posts, with a fixed path ending in mypost.
     */
    public static final class MyPostList extends Destination {
        @NotNull
        public static final MyPostList INSTANCE = new MyPostList();

        private MyPostList() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "myPostList";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/userprofile/mypost";
        }
    }

    /**
     * Root of the own profile; many targets here extend this /userprofile path.
     */
    public static final class MyProfile extends Destination {
        @NotNull
        public static final MyProfile INSTANCE = new MyProfile();

        private MyProfile() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "myProfile";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/userprofile";
        }
    }

    /**
     * Fixed target whose path and screen name are both lower case.
     */
    public static final class MyQrCode extends Destination {
        @NotNull
        public static final MyQrCode INSTANCE = new MyQrCode();

        private MyQrCode() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "myqrcode";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/myqrcode";
        }
    }

    /**
     * Fixed target under /userprofile.
     */
    public static final class MyQuotedPostList extends Destination {
        @NotNull
        public static final MyQuotedPostList INSTANCE = new MyQuotedPostList();

        private MyQuotedPostList() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "myQuotedPostList";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/userprofile/quotedpost";
        }
    }

    /**
     * Fixed one-segment target outside /userprofile.
     */
    public static final class MySavedPage extends Destination {
        @NotNull
        public static final MySavedPage INSTANCE = new MySavedPage();

        private MySavedPage() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "mySavedPage";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/mysavedpage";
        }
    }

    /**
     * Own threads, with a fixed path ending in mythread.
     */
    public static final class MyThreadList extends Destination {
        @NotNull
        public static final MyThreadList INSTANCE = new MyThreadList();

        private MyThreadList() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "myThreadList";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/userprofile/mythread";
        }
    }

    /**
     * Modal counterpart of FullNestedComment: same fields and the same handling of the info, with
     * /show_post instead of /show_full_post.
     */
    public static final class NestedComment extends Destination implements HasThreadDetailInfo {
        @NotNull
        private final String rootPostId;
        @NotNull
        private final ThreadDetailInfo threadDetailInfo;

        public NestedComment(@NotNull String rootPostId, @NotNull ThreadDetailInfo threadDetailInfo) {
            this.rootPostId = rootPostId;
            this.threadDetailInfo = threadDetailInfo;
        }

        @Override
        @NotNull
        public ThreadDetailInfo getThreadDetailInfo() {
            // Returns the stored reference unchanged.
            return threadDetailInfo;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "nestedComment";
        }

        @Override
        @NotNull
        public String getPath() {
            // For rootPostId 812 this returns /show_post/812.
            return "/show_post/" + rootPostId;
        }
    }

    /**
     * Fixed target with a one-segment path.
     */
    public static final class Notification2 extends Destination {
        @NotNull
        public static final Notification2 INSTANCE = new Notification2();

        private Notification2() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "notification";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/notification";
        }
    }

    /**
     * Same shape as CreateMmt but under /openmmt/; only the path carries the media type.
     */
    public static final class OpenMmt extends Destination {
        @NotNull
        private final ThreadMediaType threadMediaType;

        public OpenMmt(@NotNull ThreadMediaType threadMediaType) {
            this.threadMediaType = threadMediaType;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "openMmt";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/openmmt/" + threadMediaType.getValue();
        }
    }

    /**
     * Fixed target with a one-segment path.
     */
    public static final class Otp extends Destination {
        @NotNull
        public static final Otp INSTANCE = new Otp();

        private Otp() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "otp";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/otp";
        }
    }

    /**
     * Poll of one thread; unlike the reply and edit paths, the thread id is followed by the fixed
     * tail /polling.
     */
    public static final class Poll extends Destination {
        @NotNull
        private final String categoryId;
        @NotNull
        private final String threadId;

        public Poll(@NotNull String categoryId, @NotNull String threadId) {
            this.categoryId = categoryId;
            this.threadId = threadId;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "poll";
        }

        @Override
        @NotNull
        public String getPath() {
            // For categoryId 5 and threadId 99 this returns /5/thread/99/polling, which is
            // ThreadDetail's first-page path for forumId 5 plus /polling.
            return "/" + categoryId + "/thread/" + threadId + "/polling";
        }
    }

    /**
     * Same as Poll but ending in /polling-result, hyphen included.
     */
    public static final class PollResult extends Destination {
        @NotNull
        private final String categoryId;
        @NotNull
        private final String threadId;

        public PollResult(@NotNull String categoryId, @NotNull String threadId) {
            this.categoryId = categoryId;
            this.threadId = threadId;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "pollResult";
        }

        @Override
        @NotNull
        public String getPath() {
            // For categoryId 5 and threadId 99 this returns /5/thread/99/polling-result.
            return "/" + categoryId + "/thread/" + threadId + "/polling-result";
        }
    }

    /**
     * Fixed target with a two-segment path.
     */
    public static final class PopularCommunity extends Destination {
        @NotNull
        public static final PopularCommunity INSTANCE = new PopularCommunity();

        private PopularCommunity() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "popularCommunity";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/popular/community";
        }
    }

    /**
     * Fixed hyphenated one-segment path, like PostThreadTitle and ThreadPreview.
     */
    public static final class PostThreadDescription extends Destination {
        @NotNull
        public static final PostThreadDescription INSTANCE = new PostThreadDescription();

        private PostThreadDescription() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "postThreadDescription";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/post-thread-description";
        }
    }

    /**
     * Fixed target with a hyphenated one-segment path.
     */
    public static final class PostThreadTitle extends Destination {
        @NotNull
        public static final PostThreadTitle INSTANCE = new PostThreadTitle();

        private PostThreadTitle() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "postThreadTitle";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/post-thread-title";
        }
    }

    /**
     * Fixed target under /user.
     */
    public static final class PrivacyPolicy extends Destination {
        @NotNull
        public static final PrivacyPolicy INSTANCE = new PrivacyPolicy();

        private PrivacyPolicy() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "privacyPolicy";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/user/privacypolicy";
        }
    }

    /**
     * Private message targets use the dotted PrivateMessage prefix in their screen names, but
     * their paths are split between /message and /userprofile/pm.
     */
    public static final class PrivateMessageCreate extends Destination {
        @NotNull
        public static final PrivateMessageCreate INSTANCE = new PrivateMessageCreate();

        private PrivateMessageCreate() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "PrivateMessage.create";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/message/new";
        }
    }

    /**
     * Fixed target with no message id, so every detail view reports the same path, /message.
     */
    public static final class PrivateMessageDetail extends Destination {
        @NotNull
        public static final PrivateMessageDetail INSTANCE = new PrivateMessageDetail();

        private PrivateMessageDetail() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "PrivateMessage.detail";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/message";
        }
    }

    /**
     * Message list for one folder, with the folder name as the last path segment.
     */
    public static final class PrivateMessageList extends Destination {
        @NotNull
        private final String folderName;

        public PrivateMessageList(@NotNull String folderName) {
            this.folderName = folderName;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "PrivateMessage.list";
        }

        @Override
        @NotNull
        public String getPath() {
            // For folderName inbox this returns /userprofile/pm/inbox.
            return "/userprofile/pm/" + folderName;
        }
    }

    /**
     * Fixed target under /userprofile/setting, beside AccountSettings and UserOptions.
     */
    public static final class PushNotification extends Destination {
        @NotNull
        public static final PushNotification INSTANCE = new PushNotification();

        private PushNotification() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "pushNotification";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/userprofile/setting/pushnotifications";
        }
    }

    /**
     * Fixed target at /koin, the base that the CoinHistory and RedeemCoinInfo paths extend.
     */
    public static final class RedeemCoin extends Destination {
        @NotNull
        public static final RedeemCoin INSTANCE = new RedeemCoin();

        private RedeemCoin() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "redeemCoin";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/koin";
        }
    }

    /**
     * Adds /info to RedeemCoin's path.
     */
    public static final class RedeemCoinInfo extends Destination {
        @NotNull
        public static final RedeemCoinInfo INSTANCE = new RedeemCoinInfo();

        private RedeemCoinInfo() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "redeemCoinInfo";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/koin/info";
        }
    }

    /**
     * Fixed target with the same first path segment as the history target above.
     */
    public static final class RedeemKaspay extends Destination {
        @NotNull
        public static final RedeemKaspay INSTANCE = new RedeemKaspay();

        private RedeemKaspay() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "redeemKaspay";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/kaspay/redeem";
        }
    }

    /**
     * Fixed target under /userprofile.
     */
    public static final class RegisterEmail extends Destination {
        @NotNull
        public static final RegisterEmail INSTANCE = new RegisterEmail();

        private RegisterEmail() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "registerEmail";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/userprofile/registeremail";
        }
    }

    /**
     * Shares the screen name register with Register; the paths differ,
     * /userprofile/registeridentity against /user/createaccount.
     */
    public static final class RegisterIdentity extends Destination {
        @NotNull
        public static final RegisterIdentity INSTANCE = new RegisterIdentity();

        private RegisterIdentity() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "register";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/userprofile/registeridentity";
        }
    }

    /**
     * Plain reply to a thread, with the category id first and the thread id last, the same slot
     * order as the edit targets.
     */
    public static final class ReplyThread extends Destination {
        @NotNull
        private final String categoryId;
        @NotNull
        private final String threadId;

        public ReplyThread(@NotNull String categoryId, @NotNull String threadId) {
            this.categoryId = categoryId;
            this.threadId = threadId;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "replyThread";
        }

        @Override
        @NotNull
        public String getPath() {
            // For categoryId 5 and threadId 99 this returns /5/reply/99.
            return "/" + categoryId + "/reply/" + threadId;
        }
    }

    /**
     * Multi-quote reply; only its middle segment, multiquotereply, differs from ReplyThread.
     */
    public static final class ReplyWithMultiQuote extends Destination {
        @NotNull
        private final String categoryId;
        @NotNull
        private final String threadId;

        public ReplyWithMultiQuote(@NotNull String categoryId, @NotNull String threadId) {
            this.categoryId = categoryId;
            this.threadId = threadId;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "replyWithMultiQuote";
        }

        @Override
        @NotNull
        public String getPath() {
            // For categoryId 5 and threadId 99 this returns /5/multiquotereply/99.
            return "/" + categoryId + "/multiquotereply/" + threadId;
        }
    }

    /**
     * Single-quote reply, with the middle segment quotereply.
     */
    public static final class ReplyWithSingleQuote extends Destination {
        @NotNull
        private final String categoryId;
        @NotNull
        private final String threadId;

        public ReplyWithSingleQuote(@NotNull String categoryId, @NotNull String threadId) {
            this.categoryId = categoryId;
            this.threadId = threadId;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "replyWithSingleQuote";
        }

        @Override
        @NotNull
        public String getPath() {
            // For categoryId 5 and threadId 99 this returns /5/quotereply/99.
            return "/" + categoryId + "/quotereply/" + threadId;
        }
    }

    /**
     * Fixed one-segment target whose path word differs from its screen name.
     */
    public static final class Report extends Destination {
        @NotNull
        public static final Report INSTANCE = new Report();

        private Report() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "report";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/laporhansip";
        }
    }

    /**
     * Fixed target under /userprofile.
     */
    public static final class ReputationList extends Destination {
        @NotNull
        public static final ReputationList INSTANCE = new ReputationList();

        private ReputationList() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "reputationList";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/userprofile/reputation";
        }
    }

    /**
     * Fixed one-segment target, separate from the forgot-password paths.
     */
    public static final class ResetPassword extends Destination {
        @NotNull
        public static final ResetPassword INSTANCE = new ResetPassword();

        private ResetPassword() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "resetPassword";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/resetpassword";
        }
    }

    /**
     * Takes two ids, event first and booth second, and puts both into the path as segments.
     */
    public static final class ScanQrCode extends Destination {
        @NotNull
        private final String eventId;
        @NotNull
        private final String boothId;

        /**
         * Both are plain strings, so arguments passed in the wrong order give a swapped path
         * without any error.
         */
        public ScanQrCode(@NotNull String eventId, @NotNull String boothId) {
            this.eventId = eventId;
            this.boothId = boothId;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "scanQRCode";
        }

        @Override
        @NotNull
        public String getPath() {
            // For eventId 3 and boothId 8 this returns /scanqrcode/3/8.
            return "/scanqrcode/" + eventId + "/" + boothId;
        }
    }

    /**
     * First of three search targets under /search that differ only in the last segment.
     */
    public static final class SearchCommunity extends Destination {
        @NotNull
        public static final SearchCommunity INSTANCE = new SearchCommunity();

        private SearchCommunity() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "searchCommunity";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/search/community";
        }
    }

    /**
     * Fixed target under /search.
     */
    public static final class SearchThread extends Destination {
        @NotNull
        public static final SearchThread INSTANCE = new SearchThread();

        private SearchThread() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "searchThread";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/search/thread";
        }
    }

    /**
     * Fixed target under /search.
     */
    public static final class SearchUsername extends Destination {
        @NotNull
        public static final SearchUsername INSTANCE = new SearchUsername();

        private SearchUsername() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "searchUsername";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/search/username";
        }
    }

    /**
     * Settings root; the push notification, account and user options targets extend this path.
     */
    public static final class Setting extends Destination {
        @NotNull
        public static final Setting INSTANCE = new Setting();

        private Setting() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "setting";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/userprofile/setting";
        }
    }

    /**
     * Fixed target whose screen name uses the Fragment suffix, as UserOptions, FullProfile and
     * BadgeList also do.
     */
    public static final class AccountSettings extends Destination {
        @NotNull
        public static final AccountSettings INSTANCE = new AccountSettings();

        private AccountSettings() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "AccountSettingsFragment";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/userprofile/setting/account";
        }
    }

    /**
     * Fixed target under /user.
     */
    public static final class SignIn extends Destination {
        @NotNull
        public static final SignIn INSTANCE = new SignIn();

        private SignIn() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "signIn";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/user/signin";
        }
    }

    /**
     * Shares the screen name register with RegisterIdentity, so only the path separates them.
     */
    public static final class Register extends Destination {
        @NotNull
        public static final Register INSTANCE = new Register();

        private Register() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "register";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/user/createaccount";
        }
    }

    /**
     * Fixed target under /userprofile.
     */
    public static final class SubscribedForumList extends Destination {
        @NotNull
        public static final SubscribedForumList INSTANCE = new SubscribedForumList();

        private SubscribedForumList() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "subscribedForumList";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/userprofile/subscribedforum";
        }
    }

    /**
     * Fixed target under /userprofile.
     */
    public static final class SubscribedThreadList extends Destination {
        @NotNull
        public static final SubscribedThreadList INSTANCE = new SubscribedThreadList();

        private SubscribedThreadList() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "subscribedThreadList";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/userprofile/subscribedthread";
        }
    }

    /**
     * Fixed target under /user.
     */
    public static final class TermAndConditions extends Destination {
        @NotNull
        public static final TermAndConditions INSTANCE = new TermAndConditions();

        private TermAndConditions() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "termAndConditions";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/user/termofservices";
        }
    }

    /**
     * Thread page target; forum id, thread id and page number shape the path, while the
     * ThreadDetailInfo is only handed back by getThreadDetailInfo.
     */
    public static final class ThreadDetail extends Destination implements HasThreadDetailInfo {
        @NotNull
        private final String forumId;
        @NotNull
        private final String threadId;
        /**
         * Only compared with 1; zero and negative values take the same branch as page 2 and above
         * and are written into the path as they are.
         */
        private final int pageNumber;
        @NotNull
        private final ThreadDetailInfo threadDetailInfo;

        /**
         * Values are stored without range or null checks.
         */
        public ThreadDetail(@NotNull String forumId, @NotNull String threadId, int pageNumber, @NotNull ThreadDetailInfo threadDetailInfo) {
            this.forumId = forumId;
            this.threadId = threadId;
            this.pageNumber = pageNumber;
            this.threadDetailInfo = threadDetailInfo;
        }

        @Override
        @NotNull
        public ThreadDetailInfo getThreadDetailInfo() {
            // Returns the stored reference unchanged.
            return threadDetailInfo;
        }

        @Override
        @NotNull
        public String getScreenName() {
            // Page 1 maps to threadDetailFirstPage and any other number, including 0, maps to
            // threadDetail.
            return pageNumber == 1 ? "threadDetailFirstPage" : "threadDetail";
        }

        // The first page leaves the page number out of the path.
        @Override
        @NotNull
        public String getPath() {
            // With forumId 12 and threadId 77, page 1 gives /12/thread/77 and page 3 gives
            // /12/thread/77/3.
            return pageNumber == 1 ? "/" + forumId + "/thread/" + threadId : "/" + forumId + "/thread/" + threadId + "/" + pageNumber;
        }
    }

    /**
     * Thread list for a category and page; the CommunityInfo rides along and is returned only by
     * getCommunityInfo.
     */
    public static final class ThreadList extends Destination implements HasCommunityInfo {
        @NotNull
        private final String categoryId;
        /**
         * Same rule as in ThreadDetail: only the value 1 is treated specially.
         */
        private final int pageNumber;
        @NotNull
        private final CommunityInfo communityInfo;

        public ThreadList(@NotNull String categoryId, int pageNumber, @NotNull CommunityInfo communityInfo) {
            this.categoryId = categoryId;
            this.pageNumber = pageNumber;
            this.communityInfo = communityInfo;
        }

        @Override
        @NotNull
        public CommunityInfo getCommunityInfo() {
            // Returns the stored reference unchanged.
            return communityInfo;
        }

        @Override
        @NotNull
        public String getScreenName() {
            // Page 1 maps to threadListFirstPage and every other value to threadList.
            return pageNumber == 1 ? "threadListFirstPage" : "threadList";
        }

        // The first page leaves the page number out of the path.
        @Override
        @NotNull
        public String getPath() {
            // With categoryId 9, page 1 gives /threadlist/9 and page 2 gives /threadlist/9/2.
            return pageNumber == 1 ? "/threadlist/" + categoryId : "/threadlist/" + categoryId + "/" + pageNumber;
        }
    }

    /**
     * Tag view of a category, with the fixed tail /tags after the id, beside community_settings
     * under the same /threadlist prefix.
     */
    public static final class ThreadListTags extends Destination {
        @NotNull
        private final String categoryId;

        public ThreadListTags(@NotNull String categoryId) {
            this.categoryId = categoryId;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "threadListTags";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/threadlist/" + categoryId + "/tags";
        }
    }

    /**
     * Fixed target with a hyphenated path.
     */
    public static final class ThreadPreview extends Destination {
        @NotNull
        public static final ThreadPreview INSTANCE = new ThreadPreview();

        private ThreadPreview() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "threadPreview";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/preview-thread";
        }
    }

    /**
     * Fixed target at /topic/all, while TopicDetail adds a topic name under /topic/detail.
     */
    public static final class TopicCollection extends Destination {
        @NotNull
        public static final TopicCollection INSTANCE = new TopicCollection();

        private TopicCollection() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "topicCollection";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/topic/all";
        }
    }

    /**
     * Topic page; the topic name goes into the path and the TopicInfo is returned by provide.
     */
    public static final class TopicDetail extends Destination implements ComponentProvider {
        @NotNull
        private final String topicName;
        @NotNull
        private final TopicInfo topicInfo;

        /**
         * The parameter name is stored in topicName; neither value is checked.
         */
        public TopicDetail(@NotNull String name, @NotNull TopicInfo topicInfo) {
            this.topicName = name;
            this.topicInfo = topicInfo;
        }

        @Override
        @NotNull
        public TopicInfo provide() {
            // Returns the stored reference unchanged.
            return topicInfo;
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "topicDetail";
        }

        @Override
        @NotNull
        public String getPath() {
            // For the name travel this returns /topic/detail/travel; spaces in a name would pass
            // through unescaped.
            return "/topic/detail/" + topicName;
        }
    }

    /**
     * Fixed target under /userprofile/setting, with a screen name that uses the Fragment suffix.
     */
    public static final class UserOptions extends Destination {
        @NotNull
        public static final UserOptions INSTANCE = new UserOptions();

        private UserOptions() {
        }

        @Override
        @NotNull
        public String getScreenName() {
            return "UserOptionsFragment";
        }

        @Override
        @NotNull
        public String getPath() {
            return "/userprofile/setting/useroptions";
        }
    }
}
