/*
 * Immutable role made of an id and a name, compared and hashed by both fields; the constructor
 * rejects null arguments before storing them.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityRole {

    @NotNull
    private final String roleId;

    @NotNull
    private final String roleName;

    /**
     * Both checks throw on null, so a constructed role always has non-null fields and hashCode
     * cannot fail on them.
     */
    public CommunityRole(@NotNull String id, @NotNull String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.roleId = id;
        this.roleName = name;
    }

    @NotNull
    public final String getRoleId() {
        return this.roleId;
    }

    @NotNull
    public final String getRoleName() {
        return this.roleName;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityRole)) {
            return false;
        }
        CommunityRole communityRole = (CommunityRole) obj;
        if (Intrinsics.areEqual(this.roleId, communityRole.roleId)) {
            return Intrinsics.areEqual(this.roleName, communityRole.roleName);
        }
        return false;
    }

    public int hashCode() {
        // Same 31-based mix as CommunityModel, with the id weighted and the name added.
        return this.roleName.hashCode() + (this.roleId.hashCode() * 31);
    }

    @NotNull
    public String toString() {
        // Labels the fields id and name, after the constructor's parameters rather than the field
        // names.
        return "CommunityRole(id=" + this.roleId + ", name=" + this.roleName + ')';
    }
}
