/*
 * Repository over the UserSearchApi bound under the name CLOUD. Each public method passes its
 * arguments unchanged to the method of the same name on that store and returns its result as is.
 * Threading, paging and errors are therefore whatever the store provides. Tag names come back as a
 * Flowable, and thread searches, user pages and follow lists as Observables. fetchUsers returns a
 * Resource2 value rather than a stream.
 */
package unnamed;

import com.elbelia.forum.model.User;
import com.elbelia.forum.model.param.SortParam;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CloudUserRepository {
   @NotNull
   private final UserSearchApi cloudDataStore;

   /**
    * The Named qualifier chooses which UserSearchApi binding gets injected, and
    * checkNotNullParameter throws at once if a null store is passed.
    */
   @Inject
   public CloudUserRepository(@Named("CLOUD") @NotNull UserSearchApi cloudDataStore) {
      Intrinsics.checkNotNullParameter(cloudDataStore, "cloudDataStore");
      this.cloudDataStore = cloudDataStore;
   }

   @NotNull
   public final Flowable<List<String>> fetchTagNames(int id) {
      return this.cloudDataStore.fetchTagNames(id);
   }

   @NotNull
   public final Observable<ThreadSearchResult<ForumThread>> searchPosts(@Nullable String query, @Nullable Set<String> tags, @Nullable PageRequest pageRequest, @Nullable SortParam sortParam, @Nullable Boolean flag) {
      return this.cloudDataStore.searchPosts(query, tags, pageRequest, sortParam, flag);
   }

   @NotNull
   public final Observable<List<User>> fetchUserPage(@Nullable String query, int page) {
      return this.cloudDataStore.fetchUserPage(query, page);
   }

   /**
    * Unlike fetchUserPage, this returns a Resource2 directly, so nothing here is subscribed to or
    * deferred.
    */
   @NotNull
   public final Resource2<List<User>> fetchUsers(@Nullable String query, int page) {
      return this.cloudDataStore.fetchUsers(query, page);
   }

   @NotNull
   public final Observable<Page<User>> searchFollowing(@Nullable String query, @Nullable PagingParam pagingParam) {
      return this.cloudDataStore.searchFollowing(query, pagingParam);
   }

   @NotNull
   public final Observable<Page<User>> searchFollowers(@Nullable String query, @Nullable PagingParam pagingParam, @Nullable SortParam sortParam) {
      return this.cloudDataStore.searchFollowers(query, pagingParam, sortParam);
   }
}
