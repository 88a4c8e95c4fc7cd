/*
 * Chooses and positions the pinned header for a lazy list. It finds the last sticky index at or
 * before the first visible item and creates that header's item. The header is placed at the top of
 * the viewport, or pushed up by the next header, and is then put into the visible item list.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.LazyListMeasuredItem;

public final class StickyHeaders {
    @Nullable
    public static final LazyListMeasuredItem pinStickyHeader(@NotNull List<LazyListMeasuredItem> visibleItems, @NotNull PagedItemsProvider itemsProvider, @NotNull List<Integer> stickyIndexes, int layoutOffsetStart, int width, int height) {
        // visibleItems must not be empty, since first throws otherwise.
        int firstVisibleIndexInViewport = ((LazyListMeasuredItem)CollectionsKt.first((List)visibleItems)).getIndex();
        int currentIndexStart = -1;
        int nextIndexStart = -1;
        int position = 0;

        // stickyIndexes must be ascending, because the loop stops at the first index past the
        // first visible one. For [0, 5, 9] with first visible index 6, current ends as 5 and next
        // as 9.
        for(int indexCount = stickyIndexes.size(); position < indexCount && ((Number)stickyIndexes.get(position)).intValue() <= firstVisibleIndexInViewport; ++position) {
            currentIndexStart = ((Number)stickyIndexes.get(position)).intValue();
            nextIndexStart = position + 1;
            nextIndexStart = nextIndexStart >= 0 && nextIndexStart <= CollectionsKt.getLastIndex(stickyIndexes) ? ((Number)stickyIndexes.get(nextIndexStart)).intValue() : -1;
        }

        int currentHeaderElementIndex = -1;
        int nextHeaderOffsetStart = Integer.MIN_VALUE;
        int currentHeaderOffset = Integer.MIN_VALUE;
        position = 0;

        for(int itemCount = visibleItems.size(); position < itemCount; ++position) {
            LazyListMeasuredItem item = (LazyListMeasuredItem)visibleItems.get(position);
            if (item.getIndex() == currentIndexStart) {
                currentHeaderOffset = item.getOffset();
                currentHeaderElementIndex = position;
            } else if (item.getIndex() == nextIndexStart) {
                nextHeaderOffsetStart = item.getOffset();
            }
        }

        if (currentIndexStart == -1) {
            return null;
        } else {
            LazyListMeasuredItem stickyItem = itemsProvider.createPage(currentIndexStart);
            stickyItem.setPinned(true);
            // The header sits at the viewport start (-layoutOffsetStart) unless its own item is
            // further down, and is then pushed up to end where the next header begins. For
            // example, with start 0, own offset -40, size 50 and next header at 30: max(0, -40) =
            // 0, then min(0, 30 - 50) = -20.
            currentHeaderOffset = currentHeaderOffset != Integer.MIN_VALUE ? Math.max(-layoutOffsetStart, currentHeaderOffset) : -layoutOffsetStart;
            currentHeaderOffset = nextHeaderOffsetStart != Integer.MIN_VALUE ? Math.min(currentHeaderOffset, nextHeaderOffsetStart - stickyItem.getSize()) : currentHeaderOffset;
            stickyItem.place(currentHeaderOffset, width, height);
            // If the header is already visible its entry is replaced, otherwise it is inserted
            // first; visibleItems must be mutable.
            if (currentHeaderElementIndex != -1) {
                visibleItems.set(currentHeaderElementIndex, stickyItem);
            } else {
                visibleItems.add(0, stickyItem);
            }

            return stickyItem;
        }
    }
}
