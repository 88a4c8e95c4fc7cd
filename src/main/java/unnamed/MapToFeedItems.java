/*
 * fetchThreadListing applies this mapper to the bare CommunityThreadListResponse from
 * forumApi.getThreads, so the list and any extra result fields come from one call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Converts a thread list response into ForumThread items through ThreadMapperKt.toUiThread.
 */
final class MapToFeedItems extends Lambda<ThreadListResult<ForumThread>> implements Function1<CommunityThreadListResponse, ThreadListResult<ForumThread>> {
   /**
    * One shared stateless instance, passed to Resource2.map.
    */
   public static final MapToFeedItems INSTANCE = new MapToFeedItems();

   MapToFeedItems() {
      super(1);
   }

   @Override
   @NotNull
   public final ThreadListResult<ForumThread> invoke(@NotNull CommunityThreadListResponse $this$map) {
      Intrinsics.checkNotNullParameter($this$map, "$this$map");
      // ForumThread.class tells toUiThread which item type to build.
      return ThreadMapperKt.toUiThread($this$map, ForumThread.class);
   }
}
