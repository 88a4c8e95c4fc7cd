package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists the thread ids a moderation action touched. Equality and hash depend only on that list, so
 * two responses with the same ids in the same order are equal. As a thread's "moderation" object
 * (ForumThreadResponse) it carries the thread's moderation state instead; those fields stay null
 * (false for locked) when absent.
 */
public final class ThreadModerationResponse {
    @Expose
    @SerializedName("affected_thread_ids")
    @NotNull
    private List<String> affectedThreadIds;

    @Expose
    @SerializedName("moderation_id")
    @Nullable
    private String moderationId;

    @Expose
    @SerializedName("moderation_state")
    @Nullable
    private String moderationState;

    @Expose
    @SerializedName("is_locked")
    private boolean locked;

    @Expose
    @SerializedName("approval")
    @Nullable
    private ApprovalResponse approval;

    @Expose
    @SerializedName("thread_status")
    @Nullable
    private ThreadStatusResponse threadStatus;

    @Expose
    @SerializedName("deletion")
    @Nullable
    private DeletionStatusResponse deletion;

    @NotNull
    public final List<String> getAffectedThreadIds() {
        return this.affectedThreadIds;
    }

    @Nullable
    public final String getModerationId() {
        return this.moderationId;
    }

    @Nullable
    public final String getModerationState() {
        return this.moderationState;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    @Nullable
    public final ApprovalResponse getApproval() {
        return this.approval;
    }

    @Nullable
    public final ThreadStatusResponse getThreadStatus() {
        return this.threadStatus;
    }

    @Nullable
    public final DeletionStatusResponse getDeletion() {
        return this.deletion;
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
