/*
 * Holds a reply made of a community list and a version token, with equality, hashing and text form
 * built from both fields. The fields carry the JSON names communities and version_token, and with
 * no setters or constructor parameters Gson fills them when it parses the reply.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AllCommunityResponse {
    @NotNull
    @Expose
    @SerializedName("communities")
    private List<Community> communities;

    @NotNull
    @Expose
    @SerializedName("version_token")
    private String versionToken;

    @NotNull
    public final List<Community> getCommunities() {
        return communities;
    }

    @NotNull
    public final String getVersionToken() {
        return versionToken;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof AllCommunityResponse)) return false;
        AllCommunityResponse that = (AllCommunityResponse) other;
        // Two responses are equal only when both the token and the list are equal, and the token
        // is compared first.
        if (!Intrinsics.areEqual(versionToken, that.versionToken)) {
            return false;
        } else if (!Intrinsics.areEqual(communities, that.communities)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Multiplies the token hash by 31 and adds the list hash, covering the same two fields
        // that equals compares.
        return versionToken.hashCode() * 31 + communities.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "AllCommunityResponse(versionToken=" + versionToken + ", communitiesResponse=" + communities + ')';
    }
}
