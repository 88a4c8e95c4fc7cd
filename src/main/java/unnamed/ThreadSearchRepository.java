/*
 * Puts session flags, community membership, a user call and thread search behind one class, and
 * returns RxJava 1 Observables run through the shared scheduler transformer. Session flags are
 * read from and written to SessionStorage, while login state comes from SessionService.
 * searchThread adapts an RxJava 2 stream from SearchService, drops null results and then applies
 * the schedulers. The class keeps no state beyond its injected services, so its methods can be
 * called in any order.
 */
package unnamed;

import com.elbelia.forum.model.CommunityMembershipStatus;
import com.elbelia.forum.model.param.SortParam;

import java.util.Set;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import rx.Observable;
import rx.subscriptions.Subscriptions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public class ThreadSearchRepository {
   @NotNull
   private SearchService searchService;
   @NotNull
   private final SubscribeService subscribeService;
   @NotNull
   private SessionService sessionService;
   @NotNull
   private SessionStorage sessionStorage;
   @NotNull
   private UserRepositoryFacade userService;
   @NotNull
   private ObservableTransformerProvider schedulerComposer;

   /**
    * Kotlin default-argument bridge: each set bit in mask replaces that argument with its default,
    * bit 1 making query null, bit 2 making categoryIds null and bit 16 making searchFlag false;
    * bits 4 and 8 are not checked. For example, mask 19 (1+2+16) calls searchThread(null, null,
    * cursorParam, sortParam, false).
    */
   public static Observable searchThread$default(ThreadSearchRepository repository, String query, Set categoryIds, PageRequest cursorParam, SortParam sortParam, boolean searchFlag, int mask, Object marker) {
      if(marker != null) {
         // A non-null marker only comes with super calls, which this bridge rejects.
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchThread");
      } else {
         if((mask & 1) != 0) {
            query = null;
         }

         if((mask & 2) != 0) {
            categoryIds = null;
         }

         if((mask & 16) != 0) {
            searchFlag = false;
         }

         return repository.searchThread(query, categoryIds, cursorParam, sortParam, searchFlag);
      }
   }

   /**
    * Lets a Kotlin Function1 serve as an RxJava filter; the cast requires the function to return a
    * Boolean.
    */
   private static final Boolean invokeAsBoolean(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      return (Boolean)function.invoke(value);
   }

   @Inject
   public ThreadSearchRepository(@NotNull SearchService searchService, @NotNull SubscribeService subscribeService, @NotNull SessionService sessionService, @NotNull SessionStorage sessionStorage, @NotNull UserRepositoryFacade userService, @NotNull ObservableTransformerProvider schedulerComposer) {
      Intrinsics.checkNotNullParameter(searchService, "searchService");
      Intrinsics.checkNotNullParameter(subscribeService, "subscribeService");
      Intrinsics.checkNotNullParameter(sessionService, "sessionService");
      Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
      Intrinsics.checkNotNullParameter(userService, "userService");
      Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
      this.searchService = searchService;
      this.subscribeService = subscribeService;
      this.sessionService = sessionService;
      this.sessionStorage = sessionStorage;
      this.userService = userService;
      this.schedulerComposer = schedulerComposer;
   }

   public final int getSessionAttempts() {
      // Reads the count from storage on every call; nothing is cached here.
      return this.sessionStorage.getRetryCount();
   }

   @NotNull
   public final Observable<FollowResult> getUser(@NotNull String userId) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      // Emits the result of the user service's ignoreUserObservable for userId, moved onto the
      // schedulers set by the shared transformer.
      Observable result = this.userService.ignoreUserObservable(userId).compose(this.schedulerComposer.getTransformer());
      Intrinsics.checkNotNullExpressionValue(result, "compose(...)");
      return result;
   }

   /**
    * Remember-me is read from the storage's backup flag but written through setAutoSync in
    * setRememberMe, so the reader and the writer use different storage members.
    */
   public final boolean isRememberMe() {
      return this.sessionStorage.isBackupEnabled();
   }

   public final boolean isGuest() {
      // Guest state comes from SessionStorage, while isSessionActive asks SessionService instead.
      return this.sessionStorage.isEnabled();
   }

   public final boolean isSessionActive() {
      return this.sessionService.isLoggedIn();
   }

   @NotNull
   public final Observable<CommunityMembershipStatus> getCommunityMembershipStatus(@NotNull String communityId) {
      Intrinsics.checkNotNullParameter(communityId, "communityId");
      Observable result = this.subscribeService.getMembershipStatus(communityId).compose(this.schedulerComposer.getTransformer());
      Intrinsics.checkNotNullExpressionValue(result, "compose(...)");
      return result;
   }

   @NotNull
   public final Observable<ThreadSearchResult<ForumThread>> searchThread(@Nullable String query, @Nullable Set<String> categoryIds, @NotNull PageRequest cursorParam, @NotNull SortParam sortParam, boolean searchFlag) {
      Intrinsics.checkNotNullParameter(cursorParam, "cursorParam");
      Intrinsics.checkNotNullParameter(sortParam, "sortParam");
      io.reactivex.Observable<ThreadSearchResult<ForumThread>> search = this.searchService.searchThread(query, categoryIds, cursorParam, sortParam, searchFlag);
      // SearchService answers with an RxJava 2 stream; it is bridged into this class's RxJava 1
      // streams, and unsubscribing disposes the search.
      Observable results = Observable.create(subscriber -> subscriber.add(Subscriptions.create(
            search.subscribe(subscriber::onNext, subscriber::onError, subscriber::onCompleted)::dispose)));
      Function1 nonNullFilter = NonNullResultPredicate.INSTANCE;
      // Filtering runs before the scheduler transformer, so subscribers never receive a null
      // result.
      Observable filtered = results.filter(o -> invokeAsBoolean(nonNullFilter, o)).compose(this.schedulerComposer.getTransformer());
      Intrinsics.checkNotNullExpressionValue(filtered, "compose(...)");
      return filtered;
   }

   /**
    * The explore list's compact view, kept in the session storage like the thread list's.
    */
   public final boolean isCompactView() {
      // Reads isLocked, while setCompactView writes through a differently named storage member.
      return this.sessionStorage.isLocked();
   }

   public final void setCompactView(boolean compact) {
      this.sessionStorage.setCompactView(compact);
   }

   public final void setRememberMe(boolean enabled) {
      this.sessionStorage.setAutoSync(enabled);
   }
}
