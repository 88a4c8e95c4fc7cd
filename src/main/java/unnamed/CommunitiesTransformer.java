/*
 * Bound function reference that forwards a paged CategoryResponse to transformCommunities on the
 * CategoryTransformer passed to the constructor. Each instance is tied to its own receiver, so
 * there is no shared INSTANCE.
 */
package unnamed;

import com.elbelia.forum.model.Category;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class CommunitiesTransformer extends FunctionReferenceImpl implements Function1 {
    CommunitiesTransformer(Object obj) {
        super(1, obj, CategoryTransformer.class, "transformCommunities", "transformCommunities(Lcom/elbelia/core/data/model/response/MetaLimitCollectionResponse;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((PagedResponse) o);
    }

    @NotNull
    public final List<Category> invoke(@NotNull PagedResponse<CategoryResponse> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // receiver holds the constructor's obj; the cast fails if it is not a CategoryTransformer.
        return ((CategoryTransformer) this.receiver).transformCommunities(p0);
    }
}
