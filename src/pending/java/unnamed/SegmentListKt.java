package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SegmentListKt {

    /**
     * A single shared marker stored as a node's next to mean the list is closed. It is always
     * compared by identity.
     */
    @NotNull
    private static final SentinelMarker CLOSED_TOKEN = new SentinelMarker("CLOSED");

    public static final SentinelMarker getClosedToken() {
        return CLOSED_TOKEN;
    }

    /**
     * Finds the first segment whose id is at least [start] and that is not removed,
     * creating new segments when the list ends. Returns the wrapped closed token
     * if the list is closed.
     *
     * @param start id of the segment to find.
     * @param createNext a function to create a new segment.
     */
    @NotNull
    public static final <S extends ListSegment<S>> Object findSegmentAtOrAfter(@NotNull final S segment,
            final long start, @NotNull final TwoArgFunction<? super Long, ? super S, ? extends S> createNext) {
        S curSegment = segment;
        // Removed segments never satisfy this check, even when their id is high enough.
        while (curSegment.id < start || curSegment.isRemoved()) {
            Object next = Node.getNext(curSegment);
            if (next == SegmentListKt.getClosedToken()) {
                // The list is closed, exit.
                return SegmentOrClosedKt.wrap(SegmentListKt.getClosedToken());
            }
            S curNext = (S) next;
            if (curNext == null) {
                // Add the next segment. `ListSegment.id` increases when the list is extended.
                S newTail = createNext.invoke(curSegment.id + 1, curSegment);
                // If this fails, the loop rereads next on the same segment, which may now hold
                // another thread's segment or the closed token.
                if (!curSegment.casNext(newTail)) {
                    // Another segment was set as next; retry.
                    continue;
                }
                // We've added the new segment, check if the previous one is logically removed.
                if (curSegment.isRemoved()) {
                    curSegment.remove();
                }
                // Update the current segment and go further.
                curSegment = newTail;
            } else {
                // Go further.
                curSegment = curNext;
            }
        }
        // Callers must unwrap the result, since it holds either a segment or the closed token.
        return SegmentOrClosedKt.wrap(curSegment);
    }

    /**
     * Walks to the last node and marks it as closed, then returns it.
     * If the list is already closed, returns the node that points to the closed token.
     */
    @NotNull
    public static final <N extends Node<N>> N findLiveNode(@NotNull N node) {
        N curNode = node;
        while (true) {
            Object next = Node.getNext(curNode);
            if (next == SegmentListKt.getClosedToken()) {
                // The list is already closed, exit.
                return curNode;
            }
            // Past the token check, next is either a node or null.
            N curNext = (N) next;
            if (curNext == null) {
                // If marking fails, the loop rereads next on the same node and either moves on or
                // returns at the closed token.
                if (curNode.markAsClosed()) {
                    return curNode;
                }
            } else {
                // Go further.
                curNode = curNext;
            }
        }
    }

}
