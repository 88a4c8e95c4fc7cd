/*
 * Turns urls into Android intents for the app's screens and can start them. openUrl and
 * resolveUrlIntent both go through resolveUrl, which dispatches on the host: a short-link host,
 * the event host from string resources, the market hosts, the forum hosts and, for anything else,
 * a web view. Forum paths are matched against a route table built per call. Its handlers reach the
 * private builders here through the static access$ bridges and get context, session and source
 * from a RouteNavigator. Builders for screens that need a login hand back a login intent carrying
 * the target when the session is logged out.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.android.core.analytics.models.ElbeliaCardStyle;
import com.elbelia.android.feature.livechat.LiveChatActivity;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.SplashActivity;
import com.elbelia.android.communityindex.CommunityIndexActivity;
import com.elbelia.forum.feature.badge.BadgeListActivity;
import com.elbelia.forum.feature.community.membership.MembershipActivity;
import com.elbelia.forum.feature.connection.ConnectionListActivity;
import com.elbelia.forum.feature.createthread.CreateThreadActivity;
import com.elbelia.forum.feature.draft.DraftListActivity;
import com.elbelia.forum.feature.editprofile.EditProfileActivity;
import com.elbelia.forum.feature.event.CentralizedEventActivity;
import com.elbelia.forum.feature.login.LoginActivity;
import com.elbelia.forum.feature.mypost.MyPostActivity;
import com.elbelia.forum.feature.mythread.MyThreadActivity;
import com.elbelia.forum.feature.privatemessage.ComposePrivateMessageActivity;
import com.elbelia.forum.feature.privatemessage.PrivateMessageListActivity;
import com.elbelia.forum.feature.profile.ProfileActivity;
import com.elbelia.forum.feature.quotedpost.QuotedPostListActivity;
import com.elbelia.forum.feature.search.list.SearchListActivity;
import com.elbelia.forum.feature.subscribelist.SubscribeListActivity;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;
import com.elbelia.forum.feature.thread.detail.nested.FullPageNestedCommentActivity;
import com.elbelia.forum.model.HotTopic;
import com.elbelia.forum.model.param.SortParam;
import com.elbelia.forum.ui.WebViewActivity;

import java.util.List;

import kotlin.text.MatchResult;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.text.Regex;
import kotlin.ranges.RangesKt;
import androidx.core.app.TaskStackBuilder;

public final class UriRouter {

  /**
   * Single instance; the private constructor forces every static entry point and route handler to
   * go through it.
   */
  @NotNull
  public static final UriRouter INSTANCE = new UriRouter();

  private UriRouter() {}

  /**
   * Compared with List.contains, so a host must match an entry exactly and case-sensitively. The
   * short-link and event host checks in resolveUrl ignore case instead. isForeignHost uses this
   * same list.
   */
  private static final List<String> FORUM_HOSTS = CollectionsKt.listOf(new String[]{
      "community.example",
      "www.community.example",
      "community-alt.example",
      "www.community-alt.example",
      "community-intl.example",
      "www.community-intl.example",
      "m.community.example",
      "m.community-intl.example",
      "m.community-alt.example",
      "webstaging.community.example",
      "wapstaging.community.example",
      "webstaging-forum.community.example",
      "wapstaging-forum.community.example",
      "webstaging-creator.community.example",
      "wapstaging-creator.community.example",
      "webstaging7.community.example",
      "wapstaging7.community.example",
      "webstaging-next.community.example",
      "wapstaging-next.community.example",
      "webbranches.community.example",
      "wapbranches.community.example",
      "webbranches-forum.community.example",
      "wapbranches-forum.community.example"
  });

  /**
   * Hosts whose urls are shown unchanged in the web view; resolveUrl checks them before
   * FORUM_HOSTS.
   */
  private static final List<String> FJB_HOSTS = CollectionsKt.listOf(new String[]{
      "market.community.example",
      "market.m.community.example",
      "market.community-alt.example",
      "market.m.community-alt.example",
      "market.app.example"
  });

  /**
   * First path segments that mark a url as a post for isPostUrl.
   */
  private static final List<String> POST_PATHS = CollectionsKt.listOf(new String[]{"post", "show_post"});

  /**
   * Resolves the url, starts the intent if there is one and returns the handled flag. The flag can
   * be true with nothing started, for example a forum route that yields a null intent. It is false
   * for blank or hostless urls and for unmatched short links.
   */
  public static boolean openUrl(
      @NotNull Context context,
      @NotNull String strUrl,
      @NotNull SessionService sessionService,
      @Nullable String source,
      @Nullable ElbeliaSectionReferrer fallbackGAforum
  ) {
    Pair<Intent, Boolean> result =
        INSTANCE.resolveUrl(context, strUrl, sessionService, source, fallbackGAforum);

    Intent intent = result.getFirst();
    if (intent != null) {
      // The class check is exact, so a subclass of the splash screen takes the plain startActivity
      // branch. From the splash screen, the main activity is placed beneath the target in a new
      // back stack, so leaving the target returns to the main screen.
      if (context.getClass().getName().equals(SplashActivity.class.getName())) {
        TaskStackBuilder.create(context)
            .addNextIntent(MainActivity.createMainIntent(context))
            .addNextIntent(intent)
            .startActivities();
      } else {
        context.startActivity(intent);
      }
    }

    return result.getSecond();
  }

  // Default-argument bridge: bit 8 drops the source, bit 0x10 drops the referrer.
  public static boolean openUrl$default(
      Context context,
      String strUrl,
      SessionService sessionService,
      String source,
      ElbeliaSectionReferrer fallbackGAforum,
      int mask,
      Object marker
  ) {
    return openUrl(context, strUrl, sessionService, (mask & 8) != 0 ? null : source,
        (mask & 0x10) != 0 ? null : fallbackGAforum);
  }

  /**
   * Example: "/post/abc" is true and "/post/abc?child_id=x" is false. A url with no path segments
   * is false. The host is never checked.
   */
  public static boolean isPostUrl(@NotNull String url) {
    Uri uri = Uri.parse(url);
    if (uri.getPathSegments().isEmpty()) {
      return false;
    }

    String firstSegment = CollectionsKt.first(uri.getPathSegments());
    return POST_PATHS.contains(firstSegment) && uri.getQueryParameter("child_id") == null;
  }

  /**
   * Resolves without starting anything and without a source. The handled flag is discarded, so a
   * null result looks the same whether the url matched a route or not.
   */
  @Nullable
  public static Intent resolveUrlIntent(
      @NotNull Context context,
      @NotNull String strUrl,
      @NotNull SessionService sessionService,
      @NotNull ElbeliaSectionReferrer sectionReferrer
  ) {
    Pair<Intent, Boolean> result =
        INSTANCE.resolveUrl(context, strUrl, sessionService, null, sectionReferrer);

    return result.getFirst();
  }

  /**
   * Returns null for hosts outside FORUM_HOSTS, including a null host. For forum hosts it indexes
   * the second path segment directly, so such a uri needs at least two segments.
   */
  @Nullable
  public static String getSecondPathSegment(@NotNull Uri uri) {
    return INSTANCE.isForeignHost(uri.getHost()) ? null : uri.getPathSegments().get(1);
  }

  /**
   * Finds the first "/register/<a>/<b>" run anywhere in the url and returns its two parts.
   * Example: ".../register/abc/def" gives ["abc", "def"]. The second group stops only at a slash,
   * so a query that follows it is included. Blank urls, foreign hosts and urls without the pattern
   * give null.
   */
  @Nullable
  public static String[] getRegisterParams(@NotNull Uri uri) {
    String uriString = uri.toString();
    if (StringsKt.isBlank(uriString) || INSTANCE.isForeignHost(uri.getHost())) {
      return null;
    }

    Regex regex = new Regex("/register/([^/]+)/([^/]+)");
    MatchResult match = regex.find(uri.toString(), 0);
    return match == null ? null
        : new String[]{match.getGroupValues().get(1), match.getGroupValues().get(2)};
  }

  /**
   * Static bridge used by LegacyMemberRoute; it forwards to getProfileFromUriParam on the router
   * passed in.
   */
  @Nullable
  public static Intent getProfileIntentFromUri(
      UriRouter uriRouter,
      Context context,
      Uri uri,
      SessionService sessionService,
      ElbeliaSectionReferrer fallbackGAforum
  ) {
    return uriRouter.getProfileFromUriParam(context, uri, sessionService, fallbackGAforum);
  }

  /**
   * Static bridge for ViewAllThreadsRoute's call into the private builder.
   */
  @Nullable
  public static Intent access$getMyThreadIntent(UriRouter uriRouter, Context context, String userId) {
    return uriRouter.getMyThreadIntent(context, userId);
  }

  /**
   * Hosts are checked in order: short link, event, market, forum, then everything else goes to a
   * web view. The handled flag stays true except for blank urls, hostless urls, short links that
   * give no intent, and whatever a forum route reports.
   */
  private Pair<Intent, Boolean> resolveUrl(
      Context context,
      String strUrl,
      SessionService sessionService,
      String source,
      ElbeliaSectionReferrer fallbackGAforum
  ) {
    if (StringsKt.isBlank(strUrl)) {
      return new Pair<>(null, false);
    }

    Uri uri = Uri.parse(strUrl);

    Intent intent = null;
    boolean isUrlHandled = true;

    String host = uri.getHost();
    if (host == null) {
      // Relative or opaque urls have no host; they are logged and reported as unhandled with no
      // intent.
      AppLogger.log("No host in " + strUrl);
      return new Pair<>(null, false);
    }

    if (StringsKt.equals("short.example", host, true)) {
      intent = resolveUserIntent(context, strUrl, sessionService, uri, fallbackGAforum);
      isUrlHandled = intent != null;
    } else if (StringsKt.equals(
        context.getString(R.string.event_hostname), host, true)) {
      intent = getEventIntent(context, sessionService);
    } else if (FJB_HOSTS.contains(host)) {
      intent = getWebViewIntentForUri(context, uri);
    } else if (FORUM_HOSTS.contains(host)) {
      // A forum host with no path segments, such as the bare home page, opens the main screen
      // without consulting the route table.
      if (uri.getPathSegments().isEmpty()) {
        intent = getMainIntent(context);
      } else {
        // the matched route decides both the intent and whether the url counts as handled
        return buildRouteTable(fallbackGAforum)
            .resolve(new RouteNavigator(source, context, sessionService), uri);
      }
    } else {
      intent = getWebViewIntent(context, strUrl);
    }

    return new Pair<>(intent, isUrlHandled);
  }

  private RouteTable buildRouteTable(
      ElbeliaSectionReferrer fallbackGAforum
  ) {
    RouteTable table = new RouteTable();

    // search
    table.addRoute("/search", SearchRoute.INSTANCE);
    table.addRoute("/search/*", SearchWildcardRoute.INSTANCE);

    // threads
    table.addRoute("/thread/*", new ThreadRoute(fallbackGAforum));
    table.addRoute("/lastpost/*", new LastPostRoute(fallbackGAforum));

    // posts
    table.addRoute("/post/*", new PostRoute(fallbackGAforum));
    table.addRoute("/show_post/*", new ShowPostRoute(fallbackGAforum));

    // forum
    table.addRoute("/forum/all", AllCommunitiesRoute.INSTANCE);
    table.addRoute("/forum/hotthread", HotThreadRoute.INSTANCE);
    table.addRoute("/forum/quicknewthread", QuickNewThreadRoute.INSTANCE);
    table.addRoute("/forum/*/cp/awaiting", AwaitingPostsRoute.INSTANCE);
    table.addRoute("/forum/*", new ForumRoute(fallbackGAforum));

    // live chat
    table.addRoute("/komunitas-live-chat/*", LiveChatRoute.INSTANCE);

    // private message
    table.addRoute("/pm/compose", ComposeMessageRoute.INSTANCE);
    table.addRoute("/pm/index/0", MessageListRoute.INSTANCE);
    table.addRoute("/pm/view/0/*", MessageViewRoute.INSTANCE);

    // The legacy php paths read their ids from query parameters, not from path wildcards.
    table.addRoute("/showthread.php", new LegacyShowThreadRoute(fallbackGAforum));
    table.addRoute("/showpost.php", new LegacyShowPostRoute(fallbackGAforum));
    table.addRoute("/member.php", new LegacyMemberRoute(fallbackGAforum));

    // profile
    table.addRoute("/profile/connections/*", ConnectionsRoute.INSTANCE);
    table.addRoute("/profile/viewallposts/*", ViewAllPostsRoute.INSTANCE);
    table.addRoute("/profile/viewallthreads/*", ViewAllThreadsRoute.INSTANCE);
    table.addRoute("/profile/badges", BadgesRoute.INSTANCE);
    table.addRoute("/profile/*", new ProfileRoute(fallbackGAforum));

    // user
    table.addRoute("/user/editprofile", EditProfileRoute.INSTANCE);

    // myforum
    table.addRoute("/myforum/draft_thread", DraftThreadRoute.INSTANCE);
    table.addRoute("/myforum/subscribe_thread", SubscribeThreadRoute.INSTANCE);
    table.addRoute("/myforum/myquotedpost", QuotedPostRoute.INSTANCE);

    table.addRoute("/friend/follower/*", FollowerRoute.INSTANCE);

    // store
    table.addRoute("/store/plus", PlusStoreRoute.INSTANCE);

    // hot topics
    table.addRoute("/topic/*", new TopicRoute(fallbackGAforum));
    table.addRoute("/topic", TopicCollectionRoute.INSTANCE);

    table.addRoute("/home", HomeRoute.INSTANCE);
    table.addRoute("/*", new FallbackRoute(fallbackGAforum));
    return table;
  }

  @Nullable
  private Intent getMyThreadIntent(Context context, String userId) {
    return MyThreadActivity.Companion.newIntent(context, userId);
  }

  /**
   * Logged-in sessions get the event screen. Logged-out sessions get the main screen, not a login
   * prompt.
   */
  @Nullable
  private Intent getEventIntent(Context context, SessionService sessionService) {
    Intent intent;
    if (sessionService.isLoggedIn()) {
      intent = CentralizedEventActivity.Companion.createIntent(context);
    } else {
      intent = getMainIntent(context);
    }
    return intent;
  }

  @NotNull
  private Intent getMainIntent(Context context) {
    return MainActivity.createMainIntent(context);
  }

  /**
   * The hot-thread path maps to the main activity's home tab.
   */
  private Intent getHotThreadIntent(Context context) {
    return MainActivity.createHomeTabIntent(context);
  }

  /**
   * The username comes from the u query parameter; null or blank gives null, and the caller still
   * reports the url as handled.
   */
  @Nullable
  private Intent getProfileFromUriParam(
      Context context,
      Uri uri,
      SessionService sessionService,
      ElbeliaSectionReferrer fallbackGAforum
  ) {
    String username = uri.getQueryParameter("u");
    return username == null || StringsKt.isBlank(username) ? null : getProfileIntent(context, username,
        sessionService, fallbackGAforum);
  }

  /**
   * For a logged-out session, the login intent is built with the list intent as its next argument.
   */
  @NotNull
  private Intent getMessageListIntent(Context context, SessionService sessionService) {
    Intent messageListIntent = PrivateMessageListActivity.Companion.newIntent(context, "0");
    return sessionService.isLoggedIn()
        ? messageListIntent
        : LoginActivity.Companion.createIntentWithNext(context, messageListIntent);
  }

  /**
   * Same login wrapping as the other builders, applied to the main activity's pm intent for the
   * given conversation id.
   */
  @Nullable
  private Intent getPmIntent(
      Context context,
      SessionService sessionService,
      String privateMessageThreadId
  ) {
    Intent pmIntent = MainActivity.createPmIntent(context, privateMessageThreadId);
    return sessionService.isLoggedIn()
        ? pmIntent
        : LoginActivity.Companion.createIntentWithNext(context, pmIntent);
  }

  /**
   * wildcards[0] is the forum id; an empty id opens the main screen. With three or more wildcards,
   * wildcards[2] is parsed as the page number, and a non-numeric value falls back to page 1.
   * With two, a non-numeric wildcards[1] falls back to page 1.
   */
  @Nullable
  private Intent getForumIntent(
      Context context,
      List<String> wildcards,
      Uri uri,
      ElbeliaSectionReferrer fallbackGAforum
  ) {
    String forumId = CollectionsKt.first(wildcards);

    Intent categoryIntent;
    if (StringsKt.isBlank(forumId)) {
      categoryIntent = getMainIntent(context);
    } else {
      String sort = uri.getQueryParameter("sort");
      int wildcardCount = wildcards.size();
      // Example: ["12", "x", "3"] opens forum 12 on page 3, ["12", "4"] on page 4 and ["12"] on
      // page 1. Parsed pages are not clamped, so "0" or "-2" pass through as they are. The sort
      // parameter may be null. Callers must pass a non-empty list.
      if (wildcardCount > 2) {
        Integer thirdPageNo = StringsKt.toIntOrNull(wildcards.get(2));
        categoryIntent = MainActivity.createCategoryIntentWithReferrer(
            context, forumId, sort, thirdPageNo != null ? thirdPageNo : 1, fallbackGAforum);
      } else if (wildcardCount > 1) {
        String section = wildcards.get(1);
        Integer pageNo = StringsKt.toIntOrNull(section);
        categoryIntent = MainActivity
            .createCategoryIntentWithReferrer(context, forumId, sort, pageNo != null ? pageNo : 1,
                fallbackGAforum);
      } else {
        categoryIntent = MainActivity.createCategoryIntentWithReferrer(context, forumId, sort, 1,
            fallbackGAforum);
      }
    }
    return categoryIntent;
  }

  @Nullable
  private Intent getWebViewIntent(Context context, String url) {
    return WebViewActivity.createIntent(context, url);
  }

  private Intent getWebViewIntentForUri(Context context, Uri uri) {
    return WebViewActivity.createIntent(context, uri.toString());
  }

  @NotNull
  private Intent getProfileIntent(
      Context context,
      String username,
      SessionService sessionService,
      ElbeliaSectionReferrer fallbackGAforum
  ) {
    Intent profileIntent;
    // The session decides whether the name is the signed-in user's own. If it is, the main
    // activity's user screen opens instead of the profile activity, and the referrer is not used.
    if (sessionService.isCurrentUser(username)) {
      profileIntent = MainActivity.createUserIntent(context, username);
    } else {
      profileIntent = ProfileActivity.createIntentWithUserId(context, username, fallbackGAforum);
    }
    return profileIntent;
  }

  @NotNull
  private Intent getProfileByUsernameIntent(
      Context context,
      String username,
      ElbeliaSectionReferrer fallbackGAforum
  ) {
    // Looks up by username with no session check and always uses the profile activity.
    return ProfileActivity.createIntentWithUsername(context, username, fallbackGAforum);
  }

  @NotNull
  private Intent getSubscribeListIntent(Context context, SessionService sessionService) {
    Intent subscribeListIntent = SubscribeListActivity.Companion.newIntent(context);
    return sessionService.isLoggedIn()
        ? subscribeListIntent
        : LoginActivity.Companion.createIntentWithNext(context, subscribeListIntent);
  }

  @NotNull
  private Intent getQuotedPostsIntent(Context context, SessionService sessionService) {
    Intent quotedPostsIntent = QuotedPostListActivity.Companion.newIntent(context);
    return sessionService.isLoggedIn()
        ? quotedPostsIntent
        : LoginActivity.Companion.createIntentWithNext(context, quotedPostsIntent);
  }

  @NotNull
  private Intent getDraftListIntent(Context context, SessionService sessionService) {
    Intent draftListIntent = DraftListActivity.Companion.newIntent(context);
    return sessionService.isLoggedIn()
        ? draftListIntent
        : LoginActivity.Companion.createIntentWithNext(context, draftListIntent);
  }

  /**
   * Example: /post/abc pads "abc" to 21 zeros plus "abc" and opens thread detail at that id.
   * /post/abc?child_id=def opens the nested comment page for "def". child_id is never padded, so
   * child_id=abc also differs from the padded id and takes the nested branch.
   */
  @Nullable
  private Intent getPostNestedIntent(
      Uri uri,
      Context context,
      List<String> wildcards,
      String source,
      ElbeliaSectionReferrer fallbackGAforum
  ) {
    if (wildcards.isEmpty()) {
      return null;
    }

    String id = CollectionsKt.first(wildcards);
    id = padPostId(id);
    String childId = uri.getQueryParameter("child_id");
    String nestedPostId = childId != null ? childId : id;

    // areEqual is null-safe; nestedPostId is never null here because the padded id is used when
    // child_id is absent.
    if (Intrinsics.areEqual(nestedPostId, id)) {
      return ThreadDetailActivity.ThreadDetailIntentFactory
          .newPostIntent$default(ThreadDetailActivity.Companion, context, "", nestedPostId, source,
              false, fallbackGAforum, null, null, null, 384, null);
    } else {
      return FullPageNestedCommentActivity.factory.newIntent(context, nestedPostId, fallbackGAforum);
    }
  }

  /**
   * resolveUserIntent calls this with the whole short-link url string as threadId.
   */
  private Intent getThreadByIdIntent(
      Context context,
      String threadId,
      ElbeliaSectionReferrer fallbackGAforum
  ) {
    return ThreadDetailActivity.Companion.newIntentFromUrl(context, threadId, fallbackGAforum);
  }

  private Intent getThreadByPostIntent(
      Context context,
      Uri uri,
      ElbeliaSectionReferrer fallbackGAforum
  ) {
    // Example: ?p=123 becomes an id of 21 zeros followed by 123. A missing or blank p gives null.
    String postId = uri.getQueryParameter("p");
    if (postId == null || StringsKt.isBlank(postId)) {
      return null;
    }

    postId = padPostId(postId);
    return getThreadDetailIntent(context, postId, null, fallbackGAforum);
  }

  private Intent getThreadDetailIntent(
      Context context,
      String threadId,
      String pageTitle,
      ElbeliaSectionReferrer fallbackGAforum
  ) {
    return ThreadDetailActivity.ThreadDetailIntentFactory
        .newPostIntent$default(ThreadDetailActivity.Companion, context, "", threadId, pageTitle,
            false, fallbackGAforum, null, null, null, 384, null);
  }

  /**
   * A null sort selects SortParam.DEFAULT; any other string is wrapped as given.
   */
  private Intent getThreadWithSortIntent(
      Context context,
      String threadId,
      String sort,
      ElbeliaSectionReferrer fallbackGAforum
  ) {
    SortParam sortParam;
    if (sort == null) {
      sortParam = SortParam.DEFAULT;
    } else {
      sortParam = new SortParam(sort);
    }

    return ThreadDetailActivity.Companion
        .newIntentWithSort(context, false, "", threadId, sortParam, fallbackGAforum, null);
  }

  /**
   * Same sort fallback as getThreadWithSortIntent, plus a page number and a pinned flag.
   */
  private Intent getThreadPageIntent(
      Context context,
      String threadId,
      int threadPage,
      String sort,
      boolean pinnedPost,
      ElbeliaSectionReferrer fallbackGAforum
  ) {
    SortParam sortParam;
    if (sort == null) {
      sortParam = SortParam.DEFAULT;
    } else {
      sortParam = new SortParam(sort);
    }

    return ThreadDetailActivity.Companion
        .newIntentWithPage(context, false, threadId, threadPage, sortParam, pinnedPost,
            fallbackGAforum, null);
  }

  private Intent getThreadFromQueryIntent(
      Context context, Uri uri, ElbeliaSectionReferrer fallbackGAforum) {
    // The thread id comes from t and is padded to 24 characters; the order parameter supplies the
    // sort.
    String threadId = uri.getQueryParameter("t");
    if (threadId == null || StringsKt.isBlank(threadId)) {
      return null;
    }

    threadId = padPostId(threadId);
    String sort = uri.getQueryParameter("order");
    return getThreadWithSortIntent(context, threadId, sort, fallbackGAforum);
  }

  /**
   * The t parameter wins, and p is tried only when t is missing or blank. A null result means
   * neither was usable.
   */
  private Intent getThreadFromUri(Context context, Uri uri, ElbeliaSectionReferrer fallbackGAforum) {
    Intent intent = getThreadFromQueryIntent(context, uri, fallbackGAforum);
    if (intent == null) {
      intent = getThreadByPostIntent(context, uri, fallbackGAforum);
    }

    return intent;
  }

  /**
   * Example: wildcards ["abc", "slug", "5"] with ?order=x open thread abc on page 5, sorted by x.
   * A page of "0" or "-3" is clamped to 1, a non-number gives 1, and the second wildcard is never
   * read. The thread id is not padded.
   */
  private Intent getThreadPageFromPathIntent(Context context, List<String> wildcards, Uri uri,
      ElbeliaSectionReferrer fallbackGAforum) {
    if (wildcards.isEmpty()) {
      return null;
    }

    String threadId = CollectionsKt.first(wildcards);
    String section = wildcards.size() > 2 ? wildcards.get(2) : "";
    String sort = uri.getQueryParameter("order");
    Integer pageNo = StringsKt.toIntOrNull(section);
    int threadPage = pageNo != null ? pageNo : 1;

    threadPage = RangesKt.coerceAtLeast(threadPage, 1);
    // Only the presence of pinned_post matters; its value is ignored.
    String pinnedPost = uri.getQueryParameter("pinned_post");

    return getThreadPageIntent(context, threadId, threadPage, sort, pinnedPost != null,
        fallbackGAforum);
  }

  private Intent getMyPostIntent(Context context, String userId) {
    return MyPostActivity.newIntent(context, userId);
  }

  private Intent getAllCommunitiesIntent(Context context) {
    return CommunityIndexActivity.Companion.createIntent(context, null);
  }

  /**
   * Expects a non-empty list. The referrer is always the push notification one, whatever the
   * caller's referrer was.
   */
  private Intent getLiveChatIntent(Context context, List<String> wildcards) {
    String channelId = CollectionsKt.first(wildcards);
    return LiveChatActivity.COMPANION.createIntent(context, channelId,
        ElbeliaSectionReferrer.PushNotification.INSTANCE);
  }

  private Intent getConnectionListIntent(Context context, String userId) {
    return ConnectionListActivity.Companion.createIntent(context, userId);
  }

  /**
   * Expects a non-empty list; the first entry is the forum id and the screen opens at its
   * join-request target.
   */
  private Intent getJoinMembershipIntent(Context context, List<String> wildcards) {
    String forumId = CollectionsKt.first(wildcards);
    return MembershipActivity.Companion.createIntent(
        context, forumId,
        MembershipActivity.NavigationTarget.JOIN_REQUEST, null);
  }

  /**
   * Examples: /search?q=abc searches threads for "abc". /search/username?q=abc searches users for
   * "abc". /search/username with no q searches threads for "username". /search/forum?q=abc
   * searches threads for "abc". /search/other searches threads for "other" and ignores q. An empty
   * path with no q gives a null term.
   */
  private Intent getSearchIntent(Context context, List<String> wildcardList, Uri uri) {
    String searchTerm = null;
    // default search kind
    SearchListActivity.SearchKind searchKind = SearchListActivity.SearchKind.SEARCH_THREAD;

    if (!wildcardList.isEmpty()) {
      searchTerm = CollectionsKt.first(wildcardList);
      if (Intrinsics.areEqual(searchTerm, "forum")) {
        String queryTerm = uri.getQueryParameter("q");
        if (queryTerm != null && !StringsKt.isBlank(queryTerm)) {
          searchTerm = uri.getQueryParameter("q");
        }
      } else if (Intrinsics.areEqual(searchTerm, "username")) {
        String queryTerm = uri.getQueryParameter("q");
        if (queryTerm != null && !StringsKt.isBlank(queryTerm)) {
          searchKind = SearchListActivity.SearchKind.SEARCH_USER;
          searchTerm = uri.getQueryParameter("q");
        }
      }
    } else {
      String queryTerm = uri.getQueryParameter("q");
      if (queryTerm != null && !StringsKt.isBlank(queryTerm)) {
        searchTerm = uri.getQueryParameter("q");
      }
    }

    // sort and order are passed through raw and may be null.
    String sort = uri.getQueryParameter("sort");
    String order = uri.getQueryParameter("order");

    return searchKind == SearchListActivity.SearchKind.SEARCH_THREAD
        ? SearchListActivity.Companion.createThreadSearchIntent(context, searchTerm, sort, order)
        : SearchListActivity.Companion.createUserSearchIntent(context, searchTerm, sort, order);
  }

  @NotNull
  private Intent getEditProfileIntent(Context context, SessionService sessionService) {
    Intent intent = EditProfileActivity.navigator.createIntent(context);
    return sessionService.isLoggedIn()
        ? intent
        : LoginActivity.Companion.createIntentWithNext(context, intent);
  }

  private @NotNull Intent getBadgeListIntent(Context context) {
    return BadgeListActivity.newIntent(context);
  }

  private @NotNull Intent getComposeMessageIntent(Context context, SessionService sessionService) {
    Intent intent = ComposePrivateMessageActivity.newIntent(context);
    return sessionService.isLoggedIn()
        ? intent
        : LoginActivity.Companion.createIntentWithNext(context, intent);
  }

  /**
   * The create-thread intent is built with a null first option and both flags false, then gated on
   * login like the other builders.
   */
  private @NotNull Intent getCreateThreadIntent(Context context, SessionService sessionService) {
    Intent createThreadIntent =
        CreateThreadActivity.Companion.createTextIntentWithOptions(context,
            null, false, false);
    return sessionService.isLoggedIn()
        ? createThreadIntent
        : LoginActivity.Companion.createIntentWithNext(context, createThreadIntent);
  }

  /**
   * Short links work by path. Two or more segments starting with "u" open the profile named by the
   * second segment; two or more with any other first segment give null, which resolveUrl reports
   * as unhandled. One segment passes the whole url on as a thread id, and no segments opens the
   * main screen.
   */
  private @Nullable Intent resolveUserIntent(
      Context context,
      String url,
      SessionService sessionService,
      Uri uri,
      ElbeliaSectionReferrer fallbackGAforum
  ) {
    Intent intent = null;
    List<String> wildcardList = uri.getPathSegments();
    if (wildcardList.size() > 1) {
      if (Intrinsics.areEqual(CollectionsKt.first(wildcardList), "u")) {
        String username = wildcardList.get(1);
        intent = getProfileIntent(context, username, sessionService, fallbackGAforum);
      }
    } else if (!wildcardList.isEmpty()) {
      intent = getThreadByIdIntent(context, url, fallbackGAforum);
    } else {
      intent = getMainIntent(context);
    }

    return intent;
  }

  // ids are left-padded with zeros to 24 characters
  private @NotNull String padPostId(String postId) {
    // Ids of 24 or more characters are returned unchanged; "123" becomes 21 zeros followed by
    // "123".
    return StringsKt.padStart(postId, 24, '0');
  }

  // true when the host is not one of the forum hosts
  private boolean isForeignHost(String host) {
    // A null host is not in the list, so it counts as foreign.
    return !CollectionsKt.contains(FORUM_HOSTS, host);
  }

  /**
   * Every occurrence of postId in url is replaced with pinnedId, or with postId itself when
   * pinnedId is null, and then child_id=postId is appended. Example: ".../post/abc" with pinnedId
   * "p1" and postId "abc" becomes ".../post/p1?child_id=abc".
   */
  @NotNull
  public static final String buildPostUrl(
      @NotNull String url,
      @Nullable String pinnedId,
      @NotNull String postId
  ) {
    String baseUrl = pinnedId == null ? postId : pinnedId;
    baseUrl = StringsKt.replace(url, postId, baseUrl, false);
    return Uri.parse(baseUrl).buildUpon().appendQueryParameter("child_id", postId).build()
        .toString();
  }

  /**
   * A non-blank post id takes precedence and builds a post url; otherwise a product url is built
   * from productId. The web view is started here directly rather than returned.
   */
  private void openFjbPost(Context context, String productId, String postId) {
    String url = "https://market.community.example/";
    if (postId == null || StringsKt.isBlank(postId)) {
      url += "product/" + productId;
    } else {
      url += "post/" + postId;
    }

    Uri uri = Uri.parse(url);
    context.startActivity(getWebViewIntentForUri(context, uri));
  }

  public static void openThreadById(
      @NotNull Context context,
      int threadType,
      @NotNull String threadId,
      @NotNull String threadTitle,
      @Nullable HotTopic target,
      @NotNull ElbeliaSectionReferrer sectionReferrer,
      @Nullable ElbeliaCardStyle cardStyle,
      boolean includeSubforum
  ) {
    // Types 20 and 21 go to openFjbPost with the thread id as the product id and an empty post id,
    // so a product page loads in a web view. Every other type opens thread detail.
    if (threadType == 20 || threadType == 21) {
      // open fjb post
      INSTANCE.openFjbPost(context, threadId, "");
    } else {
      context.startActivity(
          ThreadDetailActivity.Companion
              .newIntent(context, includeSubforum, threadTitle, threadId, threadType,
                  target, sectionReferrer, cardStyle));
    }
  }

  // Default-argument bridge: bit 0x10 drops the target, bit 0x40 drops the card style.
  public static void openThreadById$default(
      Context context,
      int threadType,
      String threadId,
      String threadTitle,
      HotTopic target,
      ElbeliaSectionReferrer sectionReferrer,
      ElbeliaCardStyle cardStyle,
      boolean includeSubforum,
      int mask,
      Object marker
  ) {
    openThreadById(context, threadType, threadId, threadTitle, (mask & 0x10) != 0 ? null : target,
        sectionReferrer, (mask & 0x40) != 0 ? null : cardStyle, includeSubforum);
  }

  public static void openThread(
      @NotNull Context context,
      int threadType,
      @NotNull String postId,
      @Nullable String isQuoteedPostWithChildPost,
      @NotNull String threadTitle,
      @NotNull ElbeliaSectionReferrer sectionReferrer
  ) {
    // Types 20 and 21 load the post url in a web view.
    if (threadType == 21 || threadType == 20) {
      // open fjb post
      INSTANCE.openFjbPost(context, "", postId);
    } else {
      // A null or empty flag opens thread detail at the post; any non-empty value opens the nested
      // comment page for the same id. The id is not padded on either path.
      if (isQuoteedPostWithChildPost == null || isQuoteedPostWithChildPost.length() == 0) {
        context.startActivity(
            ThreadDetailActivity.ThreadDetailIntentFactory.newPostIntent$default(
                ThreadDetailActivity.Companion, context, threadTitle, postId, null, false,
                sectionReferrer, null, null, null, 384, null));
      } else {
        context.startActivity(
            FullPageNestedCommentActivity.factory
                .newIntent(context, postId, sectionReferrer));
      }
    }
  }

  /**
   * The static bridges from here on let route handlers in this package reach the private builders;
   * each forwards to the same-named method on the router it is given.
   */
  public static Intent access$getComposeMessageIntent(UriRouter router, Context context,
      SessionService sessionService) {
    return router.getComposeMessageIntent(context, sessionService);
  }

  public static Intent access$getCreateThreadIntent(UriRouter router, Context context,
      SessionService sessionService) {
    return router.getCreateThreadIntent(context, sessionService);
  }

  public static Intent access$getDraftListIntent(UriRouter router, Context context,
      SessionService sessionService) {
    return router.getDraftListIntent(context, sessionService);
  }

  public static Intent access$getEditProfileIntent(UriRouter router, Context context,
      SessionService sessionService) {
    return router.getEditProfileIntent(context, sessionService);
  }

  public static Intent access$getMessageListIntent(UriRouter router, Context context,
      SessionService sessionService) {
    return router.getMessageListIntent(context, sessionService);
  }

  public static Intent access$getQuotedPostsIntent(UriRouter router, Context context,
      SessionService sessionService) {
    return router.getQuotedPostsIntent(context, sessionService);
  }

  public static Intent access$getSubscribeListIntent(UriRouter router, Context context,
      SessionService sessionService) {
    return router.getSubscribeListIntent(context, sessionService);
  }

  public static Intent access$getPostNestedIntent(UriRouter router, Uri uri, Context context,
      List<String> wildcards, String source, ElbeliaSectionReferrer fallbackGAforum) {
    return router.getPostNestedIntent(uri, context, wildcards, source, fallbackGAforum);
  }

  public static Intent access$getForumIntent(UriRouter router, Context context,
      List<String> wildcards, Uri uri, ElbeliaSectionReferrer fallbackGAforum) {
    return router.getForumIntent(context, wildcards, uri, fallbackGAforum);
  }

  public static Intent access$getThreadDetailIntent(UriRouter router, Context context,
      String threadId, String pageTitle, ElbeliaSectionReferrer fallbackGAforum) {
    return router.getThreadDetailIntent(context, threadId, pageTitle, fallbackGAforum);
  }

  public static Intent access$getThreadByPostIntent(UriRouter router, Context context, Uri uri,
      ElbeliaSectionReferrer fallbackGAforum) {
    return router.getThreadByPostIntent(context, uri, fallbackGAforum);
  }

  public static Intent access$getThreadWithSortIntent(UriRouter router, Context context,
      String threadId, String sort, ElbeliaSectionReferrer fallbackGAforum) {
    return router.getThreadWithSortIntent(context, threadId, sort, fallbackGAforum);
  }

  public static Intent access$getThreadFromUri(UriRouter router, Context context, Uri uri,
      ElbeliaSectionReferrer fallbackGAforum) {
    return router.getThreadFromUri(context, uri, fallbackGAforum);
  }

  public static Intent access$getThreadPageFromPathIntent(UriRouter router, Context context,
      List<String> wildcards, Uri uri, ElbeliaSectionReferrer fallbackGAforum) {
    return router.getThreadPageFromPathIntent(context, wildcards, uri, fallbackGAforum);
  }

  public static Intent access$getMyPostIntent(UriRouter router, Context context, String userId) {
    return router.getMyPostIntent(context, userId);
  }

  public static Intent access$getAllCommunitiesIntent(UriRouter router, Context context) {
    return router.getAllCommunitiesIntent(context);
  }

  public static Intent access$getLiveChatIntent(UriRouter router, Context context,
      List<String> wildcards) {
    return router.getLiveChatIntent(context, wildcards);
  }

  public static Intent access$getConnectionListIntent(UriRouter router, Context context,
      String userId) {
    return router.getConnectionListIntent(context, userId);
  }

  public static Intent access$getJoinMembershipIntent(UriRouter router, Context context,
      List<String> wildcards) {
    return router.getJoinMembershipIntent(context, wildcards);
  }

  public static Intent access$getSearchIntent(UriRouter router, Context context,
      List<String> wildcardsList, Uri uri) {
    return router.getSearchIntent(context, wildcardsList, uri);
  }

  public static Intent access$getProfileIntent(UriRouter router, Context context, String userId,
      SessionService session, ElbeliaSectionReferrer fallbackGAforum) {
    return router.getProfileIntent(context, userId, session, fallbackGAforum);
  }

  public static Intent access$getBadgeListIntent(UriRouter router, Context context) {
    return router.getBadgeListIntent(context);
  }

  public static Intent access$getProfileByUsernameIntent(UriRouter router, Context context,
      String userId, ElbeliaSectionReferrer fallbackGAforum) {
    return router.getProfileByUsernameIntent(context, userId, fallbackGAforum);
  }

  public static Intent access$getMainIntent(UriRouter router, Context context) {
    return router.getMainIntent(context);
  }

  public static Intent access$getHotThreadIntent(UriRouter router, Context context) {
    return router.getHotThreadIntent(context);
  }

  /**
   * Forwards to getPmIntent, where the threadId argument is used as the private message
   * conversation id.
   */
  public static Intent getMainSectionIntent(UriRouter router, Context context,
      SessionService sessionService, String threadId) {
    return router.getPmIntent(context, sessionService, threadId);
  }

  /**
   * Immutable bundle of what route handlers need: the context for building intents, the session
   * for login and current-user checks, and an optional source. Among the shown routes, only
   * PostRoute and ShowPostRoute read the source.
   */
  public static final class RouteNavigator {

    @Nullable
    private final String source;
    @NotNull
    private final Context context;
    @NotNull
    private final SessionService sessionService;

    public RouteNavigator(@Nullable String source, @NotNull Context context,
        @NotNull SessionService sessionService) {
      this.source = source;
      this.context = context;
      this.sessionService = sessionService;
    }

    @NotNull
    public final Context getContext() {
      return context;
    }

    @Nullable
    public final String getSource() {
      return source;
    }

    @NotNull
    public final SessionService getSessionService() {
      return sessionService;
    }
  }
}
