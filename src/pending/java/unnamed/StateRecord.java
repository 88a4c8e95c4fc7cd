/*
 * Base node of a chain of state records linked through previous. Each node carries a snapshot id
 * that a static call sets at construction and that may be reset later; subclasses supply mergeWith
 * and createNew.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class StateRecord {
    @Nullable
    private StateRecord previous;
    private int snapshotId = androidx.compose.runtime.snapshots.j.H().f();

    @Nullable
    public final StateRecord getPrevious() {
        return previous;
    }

    public final void setPrevious(@Nullable StateRecord value) {
        this.previous = value;
    }

    public final int getSnapshotId() {
        return snapshotId;
    }

    public final void setSnapshotId(int value) {
        this.snapshotId = value;
    }

    public abstract void mergeWith(@NotNull StateRecord value);

    @NotNull
    public abstract StateRecord createNew();
}
