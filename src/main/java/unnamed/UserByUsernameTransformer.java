/*
 * Function object for the lookup by username, holding no state and shared as INSTANCE. It turns a
 * UserProfile into a User through UserMapper.toUser.
 */
package unnamed;

import com.elbelia.forum.model.User;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * UserMapper.transform reference for the username lookup; declared nullable.
 */
final class UserByUsernameTransformer extends FunctionReferenceImpl implements Function1 {
    public static final UserByUsernameTransformer INSTANCE = new UserByUsernameTransformer();

    UserByUsernameTransformer() {
        // The arity and the receiver class, name and signature given here are what this reference
        // reports about itself. invoke does not read them.
        super(1, UserMapper.class, "transform", "transform(Lcom/elbelia/core/data/model/response/UserResponse;)Lcom/elbelia/forum/model/User;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((UserProfile) obj);
    }

    @Nullable
    public final User invoke(UserProfile userResponse) {
        return UserMapper.toUser(userResponse);
    }
}
