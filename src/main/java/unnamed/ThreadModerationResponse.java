package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists the thread ids a moderation action touched. Equality and hash depend only on that list, so
 * two responses with the same ids in the same order are equal.
 */
public final class ThreadModerationResponse {
    @Expose
    @SerializedName("affected_thread_ids")
    @NotNull
    private List<String> affectedThreadIds;

    @NotNull
    public final List<String> getAffectedThreadIds() {
        return this.affectedThreadIds;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ThreadModerationResponse)) {
            return false;
        }
        ThreadModerationResponse that = (ThreadModerationResponse) object;
        if (!Intrinsics.areEqual(this.affectedThreadIds, that.affectedThreadIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Throws if the payload left the list null.
        return this.affectedThreadIds.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ThreadModerationResponse(affectedThreadIds=" + this.affectedThreadIds + ')';
    }
}
