/*
 * Wraps LayoutState offset lookups with a one-entry memo that keeps the last cached start or end
 * offset, with a key built from the index, the direction and whether the index is a range
 * boundary. getCachedStartOffset and getCachedEndOffset fill that slot, while the plain getters
 * only read it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

final class PositionCache {

    @NotNull
    private final LayoutState layoutState;
    private int cachedIndex;
    private float cachedOffset;

    public PositionCache(@NotNull LayoutState layoutState) {
        this.layoutState = layoutState;
        // -1 matches no key for a non-negative index, so the first lookup always reaches
        // layoutState.
        this.cachedIndex = -1;
    }

    private final float resolveOffset(int index, boolean interpolate, boolean cache, boolean isLeft) {
        boolean nearHeader = false;

        // Boundary detection runs only for interpolated lookups; otherwise nearHeader stays false.
        if (interpolate) {
            int header = LazyIndexSearch.findContainingIndex(this.layoutState.getItems(), index, interpolate);
            int headerStart = this.layoutState.getStartIndex(header);
            int headerEnd = this.layoutState.getEndIndex(header);
            if (index == headerStart || index == headerEnd) {
                nearHeader = true;
            }
        }

        // Four cache slots per index: direction combined with whether the index sits on a boundary
        int cacheEntry = (index * 4) + (isLeft ? nearHeader ? 0 : 1 : nearHeader ? 2 : 3);

        // Example: index 5 on the start side, not on a boundary, gives key 21, and a later call
        // with the same key returns the stored offset without asking layoutState.
        if (this.cachedIndex == cacheEntry) {
            return this.cachedOffset;
        }

        float offset = isLeft ? this.layoutState.getStartOffset(index, interpolate) : this.layoutState.getEndOffset(index, interpolate);

        // Only the cached getters write the slot, and each write replaces the one stored entry.
        if (cache) {
            this.cachedIndex = cacheEntry;
            this.cachedOffset = offset;
        }

        return offset;
    }

    public final float getStartOffset(int index) {
        return resolveOffset(index, false, false, true);
    }

    public final float getCachedStartOffset(int index) {
        return resolveOffset(index, true, true, true);
    }

    public final float getEndOffset(int index) {
        return resolveOffset(index, false, false, false);
    }

    public final float getCachedEndOffset(int index) {
        return resolveOffset(index, true, true, false);
    }
}
