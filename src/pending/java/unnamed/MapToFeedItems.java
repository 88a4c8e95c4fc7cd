package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Converts a thread list response into ForumThread2 items through ThreadListMapper.
 */
final class MapToFeedItems extends Lambda<ThreadListResult<ForumThread2>> implements Function1<ThreadListResponse, ThreadListResult<ForumThread2>> {
   public static final MapToFeedItems INSTANCE = new MapToFeedItems();

   MapToFeedItems() {
      super(1);
   }

   @Override
   @NotNull
   public final ThreadListResult<ForumThread2> invoke(@NotNull ThreadListResponse $this$map) {
      Intrinsics.checkNotNullParameter($this$map, "$this$map");
      return ThreadListMapper.toThreadList($this$map, ForumThread2.class);
   }
}
