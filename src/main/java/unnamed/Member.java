/*
 * Immutable model of one community member: the constructor rejects a null id, user or role list,
 * and each getter returns its field unchanged, including the very list objects that were passed
 * in.
 */
package unnamed;

import com.elbelia.forum.model.User;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * One member of a community (the members list and the join requests), as MemberResponseMapper builds it
 * from a CommunityMemberResponse: the roles it can be promoted or demoted to and whether it can be
 * blocked come from the server.
 */
public final class Member {
    @NotNull
    private final String id;
    /**
     * A plain int with no check; the mapper copies it from the response as it is.
     */
    private final int dateline;
    @NotNull
    private final User user;
    private final int roleId;
    /**
     * Stored without a copy, so a later change to the passed list shows through
     * getCanBePromotedToRoles; the demotion list behaves the same way.
     */
    @NotNull
    private final List<String> canBePromotedToRoles;
    @NotNull
    private final List<String> canBeDemotedToRoles;
    private final boolean canBeBlocked;

    public Member(@NotNull String id, int dateline, @NotNull User user, int roleId,
                  @NotNull List<String> canBePromotedToRoles, @NotNull List<String> canBeDemotedToRoles,
                  boolean canBeBlocked) {
        // These checks throw an exception that names the parameter before any field is set, so a
        // half-built Member never exists.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(canBePromotedToRoles, "canBePromotedToRoles");
        Intrinsics.checkNotNullParameter(canBeDemotedToRoles, "canBeDemotedToRoles");
        this.id = id;
        this.dateline = dateline;
        this.user = user;
        this.roleId = roleId;
        this.canBePromotedToRoles = canBePromotedToRoles;
        this.canBeDemotedToRoles = canBeDemotedToRoles;
        this.canBeBlocked = canBeBlocked;
    }

    @NotNull
    public final String getId() {
        return id;
    }

    public final int getDateline() {
        return dateline;
    }

    @NotNull
    public final User getUser() {
        return user;
    }

    public final int getRoleId() {
        return roleId;
    }

    @NotNull
    public final List<String> getCanBePromotedToRoles() {
        return canBePromotedToRoles;
    }

    @NotNull
    public final List<String> getCanBeDemotedToRoles() {
        return canBeDemotedToRoles;
    }

    /**
     * Named with get rather than is, which is how Kotlin names the getter of a boolean property
     * whose name does not start with is.
     */
    public final boolean getCanBeBlocked() {
        return canBeBlocked;
    }
}
