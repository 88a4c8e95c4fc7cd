/*
 * Walks the child list of a GroupInfo. Each NodeEntry child becomes a SlotEntry over the source
 * table, each nested GroupInfo becomes an InfoGroupEntry, and any other child fails. The table
 * size is read once, at construction, and passed to every SlotEntry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

final class GroupIterator implements Iterator<GroupEntry>, KMappedMarker {
    @NotNull
    private final GroupTable source;

    @NotNull
    private final GroupInfo groups;
    private final int size;
    /**
     * Position of the next child; next advances it before the entry is built.
     */
    private int index;

    public GroupIterator(@NotNull GroupTable source, @NotNull GroupInfo groups) {
        this.source = source;
        this.groups = groups;
        this.size = source.getSize();
    }

    @Override
    @NotNull
    public GroupEntry next() {
        Object group = null;
        ArrayList<Object> groupList = this.groups.getGroups();
        GroupEntry entry;
        if (groupList != null) {
            // Past the end, ArrayList.get throws IndexOutOfBoundsException. A null list leaves
            // group null, which falls through to the failure below.
            group = groupList.get(this.index++);
        }

        if (group instanceof NodeEntry) {
            entry = new SlotEntry(this.source, ((NodeEntry) group).getIndex(), this.size);
        } else {
            if (group instanceof GroupInfo) {
                entry = new InfoGroupEntry(this.source, (GroupInfo) group);
                return entry;
            }

            RuntimeErrors.fail("Unexpected group information structure");
            throw new KotlinNothingValueException();
        }

        return entry;
    }

    @Override
    public boolean hasNext() {
        ArrayList<Object> groupList = this.groups.getGroups();
        // A null child list means there are no entries.
        return groupList != null && this.index < groupList.size();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
