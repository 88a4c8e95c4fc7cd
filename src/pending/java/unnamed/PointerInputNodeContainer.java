/*
 * Holds an ordered, growable list of PointerInputNode children and fans each pointer operation out
 * to all of them. Hit tests and the final event pass call every child and OR the answers, so later
 * children still run after one returns true. After the final pass, children whose pointer id
 * collection is empty are removed. updateChildren separately drops children whose modifier node is
 * no longer attached, detaching them and recursing into the rest. getChildren hands out the same
 * vector the loops use, so outside changes show up here directly.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.node.HitTestResult;

public class PointerInputNodeContainer {
    public static final int CHILD_CAPACITY = MutableVector.g;
    /**
     * Starts with a backing array of 16 slots and a size of 0, so a new container holds no
     * children.
     */
    @NotNull
    private final MutableVector<PointerInputNode> children = new MutableVector<>(new PointerInputNode[16], 0);

    /**
     * Every child is tested even after one hits, so all children record their hits; the result is
     * true if any child hit, false when empty.
     */
    public boolean hitTest(@NotNull HitTestResult<PointerInputChange> hitTestResult, @NotNull PointerEvent2 pointerEvent2, @NotNull EventContext eventContext, boolean inBounds) {
        MutableVector<PointerInputNode> mutableVector = this.children;
        int size = mutableVector.getSize();
        if (size <= 0) {
            return false;
        }
        Object[] content = mutableVector.getContent();
        int i = 0;
        boolean result = false;
        do {
            // For children answering true, false, false the loop ends with result true; only when
            // every child answers false does it stay false.
            if (((PointerInputNode) content[i]).hitTest(hitTestResult, pointerEvent2, eventContext, inBounds) || result) {
                result = true;
            } else {
                result = false;
            }
            i++;
        } while (i < size);
        return result;
    }

    public void removeDetachedChildren(@NotNull EventContext eventContext) {
        MutableVector<PointerInputNode> mutableVector = this.children;
        // Walks backwards so removeAt does not shift the indices still to be visited.
        for (int i = mutableVector.getSize() - 1; -1 < i; i--) {
            // A child counts as detached here once its pointer id collection is empty; a child
            // still tracking any pointer stays in the list.
            if (((PointerInputNode) mutableVector.getContent()[i]).getPointerIds().isEmpty()) {
                mutableVector.removeAt(i);
            }
        }
    }

    public final void clear() {
        this.children.clear();
    }

    public void detachChildren() {
        MutableVector<PointerInputNode> mutableVector = this.children;
        int size = mutableVector.getSize();
        if (size > 0) {
            Object[] content = mutableVector.getContent();
            int i = 0;
            do {
                ((PointerInputNode) content[i]).detachChildren();
                i++;
            } while (i < size);
        }
    }

    /**
     * Children with no pointer ids left are pruned only after every child got the final pass, so
     * none is skipped mid-loop.
     */
    public boolean dispatchFinalEventPass(@NotNull EventContext eventContext) {
        boolean result;
        MutableVector<PointerInputNode> mutableVector = this.children;
        int size = mutableVector.getSize();
        if (size > 0) {
            Object[] content = mutableVector.getContent();
            int i = 0;
            result = false;
            do {
                if (((PointerInputNode) content[i]).dispatchFinalEventPass(eventContext) || result) {
                    result = true;
                } else {
                    result = false;
                }
                i++;
            } while (i < size);
        } else {
            result = false;
        }
        removeDetachedChildren(eventContext);
        return result;
    }

    public boolean hitTestChildren(@NotNull HitTestResult<PointerInputChange> hitTestResult, @NotNull PointerEvent2 pointerEvent2, @NotNull EventContext eventContext, boolean inBounds) {
        MutableVector<PointerInputNode> mutableVector = this.children;
        int size = mutableVector.getSize();
        if (size > 0) {
            Object[] content = mutableVector.getContent();
            int i = 0;
            boolean result = false;
            do {
                // Same fan-out as hitTest but calls each child's hitTestChildren, so each child
                // tests its descendants; an empty list yields false.
                if (((PointerInputNode) content[i]).hitTestChildren(hitTestResult, pointerEvent2, eventContext, inBounds) || result) {
                    result = true;
                } else {
                    result = false;
                }
                i++;
            } while (i < size);
            return result;
        }
        return false;
    }

    @NotNull
    public final MutableVector<PointerInputNode> getChildren() {
        return this.children;
    }

    /**
     * Index advances only when the child is kept, because removeAt shifts the next child into slot
     * i. Removed children are detached after leaving the list.
     */
    public final void updateChildren() {
        int i = 0;
        // For [A detached, B attached]: at i=0, A is removed and B moves to slot 0, is kept, i
        // becomes 1 and B updates its own children. Size is re-read on each pass because removal
        // shrinks it.
        while (i < this.children.getSize()) {
            PointerInputNode pointerInputNode = (PointerInputNode) this.children.getContent()[i];
            if (!pointerInputNode.getModifierNode().isAttached()) {
                this.children.removeAt(i);
                pointerInputNode.detachChildren();
            } else {
                i++;
                // Only kept children are recursed into, so the attached part of the tree is pruned
                // level by level in one call.
                pointerInputNode.updateChildren();
            }
        }
    }
}
