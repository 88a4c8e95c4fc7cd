/*
 * Reports a newly created thread to analytics. trackThreadCreation checks its arguments, maps the
 * forum thread type onto the tracker's media type, builds an ElbeliaThreadInfo from the thread and
 * its community, and sends it through the injected tracker.
 */
package unnamed;

import com.elbelia.android.core.analytics.models.ElbeliaThreadInfo;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.enums.ForumThreadType;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadCreationTracker {
   @NotNull
   private final ElbeliaAnalyticsTracker analytics;

   @Inject
   public ThreadCreationTracker(@NotNull ElbeliaAnalyticsTracker analytics) {
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      this.analytics = analytics;
   }

   /**
    * COMMERCE threads are reported as TEXT because the tracker type has no commerce value.
    */
   private final ThreadMediaType toTrackerThreadType(ForumThreadType threadType) {
      ThreadMediaType trackerType;
      // A switch on a null enum throws NullPointerException, but trackThreadCreation null-checks
      // threadType before it calls this method.
      switch(threadType) {
      case TEXT:
         trackerType = ThreadMediaType.TEXT;
         break;
      case IMAGE:
         trackerType = ThreadMediaType.IMAGE;
         break;
      case VIDEO:
         trackerType = ThreadMediaType.VIDEO;
         break;
      case COMMERCE:
         trackerType = ThreadMediaType.TEXT;
         break;
      default:
         // Reached only if ForumThreadType gains a value not handled above.
         throw new NoWhenBranchMatchedException();
      }

      return trackerType;
   }

   /**
    * The community fills the info's id and name slots, and the thread type is mapped just above.
    * For example, a VIDEO thread in community id "7" named "Cats" is reported with "7", "Cats" and
    * ThreadMediaType.VIDEO.
    */
   public final void trackThreadCreation(@NotNull String threadId, @NotNull String threadTitle, @NotNull ForumThreadType threadType, @NotNull Category community) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      Intrinsics.checkNotNullParameter(threadTitle, "threadTitle");
      Intrinsics.checkNotNullParameter(threadType, "threadType");
      Intrinsics.checkNotNullParameter(community, "community");
      // The trailing null leaves the thread category out, as the constructor allows.
      this.analytics.trackCreateThread(new ElbeliaThreadInfo(threadId, threadTitle, community.getId(), community.getName(), this.toTrackerThreadType(threadType), null));
   }
}
