package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of GET v1/versions for this app's version: whether it must be updated before use
 * (force) or may be updated (soft). VersionStatusMapper turns it into an AppUpdate.
 */
public final class VersionStatusResponse {

    @SerializedName("force_update")
    private boolean forceUpdate;

    @SerializedName("soft_update")
    private boolean softUpdate;

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public boolean isSoftUpdate() {
        return softUpdate;
    }
}
