/*
 * Function reference to the static RejectedUserMapper.transformCommunityRejectedUser, turning a
 * paged ThreadPost response into a Page of RejectedUser through one shared INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class RejectedUserTransformer extends FunctionReferenceImpl implements Function1 {
    public static final RejectedUserTransformer INSTANCE = new RejectedUserTransformer();

    RejectedUserTransformer() {
        super(1, RejectedUserMapper.class, "transformCommunityRejectedUser", "transformCommunityRejectedUser(Lunnamed/PagedResponse;)Lcom/elbelia/forum/model/PaginatedList;", 1);
    }

    @Override
    public Object invoke(Object o) {
        // Bridge for untyped callers; any argument other than a PagedResponse fails the cast.
        return invoke((PagedResponse) o);
    }

    @NotNull
    public final Page<RejectedUser> invoke(@NotNull PagedResponse<ThreadPost> response) {
        // The null check reports the name p0, not response.
        Intrinsics.checkNotNullParameter(response, "p0");
        return RejectedUserMapper.transformCommunityRejectedUser(response);
    }
}
