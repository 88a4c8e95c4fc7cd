/*
 * Converts a MembershipStatusResponse to a CommunityMembershipStatus by passing its getStatus
 * value to CommunityMembershipStatus.Companion.fromValue. A single shared INSTANCE, created in the
 * static initializer and holding no state, is what SubscriptionRepository hands to Resource2.map.
 */
package unnamed;

import com.elbelia.forum.model.CommunityMembershipStatus;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class MembershipStatusFromResponseMapper extends Lambda<CommunityMembershipStatus> implements Function1<MembershipStatusResponse, CommunityMembershipStatus> {
    public static final MembershipStatusFromResponseMapper INSTANCE;

    MembershipStatusFromResponseMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final CommunityMembershipStatus invoke(@NotNull MembershipStatusResponse response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        return CommunityMembershipStatus.Companion.fromValue(response.getStatus());
    }

    static {
        INSTANCE = new MembershipStatusFromResponseMapper();
    }
}
