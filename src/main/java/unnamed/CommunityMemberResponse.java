/*
 * Models one community member entry as Gson parses it from JSON. Each field is bound to a
 * snake_case key by @SerializedName and marked @Expose. After parsing, the object is read-only:
 * the getters return the stored values, and equals, hashCode and toString all cover the same seven
 * fields. Two responses with identical contents therefore compare equal and hash alike, so they
 * work as set members or map keys.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityMemberResponse {

    @Expose
    @SerializedName("id")
    @NotNull
    private String id;

    @Expose
    @SerializedName("dateline")
    private int dateline;

    @Expose
    @SerializedName("user")
    @NotNull
    private UserProfile user;

    @Expose
    @SerializedName("role_id")
    private int roleId;

    /**
     * Both role lists keep the order the response gives them. List.equals in equals below compares
     * them element by element, so the same roles in a different order make two objects unequal.
     */
    @Expose
    @SerializedName("can_be_promoted_to_roles")
    @NotNull
    private List<String> canBePromotedToRoles;

    @Expose
    @SerializedName("can_be_demoted_to_roles")
    @NotNull
    private List<String> canBeDemotedToRoles;

    @Expose
    @SerializedName("can_be_blocked")
    private boolean canBeBlocked;

    public final boolean getCanBeBlocked() {
        return canBeBlocked;
    }

    @NotNull
    public final List<String> getCanBeDemotedToRoles() {
        return canBeDemotedToRoles;
    }

    @NotNull
    public final List<String> getCanBePromotedToRoles() {
        return canBePromotedToRoles;
    }

    public final int getDateline() {
        return dateline;
    }

    @NotNull
    public final String getId() {
        return id;
    }

    public final int getRoleId() {
        return roleId;
    }

    @NotNull
    public final UserProfile getUser() {
        return user;
    }

    /**
     * Folds the fields with the multiplier 31, in declaration order and over the same set equals
     * compares, so equal objects always produce equal hashes.
     */
    public int hashCode() {
        return (((((((((((id.hashCode() * 31) + Integer.hashCode(dateline)) * 31) + user.hashCode()) * 31) + Integer.hashCode(roleId)) * 31) + canBePromotedToRoles.hashCode()) * 31) + canBeDemotedToRoles.hashCode()) * 31) + Boolean.hashCode(canBeBlocked);
    }

    @NotNull
    public String toString() {
        return "CommunityMemberResponse(id=" + this.id + ", dateline=" + this.dateline + ", user=" + this.user + ", roleId=" + this.roleId + ", canBePromotedToRoles=" + this.canBePromotedToRoles + ", canBeDemotedToRoles=" + this.canBeDemotedToRoles + ", canBeBlocked=" + this.canBeBlocked + ')';
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityMemberResponse)) {
            return false;
        }
        CommunityMemberResponse communityMemberResponse = (CommunityMemberResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals. The
        // primitive fields are compared directly with ==.
        return Intrinsics.areEqual(this.id, communityMemberResponse.id) && this.dateline == communityMemberResponse.dateline && Intrinsics.areEqual(this.user, communityMemberResponse.user) && this.roleId == communityMemberResponse.roleId && Intrinsics.areEqual(this.canBePromotedToRoles, communityMemberResponse.canBePromotedToRoles) && Intrinsics.areEqual(this.canBeDemotedToRoles, communityMemberResponse.canBeDemotedToRoles) && this.canBeBlocked == communityMemberResponse.canBeBlocked;
    }
}
