package unnamed;

import com.elbelia.forum.model.User;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * CursoredListMapper.transform reference used for the ignored list, so the ignored users arrive as
 * a cursored list; null input is rejected first.
 */
final class UserTransformer4 extends FunctionReferenceImpl implements Function1<MultipleUserConnectionResponse, NewCursoredList<? extends User>> {
    public static final UserTransformer4 INSTANCE = new UserTransformer4();

    UserTransformer4() {
        super(1, CursoredListMapper.class, "transform", "transform(Lcom/elbelia/core/data/model/response/MultipleUserConnectionResponse;)Lcom/elbelia/forum/model/NewCursoredList;", 1);
    }

    @Override
    @NotNull
    public final NewCursoredList<User> invoke(@NotNull MultipleUserConnectionResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return CursoredListMapper.transform(p0);
    }
}
