/*
 * Gson-mapped value holding a community's id and name, read from the JSON keys community_id and
 * community_name. Equality and hashing both use the two fields, so two instances with the same
 * pair act as the same map key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityModel {

    @SerializedName("community_id")
    @NotNull
    private String communityId;

    @SerializedName("community_name")
    @NotNull
    private String communityName;

    @NotNull
    public final String getCommunityId() {
        return this.communityId;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityModel)) {
            return false;
        }
        CommunityModel communityModel = (CommunityModel) obj;
        if (Intrinsics.areEqual(this.communityId, communityModel.communityId)) {
            return Intrinsics.areEqual(this.communityName, communityModel.communityName);
        }
        return false;
    }

    public int hashCode() {
        // Combines as 31 * id hash + name hash; for id "a" (97) and name "b" (98) that gives 97 *
        // 31 + 98 = 3105.
        return this.communityName.hashCode() + (this.communityId.hashCode() * 31);
    }

    @NotNull
    public String toString() {
        return "CommunityModel(communityId=" + this.communityId + ", communityName=" + this.communityName + ')';
    }
}
