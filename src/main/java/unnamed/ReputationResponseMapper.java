/*
 * Converts a ReputationData into a MultipleReputation. The total reputation is paired with the
 * reputation entries, which are converted as a whole list by ReputationItemMapper.toModelList.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class ReputationResponseMapper extends Lambda<MultipleReputation> implements Function1<ReputationData, MultipleReputation> {
    public static final ReputationResponseMapper INSTANCE = new ReputationResponseMapper();

    ReputationResponseMapper() {
        super(1);
    }

    @Override
    public final MultipleReputation invoke(@NotNull ReputationData multipleReputationResponse) {
        Intrinsics.checkNotNullParameter(multipleReputationResponse, "multipleReputationResponse");
        int total = multipleReputationResponse.getTotalReputation();
        List<PostContext> reputations = ReputationItemMapper.toModelList(multipleReputationResponse.getReputationList());
        // If the converted list is null, this throws NullPointerException, so a MultipleReputation
        // is never built around a null list. An empty list passes the check.
        Intrinsics.checkNotNull(reputations);
        return new MultipleReputation(total, reputations);
    }
}
