package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One page of community members filtered by role (the members list), with the role ids that the
 * answer gives beside them, which MemberListViewModel offers as filters.
 */
public final class RoleSearchResult extends Page<Member> {
    @NotNull
    private final List<String> roleIds;

    public RoleSearchResult(@NotNull List<String> roleIds, @NotNull List<Member> members, @Nullable PageInfo pageInfo) {
        super(members, pageInfo);
        Intrinsics.checkNotNullParameter(roleIds, "roleIds");
        this.roleIds = roleIds;
    }

    @NotNull
    public final List<String> getRoleIds() {
        return roleIds;
    }
}
