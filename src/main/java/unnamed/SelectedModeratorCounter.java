/*
 * Counts how many ModeratorItem entries in a list are selected; ModeratorViewModel maps its shown
 * list through this to produce its selected count.
 */
package unnamed;

import com.elbelia.forum.feature.threadlist.moderationlog.ModeratorItem;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

final class SelectedModeratorCounter extends Lambda<Integer> implements Function1<List<ModeratorItem>, Integer> {
   public static final SelectedModeratorCounter INSTANCE = new SelectedModeratorCounter();

   SelectedModeratorCounter() {
      super(1);
   }

   @Override
   @NotNull
   public final Integer invoke(@NotNull List<ModeratorItem> moderators) {
      Intrinsics.checkNotNullParameter(moderators, "moderators");
      Iterable<ModeratorItem> iterable = moderators;
      int count = 0;
      // An empty collection skips iteration and returns 0. For example, three items with two
      // selected return 2.
      if (!(iterable instanceof Collection) || !((Collection<ModeratorItem>)iterable).isEmpty()) {
         Iterator<ModeratorItem> iterator = iterable.iterator();

         while(iterator.hasNext()) {
            ModeratorItem item = iterator.next();
            // If the increment wraps past Integer.MAX_VALUE, count turns negative, and this throws
            // instead of returning a wrong total.
            if (item.isSelected() && ++count < 0) {
               CollectionsKt.throwCountOverflow();
            }
         }
      }

      return count;
   }
}
