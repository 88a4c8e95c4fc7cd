/*
 * Gson model of five int moderation fields, each read from the JSON key in its SerializedName and
 * marked Expose. The fields have getters only. A key absent from the JSON leaves its field at the
 * int default of 0.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ThreadModerationOptions {

    @SerializedName(value = "sticky")
    @Expose()
    private int sticky;

    @SerializedName(value = "deleted")
    @Expose()
    private int deleted;

    @SerializedName(value = "unapprove")
    @Expose()
    private int unapprove;

    @SerializedName(value = "spam")
    @Expose()
    private int spam;

    @SerializedName(value = "open")
    @Expose()
    private int open;

    public final int getDeleted() {
        return this.deleted;
    }

    public final int getOpen() {
        return this.open;
    }

    public final int getSpam() {
        return this.spam;
    }

    public final int getSticky() {
        return this.sticky;
    }

    public final int getUnapprove() {
        return this.unapprove;
    }
}
