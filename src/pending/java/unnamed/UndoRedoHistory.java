/*
 * Keeps editing history as two singly linked stacks. The undo chain's head is the current state;
 * the redo chain holds states undone since the last new entry. recordState throttles incoming
 * states by time, then hands them to pushState. pushState either replaces the head in place or
 * pushes a new node, clears redo and trims the oldest node once the summed length exceeds
 * maxLength. undo and redo move states between the chains and keep totalLength in step.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UndoRedoHistory {

    private final int maxLength;
    private HistoryNode undoHead;
    private HistoryNode redoHead;
    /**
     * Running sum of the lengths of the strings h() returns, for states pushed or redone onto the
     * undo chain, minus those undone.
     */
    private int totalLength;
    private Long lastEditTime;
    /**
     * Set by enableMerge so the next recordState skips the time check; every pushState clears it.
     */
    private boolean mergePending;

    public UndoRedoHistory() {
        this(0, 1, null);
    }

    public final void enableMerge() {
        this.mergePending = true;
    }

    public final void pushState(@NotNull TextState state) {
        HistoryNode head;
        TextState headState;
        // Cleared first, so the merge bypass applies to a single state even when that state is
        // then discarded as a duplicate.
        this.mergePending = false;
        head = this.undoHead;
        headState = head != null ? head.getState() : null;
        // A state equal to the current head is a no-op.
        if (Intrinsics.areEqual(state, headState)) {
            return;
        }

        String text = state.h();
        head = this.undoHead;
        headState = head != null ? head.getState() : null;
        String headText;
        if (headState != null) {
            headText = headState.h();
        } else {
            headText = null;
        }

        // Same h() string as the head: the head's state is replaced in place. Redo is kept and
        // totalLength is unchanged.
        if (Intrinsics.areEqual(text, headText)) {
            head = this.undoHead;
            if (head != null) {
                head.setState(state);
            }
        } else {
            HistoryNode lastHead = this.undoHead;
            this.undoHead = new HistoryNode(lastHead, state);
            // A new entry invalidates everything that was undone.
            this.redoHead = (HistoryNode) null;
            this.totalLength += state.h().length();
            if (this.totalLength > this.maxLength) {
                this.dropOldest();
            }
        }
    }

    // Cuts the oldest entry off the end of the undo chain
    private void dropOldest() {
        // Removes one node per call. A chain with a single node is left alone, so the current
        // state is never dropped.
        HistoryNode head = this.undoHead;
        HistoryNode ptr;
        HistoryNode second;

        if (head != null) {
            second = head.getNext();
        } else {
            second = null;
        }

        if (second == null) {
            return;
        }

        // Stops at the second-to-last node. For A→B→C the loop halts at B, and B's link to C is
        // cut, leaving A→B.
        for(ptr = head; ptr != null; ptr = ptr.getNext()) {
            HistoryNode next = ptr.getNext();
            if ((next != null ? next.getNext() : null) == null) {
                break;
            }
        }

        if (ptr != null) {
            ptr.setNext((HistoryNode) null);
        }

    }

    @Nullable
    public final TextState undo() {
        HistoryNode node = this.undoHead;
        if (node == null) {
            return null;
        } else {
            HistoryNode previous;

            // The head is the current state, so at least two nodes are needed to undo. The popped
            // head moves to redo and the state below it is returned.
            if ((previous = node.getNext()) == null) {
                return null;
            } else {
                this.undoHead = previous;
                this.totalLength -= node.getState().h().length();
                this.redoHead = new HistoryNode(this.redoHead, node.getState());
                return previous.getState();
            }
        }
    }

    @Nullable
    public final TextState redo() {
        HistoryNode node = this.redoHead;
        if (node == null) {
            return null;
        } else {
            this.redoHead = node.getNext();
            // Pushes the redone state back as the new current head and returns it.
            this.undoHead = new HistoryNode(this.undoHead, node.getState());
            this.totalLength += node.getState().h().length();
            return node.getState();
        }
    }

    public final void recordState(@NotNull TextState state, long timestamp) {
        if (!this.mergePending) {
            // A history that has never been edited counts its last edit as time 0.
            long lastTime = this.lastEditTime != null ? this.lastEditTime.longValue() : 0L;
            // States inside the window are dropped without updating lastEditTime. If
            // MergeWindow.a() returned 500 and the last edit was at 1000, a state at 1400 is
            // ignored and one at 1501 is recorded.
            if (timestamp <= lastTime + MergeWindow.a()) {
                return;
            }
        }

        this.lastEditTime = timestamp;
        this.pushState(state);
    }

    public static void recordState$default(UndoRedoHistory history, TextState state, long timestamp, int mask, Object marker) {
        // When bit 2 of mask is set, the timestamp argument is ignored and jec.a() supplies it.
        history.recordState(state, (mask & 2) != 0 ? jec.a() : timestamp);
    }

    public UndoRedoHistory(int maxLength) {
        this.maxLength = maxLength;
    }

    public UndoRedoHistory(int maxLength, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask selects a maxLength of 100000; the no-arg constructor sets that bit.
        this((mask & 1) != 0 ? 100000 : maxLength);
    }

    /**
     * Node of either chain; next points to the node pushed before it, so following next walks from
     * newest to oldest.
     */
    private static final class HistoryNode {

        @Nullable
        private HistoryNode next;
        @NotNull
        private TextState state;

        public HistoryNode(@Nullable HistoryNode next, @NotNull TextState state) {
            this.next = next;
            this.state = state;
        }

        @Nullable
        public final HistoryNode getNext() {
            return this.next;
        }

        @NotNull
        public final TextState getState() {
            return this.state;
        }

        public final void setNext(@Nullable HistoryNode next) {
            this.next = next;
        }

        public final void setState(@NotNull TextState state) {
            this.state = state;
        }
    }
}
