package unnamed;

import com.elbelia.forum.model.CommunityMembershipStatus;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton that maps a response's status field to a CommunityMembershipStatus.
 */
final class MembershipStatusFromResponseMapper extends ve6<CommunityMembershipStatus> implements e35<MembershipStatusResponse, CommunityMembershipStatus> {
    public static final MembershipStatusFromResponseMapper INSTANCE;

    MembershipStatusFromResponseMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final CommunityMembershipStatus invoke(@NotNull MembershipStatusResponse response) {
        // The response must be non-null, or the check throws.
        cz5.f(response, "$this$map");
        return CommunityMembershipStatus.Companion.fromValue(response.getStatus());
    }

    static {
        INSTANCE = new MembershipStatusFromResponseMapper();
    }
}
