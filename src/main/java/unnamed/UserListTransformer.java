/*
 * Function object that converts a list of UserProfile into a list of User through
 * UserMapper.toUsers. getVisitors applies it to each emitted list. No null check is made here; the
 * adapter in getVisitors does that.
 */
package unnamed;

import com.elbelia.forum.model.User;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class UserListTransformer extends FunctionReferenceImpl implements Function1 {
    public static final UserListTransformer INSTANCE = new UserListTransformer();

    UserListTransformer() {
        super(1, UserMapper.class, "transform", "transform(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }

    @NotNull
    public final List<User> invoke(List<UserProfile> list) {
        return UserMapper.toUsers(list);
    }
}
