/*
 * Gathers the services a thread detail screen needs behind one injected object, and mostly
 * forwards each call unchanged to one of them. Thread and post lookups go to ForumThreadService,
 * reputation, ignore and permission calls to UserRepositoryFacade, session facts to SessionService
 * and SessionStorage, and membership to SubscribeService. Results come back as Resource2 values,
 * RxJava 1 Observables or plain values read at call time, and the RxJava 2 stream from
 * SearchService is bridged to RxJava 1 so callers see one Observable type. The only logic of its
 * own is the image link check, which tests a URL against two static patterns that the Companion
 * also exposes; every field is final and set once by the constructor.
 */
package com.elbelia.forum.feature.thread.detail;

import android.net.Uri;

import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityMembershipStatus;
import com.elbelia.forum.model.CommunityPermission;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.User;

import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import unnamed.LiveChatInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FollowResult;
import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.BackpressureStrategy;
import unnamed.ForumThread;
import unnamed.ForumThreadService;
import unnamed.GeneralService;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LastVisitedCommunityUseCase;
import unnamed.Resource2;
import rx.Observable;
import unnamed.SearchService;
import unnamed.SessionService;
import unnamed.SessionStorage;
import unnamed.SubscribeService;
import unnamed.ThemeManager;
import unnamed.UserRepositoryFacade;
import unnamed.UserStorage;
import unnamed.VoteResponse;

/**
 * Not final, so ThreadDetailInteractor extends it; because the fields below are private, the
 * subclass reaches forumThreadService only through getForumThreadService.
 */
public class ThreadDetailBaseInteractor {
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int PAGE_SIZE = 8;
    /**
     * Matches only the whole host: elbelia.co.id, elbelia.id or elbelia.com, optionally with any
     * subdomains. For example, m.elbelia.co.id matches, while elbelia.co.id.example.com does not
     * because of the $ anchor.
     */
    private static final Pattern elbeliaUrlPattern = Pattern.compile("(.+\\.)*kaskus((\\.co)?\\.id|\\.com)$");
    /**
     * Used with matches(), so the whole string must fit: at least one character, a dot, then one
     * of five lower-case extensions at the very end. For example "cat.png" matches, while
     * "cat.PNG" and "cat.png.txt" do not, and ".png" fails too because .+ needs a character before
     * the dot.
     */
    private static final Pattern imageUrlPattern = Pattern.compile(".+\\.(gif|jpg|jpeg|webp|png)");
    /**
     * All ten collaborators are injected and never reassigned; ThreadDetailInteractor keeps its
     * own references to four of them, the same objects, because these fields are private.
     */
    @NotNull
    private final ForumThreadService forumThreadService;
    @NotNull
    private final SessionService sessionService;
    @NotNull
    private final SessionStorage sessionStorage;
    @NotNull
    private final ThemeManager themeManager;
    @NotNull
    private final UserRepositoryFacade userService;
    @NotNull
    private final UserStorage userStorage;
    @NotNull
    private final GeneralService generalService;
    @NotNull
    private final LastVisitedCommunityUseCase lastVisitedCommunityUseCase;
    @NotNull
    private final SearchService searchService;
    @NotNull
    private final SubscribeService subscribeService;

    /**
     * Every argument is checked before any field is assigned, so a null fails at once with an
     * exception that names the parameter and no instance is returned.
     */
    @Inject
    public ThreadDetailBaseInteractor(
      @NotNull ForumThreadService forumThreadService,
      @NotNull SessionService sessionService,
      @NotNull SessionStorage sessionStorage,
      @NotNull ThemeManager themeManager,
      @NotNull UserRepositoryFacade userService,
      @NotNull UserStorage userStorage,
      @NotNull GeneralService generalService,
      @NotNull LastVisitedCommunityUseCase lastVisitedCommunityUseCase,
      @NotNull SearchService searchService,
      @NotNull SubscribeService subscribeService
   ) {
      Intrinsics.checkNotNullParameter(forumThreadService, "forumThreadService");
      Intrinsics.checkNotNullParameter(sessionService, "sessionService");
      Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
      Intrinsics.checkNotNullParameter(themeManager, "themeManager");
      Intrinsics.checkNotNullParameter(userService, "userService");
      Intrinsics.checkNotNullParameter(userStorage, "userStorage");
      Intrinsics.checkNotNullParameter(generalService, "generalService");
      Intrinsics.checkNotNullParameter(lastVisitedCommunityUseCase, "lastVisitedCommunityUseCase");
      Intrinsics.checkNotNullParameter(searchService, "searchService");
      Intrinsics.checkNotNullParameter(subscribeService, "subscribeService");
      this.forumThreadService = forumThreadService;
      this.sessionService = sessionService;
      this.sessionStorage = sessionStorage;
      this.themeManager = themeManager;
      this.userService = userService;
      this.userStorage = userStorage;
      this.generalService = generalService;
      this.lastVisitedCommunityUseCase = lastVisitedCommunityUseCase;
      this.searchService = searchService;
      this.subscribeService = subscribeService;
   }

   /**
    * Static accessors that hand the private patterns to Companion, whose getters call them.
    */
   public static final Pattern access$getImageUrlPattern$cp() {
      return imageUrlPattern;
   }

   public static final Pattern access$getElbeliaUrlPattern$cp() {
      return elbeliaUrlPattern;
   }

   /**
    * Protected so the subclass can reach the private service; it returns the same instance on
    * every call.
    */
   @NotNull
   protected final ForumThreadService getForumThreadService() {
      return this.forumThreadService;
   }

   @NotNull
   public final Resource2<ForumThread> getThreadByPost(@NotNull String postId, boolean ignoreResponseCache, boolean saveToCache, boolean force) {
      Intrinsics.checkNotNullParameter(postId, "postId");
      return this.forumThreadService.getThreadByPost(postId, ignoreResponseCache, saveToCache, force);
   }

   @NotNull
   public final Resource2<CommunityPermission> getCommunityPermission(@NotNull String communityId) {
      Intrinsics.checkNotNullParameter(communityId, "communityId");
      return this.userService.getCommunityPermission(communityId);
   }

   @NotNull
   public final String getUsername() {
      return this.sessionService.getUsername();
   }

   @NotNull
   public final Observable<FollowResult> ignoreUser(@NotNull String userId) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      return this.userService.ignoreUserObservable(userId);
   }

   public final boolean isLoggedIn() {
      return this.sessionStorage.isEnabled();
   }

   public final boolean isSessionActive() {
      return this.sessionService.isLoggedIn();
   }

   public final boolean isFirstLaunch() {
      return this.sessionStorage.isVisible();
   }

   public final boolean isDarkTheme() {
      return this.themeManager.isNightModeActive();
   }

   /**
    * Derived from the stored scale percentage through ThreadTextScale.fromPercentage, even though the
    * method name speaks of sort order.
    */
   @NotNull
   public final ThreadTextScale getThreadSortOrder() {
      return ThreadTextScale.Companion.fromPercentage(this.sessionStorage.getScale());
   }

   @NotNull
   public final Observable<LiveChatInfo> getAppConfig() {
      return this.generalService.getForumSettings();
   }

   @NotNull
   public final Observable<CommunityMembershipStatus> getCommunityMembershipStatus(@NotNull String communityId) {
      Intrinsics.checkNotNullParameter(communityId, "communityId");
      return this.subscribeService.getMembershipStatus(communityId);
   }

   @NotNull
   public final Resource2<Boolean> getPostReportStatus(@NotNull String postId) {
      Intrinsics.checkNotNullParameter(postId, "postId");
      return this.forumThreadService.isPostSaved(postId);
   }

   /**
    * Runs synchronously on the caller's thread; the subclass's thread click listener feeds the
    * same use case with a Category it builds from a ForumThread.
    */
   public final void saveLastVisitedCommunity(@NotNull Category category) {
      Intrinsics.checkNotNullParameter(category, "category");
      this.lastVisitedCommunityUseCase.updateLastVisitedCommunities(category);
   }

   /**
    * Passes the fixed value 10 along with the name and bridges the RxJava 2 stream to RxJava 1;
    * with BackpressureStrategy.ERROR, a subscriber that requests fewer items than arrive gets a
    * MissingBackpressureException instead of buffered items.
    */
   @NotNull
   public final Observable<List<User>> searchUsers(@NotNull String username) {
      Intrinsics.checkNotNullParameter(username, "username");
      return RxJavaInterop.toV1Observable(this.searchService.searchUsers(username, 10), BackpressureStrategy.ERROR);
   }

   @NotNull
   public final Resource2<Boolean> isPostSaved(@NotNull String postId) {
      Intrinsics.checkNotNullParameter(postId, "postId");
      return this.forumThreadService.isPostReported(postId);
   }

   @NotNull
   public final String getSessionId() {
      return this.sessionService.getSessionId();
   }

   @NotNull
   public final String getSessionToken() {
      return this.sessionService.getToken();
   }

   @NotNull
   public final Resource2<List<String>> getPostStatuses(@NotNull List<String> postIds) {
      Intrinsics.checkNotNullParameter(postIds, "postIds");
      return this.forumThreadService.filterThreadIdsByState(postIds);
   }

   @NotNull
   public final Resource2<List<String>> getPostSaveStatuses(@NotNull List<String> postIds) {
      Intrinsics.checkNotNullParameter(postIds, "postIds");
      return this.forumThreadService.filterPostIdsForUser(postIds);
   }

   @NotNull
   public final Resource2<List<String>> getPostLikeStatuses(@NotNull List<String> postIds) {
      Intrinsics.checkNotNullParameter(postIds, "postIds");
      return this.forumThreadService.filterThreadIdsByChannel(postIds);
   }

   @NotNull
   public final Resource2<Boolean> isPostLiked(@NotNull String postId) {
      Intrinsics.checkNotNullParameter(postId, "postId");
      return this.forumThreadService.isPostPinned(postId);
   }

   @NotNull
   public final Resource2<Boolean> isPostDisliked(@NotNull String postId) {
      Intrinsics.checkNotNullParameter(postId, "postId");
      return this.forumThreadService.checkPostHidden(postId);
   }

   /**
    * Wrapped in defer, so the URL is parsed only when someone subscribes, again on each
    * subscription and on the subscribing thread; each subscription gets exactly one Boolean and
    * then completion.
    */
   @NotNull
   public final Observable<Boolean> isImageUrl(@NotNull String url) {
      Intrinsics.checkNotNullParameter(url, "url");
      Observable deferred = Observable.defer(() -> isImageUrl$checkImageUrl(url));
      Intrinsics.checkNotNullExpressionValue(deferred, "defer(...)");
      return deferred;
   }

   @NotNull
   public final Observable<VoteResponse> giveNegativeReputation(@NotNull String postId) {
      Intrinsics.checkNotNullParameter(postId, "postId");
      return this.userService.giveNegativeReputationObservable(postId);
   }

   @NotNull
   public final Observable<VoteResponse> giveReputation(@NotNull String postId) {
      Intrinsics.checkNotNullParameter(postId, "postId");
      return this.userService.giveReputationObservable(postId);
   }

   @NotNull
   public final Resource2<Post> getPost(@NotNull String postId) {
      Intrinsics.checkNotNullParameter(postId, "postId");
      // The three trailing arguments take their defaults (null), so only postId is given.
      return this.forumThreadService.getPost(postId, null, null, null);
   }

   /**
    * A null verification flag counts as not verified, so the result is true both for false and for
    * null; verified ^ true is plain negation. For example, isVerified() giving null sets verified
    * to false and the method returns true.
    */
   public final boolean isNotVerified() {
      Boolean flag = this.sessionService.isVerified();
      boolean verified;
      if (flag != null) {
         verified = flag;
      } else {
         verified = false;
      }

      return verified ^ true;
   }

   // true only for an image file hosted on a elbelia domain
   private static final Observable isImageUrl$checkImageUrl(String url) {
      Intrinsics.checkNotNullParameter(url, "$url");
      // Uri.parse does not validate the text; for a relative link such as "img/a.png" getHost is
      // null, so the result is false before any path check.
      Uri uri = Uri.parse(url);
      String host = uri.getHost();
      if (host == null || !elbeliaUrlPattern.matcher(host).matches()) {
         return Observable.just(Boolean.FALSE);
      } else {
         // Only the last path segment is tested, so query and fragment are ignored: for a matching
         // host with path /a/b.jpg?size=2 the segment is "b.jpg" and the result is true, while a
         // URL with no path at all gives a null segment and false.
         String lastPathSegment = uri.getLastPathSegment();
         return Observable.just(Boolean.valueOf(lastPathSegment != null && imageUrlPattern.matcher(lastPathSegment).matches()));
      }
   }

   /**
    * Exposes the two patterns to code outside the class through the single instance in the static
    * Companion field; the marker constructor only forwards to the private one.
    */
   public static final class Companion {
      private Companion() {
      }

      @NotNull
      public final Pattern getImagePattern() {
         return ThreadDetailBaseInteractor.access$getImageUrlPattern$cp();
      }

      @NotNull
      public final Pattern getElbeliaPattern() {
         return ThreadDetailBaseInteractor.access$getElbeliaUrlPattern$cp();
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
