package unnamed;

import com.elbelia.forum.model.CommunityMembershipStatus;
import com.elbelia.forum.model.param.SortParam;

import java.util.Set;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ThreadSearchRepository {
   @NotNull
   private SearchService searchService;
   @NotNull
   private final SubscribeService subscribeService;
   @NotNull
   private SessionService sessionService;
   @NotNull
   private SessionSettings sessionStorage;
   @NotNull
   private UserRepositoryFacade userService;
   @NotNull
   private ObservableTransformerProvider schedulerComposer;

   /**
    * Default-argument entry point. The mask bits choose which parameters take defaults: 1 sets
    * query to null, 2 sets categoryIds to null, 16 sets searchFlag to false. Bits 4 and 8
    * (cursorParam, sortParam) have no default here and are passed through. A non-null marker is
    * always rejected.
    */
   public static m28 searchThread$default(ThreadSearchRepository repository, String query, Set categoryIds, PageRequest cursorParam, SortParam sortParam, boolean searchFlag, int mask, Object marker) {
      if(marker != null) {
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
    * Adapts a Kotlin Function1 to the filter call. The function must be non-null.
    */
   private static final Boolean invokeAsBoolean(Function1 function, Object value) {
      Intrinsics.f(function, "$tmp0");
      return (Boolean)function.invoke(value);
   }

   @Inject
   public ThreadSearchRepository(@NotNull SearchService searchService, @NotNull SubscribeService subscribeService, @NotNull SessionService sessionService, @NotNull SessionSettings sessionStorage, @NotNull UserRepositoryFacade userService, @NotNull ObservableTransformerProvider schedulerComposer) {
      // All arguments are checked before any field is assigned, so a null argument leaves no
      // half-built instance.
      Intrinsics.f(searchService, "searchService");
      Intrinsics.f(subscribeService, "subscribeService");
      Intrinsics.f(sessionService, "sessionService");
      Intrinsics.f(sessionStorage, "sessionStorage");
      Intrinsics.f(userService, "userService");
      Intrinsics.f(schedulerComposer, "schedulerComposer");
      this.searchService = searchService;
      this.subscribeService = subscribeService;
      this.sessionService = sessionService;
      this.sessionStorage = sessionStorage;
      this.userService = userService;
      this.schedulerComposer = schedulerComposer;
   }

   public final int getSessionAttempts() {
      return this.sessionStorage.getRetryCount();
   }

   @NotNull
   public final m28<FollowResult> getUser(@NotNull String userId) {
      Intrinsics.f(userId, "userId");
      m28 result = this.userService.getUserProfile(userId).b(this.schedulerComposer.getTransformer());
      Intrinsics.e(result, "compose(...)");
      return result;
   }

   public final boolean isRememberMe() {
      return this.sessionStorage.isBackupEnabled();
   }

   public final boolean isGuest() {
      return this.sessionStorage.isEnabled();
   }

   public final boolean isSessionActive() {
      return this.sessionService.isLoggedIn();
   }

   @NotNull
   public final m28<CommunityMembershipStatus> getCommunityMembershipStatus(@NotNull String communityId) {
      Intrinsics.f(communityId, "communityId");
      m28 result = this.subscribeService.getCommunityMembershipStatus(communityId).b(this.schedulerComposer.getTransformer());
      Intrinsics.e(result, "compose(...)");
      return result;
   }

   @NotNull
   public final m28<Page<ForumThread2>> searchThread(@Nullable String query, @Nullable Set<String> categoryIds, @NotNull PageRequest cursorParam, @NotNull SortParam sortParam, boolean searchFlag) {
      Intrinsics.f(cursorParam, "cursorParam");
      Intrinsics.f(sortParam, "sortParam");
      m28 results = this.searchService.searchThread(query, categoryIds, cursorParam, sortParam, searchFlag);
      Function1 nonNullFilter = NonNullResultPredicate.INSTANCE;
      // Null pages are dropped before the scheduler transformer is applied, so subscribers never
      // receive a null page.
      m28 filtered = results.u(o -> invokeAsBoolean(nonNullFilter, o)).b(this.schedulerComposer.getTransformer());
      Intrinsics.e(filtered, "compose(...)");
      return filtered;
   }

   public final void setRememberMe(boolean enabled) {
      this.sessionStorage.setAutoSync(enabled);
   }
}
