/*
 * Tracks per-key ItemInfo across layout passes and animates items that appear, move or leave a
 * lazy layout. Each placeItems pass saves the previous policy (key to index) and first visible
 * index, then compares them with the new list. Items that moved in from before or after the
 * viewport start stacked per lane just outside the matching edge, and repositionItem animates them
 * to their laid-out offset. Keys that are no longer laid out but still have an index are rebuilt
 * as removed items, appended to the caller's list and animated. The move and removal lists and
 * removedKeys are scratch state, emptied at the end of each pass, while itemInfoMap, policy and
 * currentIndex persist until reset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.comparisons.ComparisonsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class LazyLayoutMeasurer {

    /**
     * Items newly tracked this pass whose previous index lay before the previous first visible
     * index.
     */
    @NotNull
    private final List<LazyMeasuredItem> leadingMoves;

    /**
     * Removed items whose current index lies before the first visible index.
     */
    @NotNull
    private final List<LazyMeasuredItem> leadingRemovals;

    /**
     * Key-to-index mapping from the latest pass; placeItems saves the old one before replacing it,
     * so indices can be compared across passes.
     */
    @NotNull
    private LazyLayoutPolicy policy;

    /**
     * Per-key placeables, lane, cross-axis size and span, kept between passes until a key is
     * dropped or reset runs.
     */
    @NotNull
    private final MutableObjectMap<Object, ItemInfo> itemInfoMap;

    /**
     * Index of the first item in the last list given to placeItems; 0 for an empty list, -1 after
     * reset.
     */
    private int currentIndex;

    /**
     * Items newly tracked this pass whose previous index was at or after the previous first
     * visible index.
     */
    @NotNull
    private final List<LazyMeasuredItem> trailingMoves;

    /**
     * Removed items whose current index is at or after the first visible index.
     */
    @NotNull
    private final List<LazyMeasuredItem> trailingRemovals;

    /**
     * Starts each pass holding every tracked key and loses each key that still appears in the
     * list, leaving only the vanished ones.
     */
    @NotNull
    private final MutableObjectSet<Object> removedKeys;

    /**
     * Lets the removal comparators in placeItems read the policy at the time they sort, which is
     * the new policy.
     */
    public static final LazyLayoutPolicy getPolicy(LazyLayoutMeasurer measurer) {
        return measurer.policy;
    }

    public LazyLayoutMeasurer() {
        itemInfoMap = EmptyLongArrays.emptyMap();
        policy = LazyLayoutPolicy.EMPTY;

        removedKeys = EmptyPool.createEmpty();

        leadingMoves = new ArrayList<>();

        trailingMoves = new ArrayList<>();

        leadingRemovals = new ArrayList<>();

        trailingRemovals = new ArrayList<>();
    }

    /**
     * Returns true as soon as one placeable converts to an animation node. An item with no
     * placeables gives false and is not tracked.
     */
    private final boolean hasContent(LazyMeasuredItem item) {
        int placeableCount = item.getPlaceableCount();
        for (int i = 0; i < placeableCount; i++) {
            if (TypeCastKt.asAnimationNode(item.getPlaceable(i)) != null) {
                return true;
            }
        }
        return false;
    }

    /** Moves every placeable of the item along the main axis to the given offset. */
    private final void placeItem(LazyMeasuredItem item, int mainAxisOffset, ItemInfo info) {
        long offset = item.getOffset();
        long targetOffset;
        // The coordinate replaced follows the item's own isVertical value, not the isVertical
        // argument passed to placeItems.
        if (item.isVertical()) {
            targetOffset = PackedOffset.copy(offset, 0, mainAxisOffset, 1, (Object) null);
        } else {
            targetOffset = PackedOffset.copy(offset, mainAxisOffset, 0, 2, (Object) null);
        }
        for (ReactionItem placeable : info.getPlaceables()) {
            if (placeable != null) {
                long currentOffset = item.getOffset();
                long delta = PackedOffsetKt.packOffset(PackedOffset.getX(currentOffset) - PackedOffset.getX(offset), PackedOffset.getY(currentOffset) - PackedOffset.getY(offset));
                placeable.placeAt(PackedOffsetKt.packOffset(PackedOffset.getX(targetOffset) + PackedOffset.getX(delta), PackedOffset.getY(targetOffset) + PackedOffset.getY(delta)));
            }
        }
    }

    // bit 4 of mask means the stored info of the item is used
    static void placeItemWithDefaults(LazyLayoutMeasurer measurer, LazyMeasuredItem item, int mainAxisOffset, ItemInfo info, int mask, Object unused) {
        // placeItems always passes mask 4 with null info, so the stored info is used here; a
        // missing entry makes checkNotNull throw.
        if ((mask & 4) != 0) {
            ItemInfo storedInfo = measurer.itemInfoMap.get(item.getKey());
            Intrinsics.checkNotNull(storedInfo);
            info = storedInfo;
        }
        measurer.placeItem(item, mainAxisOffset, info);
    }

    /**
     * Places each placeable at the item's laid-out offset and, when it had a different, specified
     * offset before, starts an animation of the difference, so it appears to slide from the old
     * spot. The key must already be in itemInfoMap.
     */
    private final void repositionItem(LazyMeasuredItem item) {
        ItemInfo info = itemInfoMap.get(item.getKey());
        Intrinsics.checkNotNull(info);
        for (ReactionItem placeable : info.getPlaceables()) {
            if (placeable != null) {
                long offset = item.getOffset();
                long currentOffset = placeable.getOffset();
                // Example: a placeable at y=100 with a target of y=40 animates a delta of (0,
                // -60). A placeable that was never placed (unspecified), or is already at the
                // target, is placed without animation.
                if (!PackedOffset.isEqual(currentOffset, ReactionItem.Companion.getUnspecified()) && !PackedOffset.isEqual(currentOffset, offset)) {
                    placeable.animatePlacementDelta(PackedOffsetKt.packOffset(PackedOffset.getX(offset) - PackedOffset.getX(currentOffset), PackedOffset.getY(offset) - PackedOffset.getY(currentOffset)));
                }
                placeable.placeAt(offset);
            }
        }
    }

    /**
     * Returns null when nothing is tracked, the key is unknown or its placeables array is null.
     */
    @Nullable
    public final ReactionItem getPlaceable(@NotNull Object key, int index) {
        if (!this.itemInfoMap.isEmpty()) {
            ItemInfo itemInfo = this.itemInfoMap.get(key);
            if (itemInfo == null) {
                return null;
            }
            ReactionItem[] placeables = itemInfo.getPlaceables();
            if (placeables == null) {
                return null;
            }
            // index must lie within the placeables array, or an ArrayIndexOutOfBoundsException is
            // thrown.
            return placeables[index];
        }
        return null;
    }

    /** Tracks appearing, moving and disappearing items and sets their animated offsets. */
    public final void placeItems(int scrollOffset, int layoutWidth, int layoutHeight, @NotNull List<LazyMeasuredItem> listItems,
                                 @NotNull LazyMeasureScope lazyMeasureScope, boolean isVertical, int laneCount, @NotNull CoroutineScope coroutineScope) {
        boolean anyHasContent = false;
        int size = listItems.size();
        for (int i = 0; i < size; i++) {
            if (hasContent(listItems.get(i))) {
                anyHasContent = true;
                break;
            }
        }
        // With nothing to animate now or from earlier passes, it resets and returns before any
        // list or policy work.
        if (!anyHasContent && this.itemInfoMap.isEmpty()) {
            reset();
            return;
        }

        final int previousFirstVisibleIndex = currentIndex;
        LazyMeasuredItem firstVisibleItem = (LazyMeasuredItem) CollectionsKt.firstOrNull(listItems);
        // The old first index is kept above, so moves can be split into those that came from
        // before the viewport and those that came from after it.
        this.currentIndex = firstVisibleItem != null ? firstVisibleItem.getIndex() : 0;

        final LazyLayoutPolicy previousPolicy = this.policy;
        // The previous policy must be saved before this line, because moves and removals compare
        // old and new indices.
        this.policy = lazyMeasureScope.getPolicy();
        int mainAxisSize;
        if (isVertical) {
            mainAxisSize = layoutHeight;
        } else {
            mainAxisSize = layoutWidth;
        }
        long scrollDelta;
        // scrollOffset becomes a main-axis-only packed offset, added to tracked placeables below.
        if (isVertical) {
            scrollDelta = PackedOffsetKt.packOffset(0, scrollOffset);
        } else {
            scrollDelta = PackedOffsetKt.packOffset(scrollOffset, 0);
        }

        // every known key starts out as removed; keys still in the list are taken out below
        OpenHashMap<Object, ItemInfo> map = this.itemInfoMap;
        Object[] mapKeys = map.keys;
        long[] mapControl = map.control;
        int lastMapGroup = mapControl.length - 2;
        if (lastMapGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = mapControl[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Example: in groups before the last, group - lastMapGroup is negative, so the
                    // shift gives 0 and 8 slots are read. In the last group it is 0, the shift
                    // gives 1, and 7 slots are read.
                    int slotCount = 8 - (~(group - lastMapGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // Only slots whose control byte is below 128 are treated as holding a key.
                        if ((slots & 0xffL) < 128L) {
                            Object key = mapKeys[(group << 3) + slot];
                            this.removedKeys.add(key);
                        }
                        // Moves the next slot's control byte into the low eight bits.
                        slots >>= 8;
                    }
                    // A group with fewer than 8 slots is the last one, so the scan ends here.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastMapGroup) {
                    break;
                }
                group++;
            }
        }

        int itemCount = listItems.size();
        for (int index = 0; index < itemCount; index++) {
            LazyMeasuredItem item = listItems.get(index);
            // Dropping the key here is what keeps it out of the removal handling below.
            this.removedKeys.remove(item.getKey());
            if (hasContent(item)) {
                ItemInfo itemInfo = this.itemInfoMap.get(item.getKey());
                // First time this key has content: its animations are attached and its info is
                // stored.
                if (itemInfo == null) {
                    ItemInfo newInfo = new ItemInfo(item.getLane(), item.getCrossAxisSize(), item.getSpan());
                    newInfo.attachAnimations(item, coroutineScope);
                    this.itemInfoMap.set(item.getKey(), newInfo);
                    int previousIndex = previousPolicy.indexOf(item.getKey());
                    // A known previous index that differs from the current one means the item
                    // moved into view, so it is queued to slide in from an edge instead of being
                    // placed.
                    if (previousIndex != -1 && item.getIndex() != previousIndex) {
                        if (previousIndex < previousFirstVisibleIndex) {
                            this.leadingMoves.add(item);
                        } else {
                            this.trailingMoves.add(item);
                        }
                    } else {
                        // A new item, or one whose index did not change, is placed straight at its
                        // own main-axis coordinate, so it does not slide in from an edge.
                        long offset = item.getOffset();
                        placeItem(item, item.isVertical() ? PackedOffset.getY(offset) : PackedOffset.getX(offset), newInfo);
                    }
                } else {
                    // Already-tracked placeables are shifted by the scroll before repositionItem
                    // measures the gap. Example: y=200 with a scrollOffset of -50 becomes 150, so
                    // a target of 150 gives no animation.
                    for (ReactionItem placeable : itemInfo.getPlaceables()) {
                        if (placeable != null && !PackedOffset.isEqual(placeable.getOffset(), ReactionItem.Companion.getUnspecified())) {
                            long offset = placeable.getOffset();
                            placeable.placeAt(PackedOffsetKt.packOffset(PackedOffset.getX(offset) + PackedOffset.getX(scrollDelta), PackedOffset.getY(offset) + PackedOffset.getY(scrollDelta)));
                        }
                    }
                    itemInfo.setLane(item.getLane());
                    itemInfo.setCrossAxisSize(item.getCrossAxisSize());
                    itemInfo.setSpan(item.getSpan());
                    repositionItem(item);
                }
            } else {
                // An item without animation content loses its stored info, so it can reappear
                // later as new.
                this.itemInfoMap.remove(item.getKey());
            }
        }

        // Running main-axis size per lane, used to stack queued items side by side beyond an edge.
        int[] laneOffsets = new int[laneCount];
        for (int lane = 0; lane < laneCount; lane++) {
            laneOffsets[lane] = 0;
        }

        if (!this.leadingMoves.isEmpty()) {
            List<LazyMeasuredItem> moves = this.leadingMoves;
            if (moves.size() > 1) {
                // Sorts by descending previous index, so the item nearest the viewport is stacked
                // first, right against the top edge.
                CollectionsKt.sortWith(moves, new DescendingPositionComparator<>(previousPolicy));
            }
            List<LazyMeasuredItem> sortedMoves = this.leadingMoves;
            int moveCount = sortedMoves.size();
            for (int index = 0; index < moveCount; index++) {
                LazyMeasuredItem item = sortedMoves.get(index);
                laneOffsets[item.getLane()] += item.getMainAxisSize();
                // Example: sizes 30 then 40 in lane 0 are placed at -30 and -70, then animated to
                // their laid-out offsets.
                placeItemWithDefaults(this, item, 0 - laneOffsets[item.getLane()], null, 4, null);
                repositionItem(item);
            }
            // Lane totals are zeroed so the trailing stack starts fresh.
            ArraysKt.fill(laneOffsets, 0, 0, laneOffsets.length);
        }

        if (!this.trailingMoves.isEmpty()) {
            List<LazyMeasuredItem> moves = this.trailingMoves;
            if (moves.size() > 1) {
                // Sorts by ascending previous index, so the item nearest the far edge comes first.
                CollectionsKt.sortWith(moves, new PositionComparator<>(previousPolicy));
            }
            List<LazyMeasuredItem> sortedMoves = this.trailingMoves;
            int moveCount = sortedMoves.size();
            for (int index = 0; index < moveCount; index++) {
                LazyMeasuredItem item = sortedMoves.get(index);
                // Example: with mainAxisSize 800 and sizes 30 then 40 in one lane, the items start
                // at 800 and 830.
                int mainAxisOffset = mainAxisSize + laneOffsets[item.getLane()];
                laneOffsets[item.getLane()] += item.getMainAxisSize();
                placeItemWithDefaults(this, item, mainAxisOffset, null, 4, null);
                repositionItem(item);
            }
            ArraysKt.fill(laneOffsets, 0, 0, laneOffsets.length);
        }

        OpenHashSet<Object> keySet = this.removedKeys;
        Object[] removedKeyArray = keySet.keys;
        long[] setControl = keySet.control;
        int lastSetGroup = setControl.length - 2;
        if (lastSetGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = setControl[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastSetGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((slots & 0xffL) < 128L) {
                            Object key = removedKeyArray[(group << 3) + slot];
                            ItemInfo removedInfo = this.itemInfoMap.get(key);
                            // Every key in removedKeys came from itemInfoMap, and keys removed
                            // from the map above were also taken out of the set, so the info
                            // exists.
                            Intrinsics.checkNotNull(removedInfo);
                            int newIndex = this.policy.indexOf(key);
                            // An index of -1 means the key is gone from the new policy, so its
                            // info is simply dropped.
                            if (newIndex != -1) {
                                // The measured item is rebuilt from the stored info's getKey and
                                // getContentType results and flagged as removed.
                                LazyMeasuredItem removedItem = lazyMeasureScope.createMeasuredItem(newIndex, ConstraintsFactory.create(removedInfo.getKey(), removedInfo.getContentType()));
                                removedItem.markRemoved(true);
                                boolean animating = false;
                                for (ReactionItem placeable : removedInfo.getPlaceables()) {
                                    if (placeable != null && placeable.isAnimating()) {
                                        animating = true;
                                        break;
                                    }
                                }
                                // An item that is not animating and kept the same index has
                                // nothing to show, so it is dropped. Otherwise it is queued by
                                // which side of currentIndex it now falls on.
                                if (!animating && newIndex == previousPolicy.indexOf(key)) {
                                    this.itemInfoMap.remove(key);
                                } else if (newIndex < this.currentIndex) {
                                    this.leadingRemovals.add(removedItem);
                                } else {
                                    this.trailingRemovals.add(removedItem);
                                }
                            } else {
                                this.itemInfoMap.remove(key);
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastSetGroup) {
                    break;
                }
                group++;
            }
        }

        if (!this.leadingRemovals.isEmpty()) {
            List<LazyMeasuredItem> removals = this.leadingRemovals;
            if (removals.size() > 1) {
                // Sorts by descending index in the current policy, unlike the moves, which sort by
                // the previous policy.
                CollectionsKt.sortWith(removals, new Comparator() {
                    @Override
                    public final int compare(Object o, Object o1) {
                        LazyMeasuredItem second = (LazyMeasuredItem) o1;
                        Integer index = getPolicy(LazyLayoutMeasurer.this).indexOf(second.getKey());
                        LazyMeasuredItem first = (LazyMeasuredItem) o;
                        return ComparisonsKt.compareValues(index, getPolicy(LazyLayoutMeasurer.this).indexOf(first.getKey()));
                    }
                });
            }
            List<LazyMeasuredItem> sortedRemovals = this.leadingRemovals;
            int removalCount = sortedRemovals.size();
            for (int index = 0; index < removalCount; index++) {
                LazyMeasuredItem item = sortedRemovals.get(index);
                laneOffsets[item.getLane()] += item.getMainAxisSize();
                int mainAxisOffset = 0 - laneOffsets[item.getLane()];
                ItemInfo itemInfo = this.itemInfoMap.get(item.getKey());
                Intrinsics.checkNotNull(itemInfo);
                // The item is positioned above the top edge, using the stored info's offset and
                // the main-axis size.
                item.position(mainAxisOffset, itemInfo.getOffset(), mainAxisSize);
                // Appending to listItems means the caller receives these items to place, so the
                // list must be mutable.
                listItems.add(item);
                repositionItem(item);
            }
            ArraysKt.fill(laneOffsets, 0, 0, laneOffsets.length);
        }

        if (!this.trailingRemovals.isEmpty()) {
            List<LazyMeasuredItem> removals = this.trailingRemovals;
            if (removals.size() > 1) {
                // Sorts by ascending index in the current policy.
                CollectionsKt.sortWith(removals, new Comparator() {
                    @Override
                    public final int compare(Object o, Object o1) {
                        LazyMeasuredItem first = (LazyMeasuredItem) o;
                        Integer index = getPolicy(LazyLayoutMeasurer.this).indexOf(first.getKey());
                        LazyMeasuredItem second = (LazyMeasuredItem) o1;
                        return ComparisonsKt.compareValues(index, getPolicy(LazyLayoutMeasurer.this).indexOf(second.getKey()));
                    }
                });
            }
            List<LazyMeasuredItem> sortedRemovals = this.trailingRemovals;
            int removalCount = sortedRemovals.size();
            for (int index = 0; index < removalCount; index++) {
                LazyMeasuredItem item = sortedRemovals.get(index);
                // Example: with mainAxisSize 800 and sizes 20 then 50 in one lane, the items start
                // at 800 and 820.
                int mainAxisOffset = laneOffsets[item.getLane()] + mainAxisSize;
                laneOffsets[item.getLane()] += item.getMainAxisSize();
                ItemInfo itemInfo = this.itemInfoMap.get(item.getKey());
                Intrinsics.checkNotNull(itemInfo);
                item.position(mainAxisOffset, itemInfo.getOffset(), mainAxisSize);
                listItems.add(item);
                repositionItem(item);
            }
        }
        // The scratch lists are emptied so the next pass starts clean; itemInfoMap is kept.
        this.leadingMoves.clear();
        this.trailingMoves.clear();
        this.leadingRemovals.clear();
        this.trailingRemovals.clear();
        this.removedKeys.clear();
    }

    /**
     * Drops all tracked info and the policy. currentIndex becomes -1, so the next pass compares
     * against an empty state.
     */
    public final void reset() {
        this.itemInfoMap.clear();
        this.policy = LazyLayoutPolicy.EMPTY;
        this.currentIndex = -1;
    }
}
