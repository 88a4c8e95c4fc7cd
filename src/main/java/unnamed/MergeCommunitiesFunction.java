/*
 * Merges popular communities into the visited list. Visited entries keep their order, and each
 * popular category is added only if no visited category has the same id. The result is cut to the
 * interactor's list size. Example: visited [A, B], popular [B, C, D, E] and a limit of 4 give [A,
 * B, C, D].
 */
package unnamed;

import com.elbelia.forum.model.Category;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

final class MergeCommunitiesFunction extends Lambda implements Function1 {
    final CommunityHistoryInteractor interactor;
    final List<Category> lastVisited;

    MergeCommunitiesFunction(CommunityHistoryInteractor interactor, List<Category> list) {
        super(1);
        this.interactor = interactor;
        this.lastVisited = list;
    }

    @NotNull
    public final List<Category> invoke(@NotNull List<Category> popularCommunities) {
        Intrinsics.checkNotNullParameter(popularCommunities, "popularCommunities");
        List mergedCommunities = new ArrayList();
        List list = this.lastVisited;
        // The visited list must be non-null; a null list throws here.
        Intrinsics.checkNotNull(list);
        mergedCommunities.addAll(list);

        for (Category category : popularCommunities) {
            Iterable iterable = (Iterable) this.lastVisited;
            boolean any;
            // With an empty visited list, no popular entry can be a duplicate, and the scan is
            // skipped.
            if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                any = false;
            } else {
                Iterator iterator = iterable.iterator();
                boolean duplicateFound = false;
                while (iterator.hasNext()) {
                    if (Intrinsics.areEqual(category.getId(), ((Category) iterator.next()).getId())) {
                        duplicateFound = true;
                        break;
                    }
                }

                any = duplicateFound;
            }

            if (!any) {
                mergedCommunities.add(category);
            }
        }
        // The limit is read from the interactor when the merge runs, so it follows the login state
        // at that moment.
        return CollectionsKt.take(mergedCommunities, CommunityHistoryInteractor.listSizeOf(this.interactor));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
