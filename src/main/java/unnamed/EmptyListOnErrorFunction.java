/*
 * Error fallback that maps any throwable to an empty category list. It is shared as one INSTANCE
 * and used with onErrorReturn, so a failed popular-communities request yields an empty list
 * instead of an error.
 */
package unnamed;

import com.elbelia.forum.model.Category;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

final class EmptyListOnErrorFunction extends Lambda<List<? extends Category>> implements Function1<Throwable, List<? extends Category>> {
    public static final EmptyListOnErrorFunction INSTANCE = new EmptyListOnErrorFunction();

    EmptyListOnErrorFunction() {
        super(1);
    }

    @Override
    @NotNull
    public final List<Category> invoke(@NotNull Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return CollectionsKt.emptyList();
    }
}
