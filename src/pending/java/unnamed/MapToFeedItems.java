package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Converts a thread list response into ForumThread items through ThreadListMapper.
 */
final class MapToFeedItems extends Lambda<ThreadListResult<ForumThread>> implements Function1<ThreadListResponse, ThreadListResult<ForumThread>> {
   public static final MapToFeedItems INSTANCE = new MapToFeedItems();

   MapToFeedItems() {
      super(1);
   }

   @Override
   @NotNull
   public final ThreadListResult<ForumThread> invoke(@NotNull ThreadListResponse $this$map) {
      Intrinsics.checkNotNullParameter($this$map, "$this$map");
      return ThreadListMapper.toThreadList($this$map, ForumThread.class);
   }
}
