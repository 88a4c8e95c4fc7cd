/*
 * Maps each thread feed type to the FeedType sort order: hot to HOT, viewed to MOST_VIEWED, active
 * to ACTIVE and latest to NEW.
 */
package unnamed;

import com.elbelia.android.ui.threadfeedtype.ThreadFeedType;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SortTypeMapper {
   @NotNull
   public static final FeedType toSortType(@NotNull ThreadFeedType type) {
      // The parameter name "<this>" marks this as a Kotlin extension function on ThreadFeedType.
      Intrinsics.checkNotNullParameter(type, "<this>");
      FeedType feedType;
      if(type instanceof ThreadFeedType.HotThread) {
         feedType = FeedType.HOT;
      } else if(type instanceof ThreadFeedType.Viewed) {
         feedType = FeedType.MOST_VIEWED;
      } else if(type instanceof ThreadFeedType.Active) {
         feedType = FeedType.ACTIVE;
      } else {
         // Any other ThreadFeedType subtype reaches this throw, so a new subtype needs its own
         // branch here.
         if(!(type instanceof ThreadFeedType.Latest)) {
            throw new NoWhenBranchMatchedException();
         }

         feedType = FeedType.NEW;
      }

      return feedType;
   }
}
