package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Converts a thread list response into ForumThread2 items through ThreadListMapper.
 */
final class MapToFeedItems extends ve6<ThreadListResult<ForumThread2>> implements e35<ThreadListResponse, ThreadListResult<ForumThread2>> {
   public static final MapToFeedItems INSTANCE = new MapToFeedItems();

   MapToFeedItems() {
      super(1);
   }

   @Override
   @NotNull
   public final ThreadListResult<ForumThread2> invoke(@NotNull ThreadListResponse $this$map) {
      cz5.f($this$map, "$this$map");
      return ThreadListMapper.toThreadList($this$map, ForumThread2.class);
   }
}
