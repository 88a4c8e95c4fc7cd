/*
 * Read-only view of one group in a GroupTable, located by its index, that exposes the group's key,
 * node, data, source information and child groups. It records the table version when it is
 * created. getIdentity and iterator compare that version with the current one and throw
 * ConcurrentModificationException once the table has changed. The other accessors read the table's
 * groups and slots arrays without that check. Children are walked through the group's recorded
 * source information, or over the index range the group spans when none exists.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

final class SlotEntry implements SlotGroup, Iterable<SlotGroup>, MappedMarker {
    @NotNull
    private final GroupTable host;
    private final int index;
    /**
     * Table version captured when this entry was made; a mismatch means index may no longer point
     * at the same group.
     */
    private final int expectedModCount;

    public SlotEntry(@NotNull GroupTable host, int index, int expectedModCount) {
        this.host = host;
        this.index = index;
        this.expectedModCount = expectedModCount;
    }

    private final void checkModCount() {
        if (this.host.getVersion() != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    @NotNull
    public Object getIdentity() {
        checkModCount();
        // The reader is closed in finally, so it is released even if anchor throws.
        GroupReader reader = this.host.openReader();
        try {
            return reader.anchor(this.index);
        } finally {
            reader.close();
        }
    }

    @Override
    @NotNull
    public Object getKey() {
        // A group with an object key keeps it in the slots array at an index derived from the
        // groups data; otherwise the key is read from the groups data itself.
        if (PackedNodeUtils.hasObjectKey(this.host.getGroups(), this.index)) {
            Object key = this.host.getSlots()[PackedNodeUtils.objectKeyIndex(this.host.getGroups(), this.index)];
            // Throws if that slot holds null, since getKey is declared non-null.
            Intrinsics.checkNotNull(key);
            return key;
        }
        return PackedNodeUtils.key(this.host.getGroups(), this.index);
    }

    @Override
    @NotNull
    public Iterator<SlotGroup> iterator() {
        checkModCount();
        SourceInformation group = this.host.sourceInformationOf(this.index);
        // Without source information, the children are taken from the indices after this group up
        // to its size; for index 4 and a group size of 3, the range passed is 5 to 7.
        return group != null ? new GroupIterator(this.host, group) : new GroupRangeIterator(this.host, this.index + 1, this.index + PackedNodeUtils.groupSize(this.host.getGroups(), this.index));
    }

    @Override
    @NotNull
    public Iterable<Object> getData() {
        return new GroupDataIterable(this.host, this.index);
    }

    @Override
    @Nullable
    public Object getNode() {
        if (PackedNodeUtils.isNode(this.host.getGroups(), this.index)) {
            return this.host.getSlots()[PackedNodeUtils.nodeIndex(this.host.getGroups(), this.index)];
        }
        return null;
    }

    @Override
    @NotNull
    public Iterable<SlotGroup> getChildGroups() {
        // The entry is its own child iterable, so getChildGroups goes through iterator's version
        // check.
        return this;
    }

    @Override
    @Nullable
    public String getSourceInfo() {
        String str = null;
        // An aux slot is used only if it holds a String; otherwise the result stays null. The
        // source information map is consulted only when the group has no aux slot.
        if (PackedNodeUtils.hasAux(this.host.getGroups(), this.index)) {
            Object slot = this.host.getSlots()[PackedNodeUtils.auxIndex(this.host.getGroups(), this.index)];
            if (slot instanceof String) {
                str = (String) slot;
            }
        } else {
            // Returns null when the group has no entry, the table has no map, or the map holds no
            // value for that entry.
            NodeEntry entry = this.host.entryOf(this.index);
            if (entry != null) {
                HashMap<NodeEntry, SourceInformation> sourceInformationMap = this.host.getSourceInformationMap();
                SourceInformation sourceInformation = sourceInformationMap != null ? sourceInformationMap.get(entry) : null;
                if (sourceInformation != null) {
                    return sourceInformation.getSourceInfo();
                }
            }
        }
        return str;
    }
}
