package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

/**
 * Gson-mapped record of a post's last edit (PostMetaResponse's "revision_status"): who edited it
 * and when. Both may be absent in the payload (null editor, dateline 0).
 */
public final class LastEditInfo {

    @Nullable
    @SerializedName("edited_by")
    private UserResponse editedBy;

    @SerializedName("last_edited_dateline")
    private long lastEditedDateline;

    @Nullable
    public final UserResponse getEditedBy() {
        return this.editedBy;
    }

    public final long getLastEditedDateline() {
        return this.lastEditedDateline;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LastEditInfo)) {
            return false;
        }
        LastEditInfo that = (LastEditInfo) other;
        return this.lastEditedDateline == that.lastEditedDateline && Objects.equals(this.editedBy, that.editedBy);
    }

    @Override
    public int hashCode() {
        return (this.editedBy == null ? 0 : this.editedBy.hashCode()) * 31 + Long.hashCode(this.lastEditedDateline);
    }
}
