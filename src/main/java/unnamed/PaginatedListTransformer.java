/*
 * Stateless singleton that getBlockedUsers passes to Resource2.map. Each PagedResponse of
 * LikeResponseItem becomes a Page of LikeItem.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to LikeMapperKt.toLikePage, turning the blocklist response into a paginated list after
 * a null check.
 */
final class PaginatedListTransformer extends FunctionReferenceImpl implements Function1 {
    public static final PaginatedListTransformer INSTANCE = new PaginatedListTransformer();

    PaginatedListTransformer() {
        super(1, LikeMapperKt.class, "transform", "transform(Lunnamed/PagedResponse;)Lcom/elbelia/forum/model/PaginatedList;", 1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((PagedResponse) obj);
    }

    @NotNull
    public final Page<LikeItem> invoke(@NotNull PagedResponse<LikeResponseItem> p0) {
        // A null page fails here, before LikeMapperKt.toLikePage is reached.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return LikeMapperKt.toLikePage(p0);
    }
}
