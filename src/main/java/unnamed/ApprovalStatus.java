package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Approval state of a post or thread as the API sends it ("visibility_status", an approval's
 * "status"). Only UNAPPROVED marks an item moderated; DELETED and SPAM mark a thread deleted or
 * spam.
 */
public enum ApprovalStatus {
    @SerializedName("approved")
    APPROVED,
    @SerializedName("unapproved")
    UNAPPROVED,
    @SerializedName("deleted")
    DELETED,
    @SerializedName("spam")
    SPAM
}
