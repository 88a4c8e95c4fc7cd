/*
 * Exposes the conversion of a list of CommunityRoleResponse items into a list of CommunityRole
 * models as a Function1. The reference has no bound receiver, so one shared INSTANCE serves every
 * caller.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Static reference to ResponseMapperKt.mapToItems. The Object overload casts to
 * List, so it fails on other input.
 */
final class CommunityRoleListTransformer extends FunctionReferenceImpl implements Function1 {
    public static final CommunityRoleListTransformer INSTANCE = new CommunityRoleListTransformer();

    CommunityRoleListTransformer() {
        super(1, ResponseMapperKt.class, "mapToItems", "mapToItems(Ljava/util/List;)Ljava/util/List;", 1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }

    @NotNull
    public final List<CommunityRole> invoke(@NotNull List<CommunityRoleResponse> p0) {
        // The typed overload rejects a null list before delegating; the reported name is p0.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ResponseMapperKt.mapToItems(p0);
    }
}
