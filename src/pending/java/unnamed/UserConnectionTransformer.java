package unnamed;

import com.elbelia.forum.model.User;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to CursoredListMapper.transform for followers by username; rejects a null response
 * before mapping.
 */
final class UserConnectionTransformer extends FunctionReferenceImpl implements Function1<MultipleUserConnectionResponse, NewCursoredList<? extends User>> {
    public static final UserConnectionTransformer INSTANCE = new UserConnectionTransformer();

    UserConnectionTransformer() {
        super(1, CursoredListMapper.class, "transform", "transform(Lcom/elbelia/core/data/model/response/MultipleUserConnectionResponse;)Lcom/elbelia/forum/model/NewCursoredList;", 1);
    }

    @Override
    @NotNull
    public final NewCursoredList<User> invoke(@NotNull MultipleUserConnectionResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return CursoredListMapper.transform(p0);
    }
}
