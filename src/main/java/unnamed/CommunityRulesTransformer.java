/*
 * Adapts CommunityRulesMapper.transform into a Function1 for callers that map a
 * CommunityRulesResponse. The typed invoke returns CommunityDetail, and the Object overload casts
 * its argument to CommunityRulesResponse before forwarding.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Static reference that routes a CommunityRulesResponse into CommunityRulesMapper.transform.
 */
final class CommunityRulesTransformer extends FunctionReferenceImpl implements Function1 {
    public static final CommunityRulesTransformer INSTANCE = new CommunityRulesTransformer();

    CommunityRulesTransformer() {
        // Arity 1 matches the single response argument; the name and signature strings identify
        // the target for reflection, equality and toString, while invoke calls it directly.
        super(1, CommunityRulesMapper.class, "transform", "transform(Lcom/elbelia/core/data/model/response/CommunityRulesResponse;)Lcom/elbelia/forum/model/CommunityRule;", 1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((CommunityRulesResponse) o);
    }

    @NotNull
    public final CommunityDetail invoke(@NotNull CommunityRulesResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return CommunityRulesMapper.transform(p0);
    }
}
