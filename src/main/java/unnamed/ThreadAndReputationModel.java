/*
 * Gson-mapped pair of a thread and a reputation, read from the JSON keys "thread" and
 * "reputation". Equality, hash code and string form are all derived from these two fields. The
 * fields have no constructor or setters, so they are filled only by deserialization.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadAndReputationModel {
    @NotNull
    @SerializedName("thread")
    private ThreadModel thread;

    @NotNull
    @SerializedName("reputation")
    private ReputationModel reputation;

    @NotNull
    public final ReputationModel getReputation() {
        return this.reputation;
    }

    @NotNull
    public final ThreadModel getThread() {
        return this.thread;
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ThreadAndReputationModel)) {
            return false;
        }
        ThreadAndReputationModel threadAndReputationModel = (ThreadAndReputationModel)object;
        // The thread is compared first and the reputation second. Intrinsics.areEqual accepts null
        // on either side and otherwise delegates to the field type's equals.
        if (!Intrinsics.areEqual(this.thread, threadAndReputationModel.thread)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reputation, threadAndReputationModel.reputation)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two hashes with the usual multiplier of 31, using the same fields as
        // equals. For example, thread hash 2 and reputation hash 5 give 2*31+5 = 67.
        return this.thread.hashCode() * 31 + this.reputation.hashCode();
    }

    @NotNull
    public String toString() {
        ThreadModel threadModel = this.thread;
        ReputationModel reputationModel = this.reputation;
        return "ThreadAndReputationModel(thread=" + threadModel + ", reputation=" + reputationModel + ")";
    }
}
