/*
 * Tree of nested nodes whose children mix plain values, NodeEntry objects and child nodes. New
 * values go to the deepest open node that findOpenLeaf finds. insertChild places a value in this
 * node ahead of the child that holds a given entry. removeChild deletes an entry everywhere below
 * this node and prunes nodes it leaves empty. The children list is created on the first add and
 * set back to null when it empties.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ContentNode {
    private int kind;
    @Nullable
    private String name;
    @Nullable
    private ArrayList<Object> children;
    private boolean finished;

    /**
     * True when a child equals sub or any nested node contains it, and false for a node with no
     * children list.
     */
    private final boolean containsRecursive(NodeEntry sub) {
        ArrayList list = this.children;
        if (list == null) {
            return false;
        }
        boolean found = false;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object child = it.next();
            // A direct match and a deeper match both reach found = true; any other child moves on
            // to the next one.
            if (!Intrinsics.areEqual(child, sub)) {
                if (!(child instanceof ContentNode) || !((ContentNode) child).containsRecursive(sub)) {
                    continue;
                }
            }
            found = true;
            break;
        }
        return found;
    }

    private final void addChild(Object child) {
        ArrayList existing = this.children;
        ArrayList list = existing;
        if (existing == null) {
            ArrayList childList = new ArrayList();
            this.children = childList;
            list = childList;
        }
        list.add(child);
    }

    // Deepest last child that is not yet finished, or this node.
    private final ContentNode findOpenLeaf() {
        ArrayList list = this.children;
        Object last = null;
        if (list != null) {
            int index = list.size() - 1;
            while (index >= 0) {
                Object previousElement = list.get(index);
                // The scan runs from the end, so the chosen child is the last unfinished node even
                // when plain values follow it.
                if ((previousElement instanceof ContentNode) && !((ContentNode) previousElement).finished) {
                    last = previousElement;
                    break;
                }
                index--;
            }
        }
        ContentNode openChild = last instanceof ContentNode ? (ContentNode) last : null;
        if (openChild != null) {
            ContentNode leaf = openChild.findOpenLeaf();
            if (leaf != null) {
                return leaf;
            }
        }
        return this;
    }

    public final int getKind() {
        return this.kind;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    /**
     * Both add methods take the value at index from the source and append it to the open leaf,
     * which is not always this node.
     */
    public final void addKeyedValue(@NotNull KeyedNodeSource source, int index) {
        findOpenLeaf().addChild(source.valueAt(index));
    }

    public final void addIndexedValue(@NotNull IndexedNodeSource source, int index) {
        findOpenLeaf().addChild(source.valueAt(index));
    }

    /**
     * Inserts the value at entryIndex into this node's own children, ahead of the first child that
     * equals or contains the entry at insertPosition. A negative insertPosition or a null entry
     * puts the value at index 0.
     */
    public final void insertChild(@NotNull IndexedNodeSource nodeOol, int insertPosition, int entryIndex) {
        ArrayList existing = this.children;
        ArrayList list = existing;
        if (existing == null) {
            ArrayList record = new ArrayList();
            this.children = record;
            list = record;
        }
        int insertionIndex = 0;
        if (insertPosition >= 0) {
            NodeEntry matchedRoot = nodeOol.entryAt(insertPosition);
            Object rootEntry = matchedRoot;
            if (matchedRoot != null) {
                Iterator childIterator = list.iterator();
                int calculatedIndex = 0;
                // Once an entry is found the index starts at -1, so when no child equals or
                // contains it, ArrayList.add receives -1 and throws IndexOutOfBoundsException.
                insertionIndex = -1;
                while (childIterator.hasNext()) {
                    Object child = childIterator.next();
                    if ((Intrinsics.areEqual(child, rootEntry)) || ((child instanceof ContentNode) && ((ContentNode) child).containsRecursive((NodeEntry) rootEntry))) {
                        insertionIndex = calculatedIndex;
                        break;
                    }
                    calculatedIndex++;
                }
            }
        }
        list.add(insertionIndex, nodeOol.valueAt(entryIndex));
    }

    @Nullable
    public final ArrayList<Object> getChildren() {
        return this.children;
    }

    // Returns false once this node has no children left.
    public final boolean removeChild(@NotNull NodeEntry entry) {
        ArrayList<Object> list = this.children;
        if (list != null) {
            // Walking backward keeps the indices of unvisited children valid after each removal.
            for (int index = list.size() - 1; index >= 0; index--) {
                Object child = list.get(index);
                if (child instanceof NodeEntry) {
                    if (Intrinsics.areEqual(child, entry)) {
                        list.remove(index);
                    }
                } else if (child instanceof ContentNode && !((ContentNode) child).removeChild(entry)) {
                    list.remove(index);
                }
            }
            if (list.isEmpty()) {
                this.children = null;
                return false;
            }
        }
        // A node whose children list is already null also returns true, so its parent never prunes
        // it.
        return true;
    }
}
