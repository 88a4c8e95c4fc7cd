package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Who may join a community: anyone (Public) or only members an owner approves (Restricted). The
 * type code is what the create and edit forms send as "type"; the serialized names are the same
 * codes as strings, as in OfficialStatus.
 */
public enum CommunityType {
    @SerializedName("0") Public(0),
    @SerializedName("1") Restricted(1);

    private final int type;

    CommunityType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
