/*
 * Stateless function object for the followings list that hands a UserPage to
 * MultipleUserConnectionMapperKt.toUserPage and returns its cursored list of users. Callers use
 * the shared INSTANCE.
 */
package unnamed;

import com.elbelia.forum.model.User;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * MultipleUserConnectionMapperKt.toUserPage reference used for the followings list; rejects null input first.
 */
final class FollowingsTransformer extends FunctionReferenceImpl implements Function1 {
    public static final FollowingsTransformer INSTANCE = new FollowingsTransformer();

    FollowingsTransformer() {
        // Declares one parameter and the mapper class as owner. The name and descriptor only label
        // the reference.
        super(1, MultipleUserConnectionMapperKt.class, "transform", "transform(Lcom/elbelia/core/data/model/response/MultipleUserConnectionResponse;)Lcom/elbelia/forum/model/NewCursoredList;", 1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((UserPage) obj);
    }

    @NotNull
    public final CursoredList<User> invoke(@NotNull UserPage p0) {
        // Throws before mapping if the page is null, so the mapper never receives null.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return MultipleUserConnectionMapperKt.toUserPage(p0);
    }
}
