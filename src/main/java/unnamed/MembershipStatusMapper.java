/*
 * Converts a MembershipStatusResponse to a CommunityMembershipStatus by reading its component1
 * value and passing it to CommunityMembershipStatus.Companion.fromValue. The stateless shared
 * INSTANCE is applied to each response that SubscriptionRepository.getMembershipStatus emits.
 */
package unnamed;

import com.elbelia.forum.model.CommunityMembershipStatus;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class MembershipStatusMapper extends Lambda<CommunityMembershipStatus> implements Function1<MembershipStatusResponse, CommunityMembershipStatus> {
    public static final MembershipStatusMapper INSTANCE;

    MembershipStatusMapper() {
        super(1);
    }

    @Override
    public final CommunityMembershipStatus invoke(@NotNull MembershipStatusResponse fn) {
        Intrinsics.checkNotNullParameter(fn, "<name for destructuring parameter 0>");
        // component1 is read as a raw int status before conversion.
        int statusRaw = fn.component1();
        return CommunityMembershipStatus.Companion.fromValue(statusRaw);
    }

    static {
        INSTANCE = new MembershipStatusMapper();
    }
}
