/*
 * Extends the base interactor with what a thread page adds: loading a thread, its posts and
 * related threads through ForumThreadService, posting replies, resolving short links, subscribing,
 * and remembering pages. Two kinds of page memory are kept apart: SavedPagesStorage holds saved
 * pages and records read through deferred Observables, while the AuthDataSource field stores the
 * last visited page through methods that take a Continuation. One thread click listener is built
 * in the constructor and handed out by getThreadClickListener, so all callers share an instance
 * that records the clicked thread's community as last visited. Four collaborators are held both
 * here and in the base class, always as the same objects passed to super.
 */
package com.elbelia.forum.feature.thread.detail;

import com.elbelia.core.data.model.form.PostForm;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.param.SortParam;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActionResponse;
import unnamed.AuthDataSource;
import unnamed.AuthToken;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import unnamed.CreatePostResponse;
import unnamed.ForumThread;
import unnamed.ForumThreadService;
import kotlin.jvm.functions.Function1;
import unnamed.GeneralService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.LastVisitedCommunityUseCase;
import unnamed.Page;
import unnamed.PagingParam;
import unnamed.Record;
import unnamed.Resource2;
import rx.Observable;
import unnamed.SavedPagesStorage;
import unnamed.SearchService;
import unnamed.SessionService;
import unnamed.SessionStorage;
import unnamed.ShortUrlService;
import unnamed.SubscribeService;
import unnamed.ThemeManager;
import kotlin.Unit;
import unnamed.UserRepositoryFacade;
import unnamed.UserStorage;

public final class ThreadDetailInteractor extends ThreadDetailBaseInteractor {
    @NotNull
    private final ShortUrlService shortUrlService;
    /**
     * Same instances the constructor also passes to super; kept here because the base class fields
     * are private.
     */
    @NotNull
    private final SubscribeService subscribeService;
    @NotNull
    private final SessionService sessionService;
    @NotNull
    private final UserRepositoryFacade userService;
    @NotNull
    private final LastVisitedCommunityUseCase lastVisitedCommunityUseCase;
    @NotNull
    private final SavedPagesStorage mySavedPagesStorage;
    @NotNull
    private final AuthDataSource threadLastVisitPageDao;
    /**
     * Created once in the constructor and never replaced, so every getThreadClickListener call
     * returns this same object.
     */
    @NotNull
    private final Function1<ForumThread, Unit> threadListener;

    @Inject
    public ThreadDetailInteractor(
      @NotNull ForumThreadService forumThreadService,
      @NotNull ShortUrlService shortUrlService,
      @NotNull SubscribeService subscribeService,
      @NotNull SessionService sessionService,
      @NotNull SessionStorage sessionStorage,
      @NotNull ThemeManager themeManager,
      @NotNull UserRepositoryFacade userService,
      @NotNull UserStorage userStorage,
      @NotNull GeneralService generalService,
      @NotNull LastVisitedCommunityUseCase lastVisitedCommunityUseCase,
      @NotNull SavedPagesStorage mySavedPagesStorage,
      @NotNull SearchService searchService,
      @NotNull AuthDataSource threadLastVisitPageDao
   ) {
      // Java requires super first, so the base class null-checks its ten shared arguments before
      // this constructor checks all thirteen and sets its own fields.
      super(
         forumThreadService,
         sessionService,
         sessionStorage,
         themeManager,
         userService,
         userStorage,
         generalService,
         lastVisitedCommunityUseCase,
         searchService,
         subscribeService
      );
      Intrinsics.checkNotNullParameter(forumThreadService, "forumThreadService");
      Intrinsics.checkNotNullParameter(shortUrlService, "shortUrlService");
      Intrinsics.checkNotNullParameter(subscribeService, "subscribeService");
      Intrinsics.checkNotNullParameter(sessionService, "sessionService");
      Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
      Intrinsics.checkNotNullParameter(themeManager, "themeManager");
      Intrinsics.checkNotNullParameter(userService, "userService");
      Intrinsics.checkNotNullParameter(userStorage, "userStorage");
      Intrinsics.checkNotNullParameter(generalService, "generalService");
      Intrinsics.checkNotNullParameter(lastVisitedCommunityUseCase, "lastVisitedCommunityUseCase");
      Intrinsics.checkNotNullParameter(mySavedPagesStorage, "mySavedPagesStorage");
      Intrinsics.checkNotNullParameter(searchService, "searchService");
      Intrinsics.checkNotNullParameter(threadLastVisitPageDao, "threadLastVisitPageDao");
      this.shortUrlService = shortUrlService;
      this.subscribeService = subscribeService;
      this.sessionService = sessionService;
      this.userService = userService;
      this.lastVisitedCommunityUseCase = lastVisitedCommunityUseCase;
      this.mySavedPagesStorage = mySavedPagesStorage;
      this.threadLastVisitPageDao = threadLastVisitPageDao;
      // A local class so it can use the enclosing instance; it reads the use case through the
      // static accessor below instead of the private field.
      final class ThreadClickListener extends Lambda implements Function1 {
         /**
          * Builds a Category that carries only the thread's category id, name and icon plus its
          * channel id and name, and stores it as the last visited community on the caller's
          * thread.
          */
         public final void handleThreadClick(@NotNull ForumThread it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // the null arguments take their defaults
            ThreadDetailInteractor.getLastVisitedCommunityUseCase$p(ThreadDetailInteractor.this)
               .updateLastVisitedCommunities(Category.Companion.create(null,
                  it.getCategory().getId(),
                  it.getCategory().getName(),
                  it.getCategory().getIcon(),
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  it.getChannelId(),
                  it.getChannelName(),
                  null,
                  null,
                  null));
         }

         @Override
         public Object invoke(Object thread) {
            // Bridges the generic Function1 call to the typed handler. An argument that is not a
            // ForumThread causes a ClassCastException.
            this.handleThreadClick((ForumThread) thread);
            return Unit.INSTANCE;
         }

         ThreadClickListener() {
            // Arity 1, matching the single ForumThread argument that invoke receives.
            super(1);
         }
      }
      this.threadListener = new ThreadClickListener();
   }

   /**
    * Lets the local listener class read the private use case field.
    */
   public static final LastVisitedCommunityUseCase getLastVisitedCommunityUseCase$p(ThreadDetailInteractor $this) {
      return $this.lastVisitedCommunityUseCase;
   }

   /**
    * Deferred, so the storage read happens at subscription time on the subscribing thread rather
    * than when the Observable is built; each new subscription reads again and so sees savePage
    * calls made in between.
    */
   @NotNull
   public final Observable<Integer> getSavedPage(@NotNull String threadId, int page) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      ThreadDetailInteractor self = this;
      Observable deferred = Observable.defer(() -> loadSavedPage(self, threadId, page));
      Intrinsics.checkNotNullExpressionValue(deferred, "defer(...)");
      return deferred;
   }

   @NotNull
   public final Resource2<String> resolveShortUrl(@NotNull String shortUrlLastPathSegment) {
      Intrinsics.checkNotNullParameter(shortUrlLastPathSegment, "shortUrlLastPathSegment");
      return this.shortUrlService.resolveShortUrl(shortUrlLastPathSegment);
   }

   /**
    * The three thread detail fetchers take the same arguments and differ only in the
    * ForumThreadService method they call: getThreadById here, getThreadSummary for the Fresh
    * variant and getThread for the Cached one.
    */
   @NotNull
   public final Resource2<ForumThread> fetchThreadDetail(@NotNull String threadId, boolean ignoreResponseCache, boolean saveToCache, boolean force) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      return this.getForumThreadService().getThreadById(threadId, ignoreResponseCache, saveToCache, force);
   }

   @NotNull
   public final Resource2<ForumThread> fetchThreadDetailFresh(@NotNull String threadId, boolean ignoreResponseCache, boolean saveToCache, boolean force) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      return this.getForumThreadService().getThreadSummary(threadId, ignoreResponseCache, saveToCache, force);
   }

   @NotNull
   public final Function1<ForumThread, Unit> getThreadClickListener() {
      return this.threadListener;
   }

   @NotNull
   public final Resource2<ForumThread> fetchThreadDetailCached(@NotNull String threadId, boolean ignoreResponseCache, boolean saveToCache, boolean force) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      return this.getForumThreadService().getThread(threadId, ignoreResponseCache, saveToCache, force);
   }

   /**
    * Returns whatever the DAO returns, either the result or the coroutine suspension marker; when
    * it suspends, the stored AuthToken arrives later through the Continuation.
    */
   @Nullable
   public final Object loadLastVisitPage(@NotNull String threadId, @NotNull Continuation<? super AuthToken> $completion) {
      return this.threadLastVisitPageDao.loadLastVisitPage(threadId, $completion);
   }

   @NotNull
   public final Resource2<List<Post>> fetchThreadPosts(@NotNull String threadId, boolean ignoreResponseCache, boolean saveToCache, boolean force) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      return this.getForumThreadService().getThreadPostList(threadId, ignoreResponseCache, saveToCache, force);
   }

   /**
    * Paging and sort values are passed through unchanged, together with the same three cache flags
    * as the other fetchers.
    */
   @NotNull
   public final Resource2<Page<Post>> fetchThreadPostsPaged(
      @NotNull String threadId,
      @NotNull PagingParam pagingParam,
      @NotNull SortParam sortParam,
      boolean ignoreResponseCache,
      boolean saveToCache,
      boolean force
   ) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
      Intrinsics.checkNotNullParameter(sortParam, "sortParam");
      return this.getForumThreadService().getThreadPosts(threadId, pagingParam, sortParam, ignoreResponseCache, saveToCache, force);
   }

   @NotNull
   public final Resource2<List<ForumThread>> fetchThreadList(@NotNull String threadId) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      return this.getForumThreadService().getForumThreads(threadId);
   }

   /**
    * The username is read when this method is called, not when the Observable is subscribed, so a
    * kept Observable still asks for the user who was logged in at that moment.
    */
   @NotNull
   public final Observable<User> getCurrentUser() {
      return this.userService.getUserByUsername(this.sessionService.getUsername());
   }

   @NotNull
   public final String getCurrentUserId() {
      return this.userService.getCurrentUserId();
   }

   /**
    * Intrinsics.areEqual is null-safe, so a session with no user id gives false for any given id
    * instead of throwing.
    */
   public final boolean isSessionUser(@NotNull String userId) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      return Intrinsics.areEqual(this.sessionService.getUserId(), userId);
   }

   /**
    * Synchronous, unlike getSavedPage, which reads the same storage only on subscription.
    */
   public final boolean isPageSaved(@NotNull String threadId, int page) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      return this.mySavedPagesStorage.isPageSaved(threadId, page);
   }

   /**
    * Bridges the RxJava 2 result to RxJava 1 with BackpressureStrategy.ERROR, as searchUsers in
    * the base class does.
    */
   @NotNull
   public final Observable<CreatePostResponse> createPost(@NotNull String threadId, @NotNull PostForm postForm) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      Intrinsics.checkNotNullParameter(postForm, "postForm");
      return hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Observable(this.getForumThreadService().createPostObservable(threadId, postForm), io.reactivex.BackpressureStrategy.ERROR);
   }

   /**
    * Deferred like getSavedPage, but keyed by the whole ForumThread and emitting a Record; the
    * read happens on each subscription.
    */
   @NotNull
   public final Observable<Record> getSavedThreadPage(@NotNull ForumThread thread, int page) {
      Intrinsics.checkNotNullParameter(thread, "thread");
      ThreadDetailInteractor self = this;
      Observable deferred = Observable.defer(() -> loadSavedThreadPage(self, thread, page));
      Intrinsics.checkNotNullExpressionValue(deferred, "defer(...)");
      return deferred;
   }

   /** Saves a page of a thread among the saved pages. */
   public final void savePage(@NotNull Record record) {
      this.mySavedPagesStorage.savePage(record);
   }

   /**
    * Caches the thread synchronously and returns Unit at once, so despite the Continuation
    * parameter it never suspends and never uses the continuation.
    */
   @Nullable
   public final Object saveThread(@NotNull ForumThread thread, @NotNull Continuation<? super Unit> $completion) {
      this.getForumThreadService().cacheThread(thread);
      return Unit.INSTANCE;
   }

   @Nullable
   public final Object saveLastVisitPage(@NotNull String threadId, int page, @NotNull Continuation<? super Unit> $completion) {
      // Packs threadId and page into one AuthToken, for example ("123", 4). If the DAO suspends,
      // the suspension marker is passed up so the coroutine resumes later; otherwise the DAO's own
      // value is dropped and Unit is returned.
      Object result = this.threadLastVisitPageDao.saveLastVisitPage(new AuthToken(threadId, page), $completion);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   @NotNull
   public final Observable<ActionResponse> subscribeThread(@NotNull String threadId) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      return this.subscribeService.subscribeThread(threadId);
   }

   @NotNull
   public final Observable<ActionResponse> unsubscribeThread(@NotNull String threadId) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      return this.subscribeService.unsubscribeThread(threadId);
   }

   /**
    * Runs inside defer, so this is where the storage read actually happens; Observable.just then
    * emits that one value and completes.
    */
   private static final Observable loadSavedPage(ThreadDetailInteractor $receiver, String threadId, int page) {
      Intrinsics.checkNotNullParameter($receiver, "this$0");
      Intrinsics.checkNotNullParameter(threadId, "$threadId");
      return Observable.just($receiver.mySavedPagesStorage.getSavedPage(threadId, page));
   }

   /**
    * Same shape as loadSavedPage, but the lookup is by ForumThread and page.
    */
   private static final Observable loadSavedThreadPage(ThreadDetailInteractor $receiver, ForumThread thread, int page) {
      Intrinsics.checkNotNullParameter($receiver, "this$0");
      Intrinsics.checkNotNullParameter(thread, "$thread");
      return Observable.just($receiver.mySavedPagesStorage.getSavedThreadPage(thread, page));
   }
}
