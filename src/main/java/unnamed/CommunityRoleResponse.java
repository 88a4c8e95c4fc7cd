/*
 * Holds one community role that Gson fills from the JSON fields "id" and "name", and treats it as
 * a value: equals compares both strings, hashCode mixes both, and toString prints them under those
 * JSON names.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityRoleResponse {
    @Expose
    @SerializedName(value="id")
    @NotNull
    private String roleId;
    @Expose
    @SerializedName(value="name")
    @NotNull
    private String roleName;

    @NotNull
    public final String getRoleId() {
        return this.roleId;
    }

    @NotNull
    public final String getRoleName() {
        return this.roleName;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CommunityRoleResponse)) {
            return false;
        }
        CommunityRoleResponse communityRoleResponse = (CommunityRoleResponse)object;
        if (!Intrinsics.areEqual((Object)this.roleId, (Object)communityRoleResponse.roleId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.roleName, (Object)communityRoleResponse.roleName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int n = this.roleId.hashCode();
        // Uses the usual 31-based mix, so equal roles hash alike; e.g. an id hash of 1 and a name
        // hash of 2 give 1 * 31 + 2 = 33.
        return n * 31 + this.roleName.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "CommunityRoleResponse(id=" + this.roleId + ", name=" + this.roleName + ')';
    }
}
