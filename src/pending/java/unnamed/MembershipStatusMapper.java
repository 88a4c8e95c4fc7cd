package unnamed;

import com.elbelia.forum.model.CommunityMembershipStatus;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton that maps the first component of a membership response to a status value.
 */
final class MembershipStatusMapper extends ve6<CommunityMembershipStatus> implements e35<MembershipStatusResponse, CommunityMembershipStatus> {
    public static final MembershipStatusMapper INSTANCE;

    MembershipStatusMapper() {
        super(1);
    }

    @Override
    public final CommunityMembershipStatus invoke(@NotNull MembershipStatusResponse fn) {
        cz5.f(fn, "<name for destructuring parameter 0>");
        int statusRaw = fn.component1();
        // Turning the int into a status is left to CommunityMembershipStatus.fromValue.
        return CommunityMembershipStatus.Companion.fromValue(statusRaw);
    }

    static {
        INSTANCE = new MembershipStatusMapper();
    }
}
