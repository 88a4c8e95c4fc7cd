package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of a thread's approval in the Next-API moderation block: its status, and the
 * moderator's reason and note. Absent fields stay null.
 */
public final class ApprovalResponse {
    @SerializedName("status")
    @Nullable
    private ApprovalStatus status;

    @SerializedName("reason")
    @Nullable
    private String reason;

    @SerializedName("note")
    @Nullable
    private String note;

    @Nullable
    public final ApprovalStatus getStatus() {
        return this.status;
    }

    @Nullable
    public final String getReason() {
        return this.reason;
    }

    @Nullable
    public final String getNote() {
        return this.note;
    }
}
