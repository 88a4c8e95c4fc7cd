package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a thread's "moderation_status" object (ThreadSectionItem): the moderation flags
 * that ThreadResponseMapper copies onto the thread when the object is present. A missing key reads
 * as false.
 */
public final class ModerationStatus {
    @Expose
    @SerializedName("is_sticky")
    private boolean sticky;

    @Expose
    @SerializedName("is_open")
    private boolean open;

    @Expose
    @SerializedName("is_deleted")
    private boolean deleted;

    @Expose
    @SerializedName("is_spam")
    private boolean spam;

    @Expose
    @SerializedName("is_unapproved")
    private boolean unapproved;

    public final boolean isSticky() {
        return this.sticky;
    }

    public final boolean isOpen() {
        return this.open;
    }

    public final boolean isDeleted() {
        return this.deleted;
    }

    public final boolean isSpam() {
        return this.spam;
    }

    public final boolean isUnapproved() {
        return this.unapproved;
    }
}
