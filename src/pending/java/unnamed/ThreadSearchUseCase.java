package unnamed;

import com.elbelia.forum.model.Post;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ThreadSearchUseCase {
   @NotNull
   private final ForumThreadService forumThreadService;

   @Inject
   public ThreadSearchUseCase(@NotNull ForumThreadService forumThreadService) {
      Intrinsics.checkNotNullParameter(forumThreadService, "forumThreadService");
      this.forumThreadService = forumThreadService;
   }

   /**
    * Only the keyword is passed on. The other search arguments go as null, and $completion is
    * passed on to the call.
    */
   @Nullable
   public final Object searchThreads(@NotNull String keyword, @NotNull Continuation<? super Resource2<? extends Post>> $completion) {
      return ForumThreadService.searchThreads(this.forumThreadService, keyword, null, null, null, $completion, 14, null);
   }
}
