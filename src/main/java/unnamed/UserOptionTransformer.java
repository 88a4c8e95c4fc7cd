/*
 * Function object that converts NotificationSettings into a UserOption through
 * UserOptionMapper.transform. observeUserOptions maps each emission with it, and the result is
 * declared nullable.
 */
package unnamed;

import com.elbelia.forum.model.UserOption;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class UserOptionTransformer extends FunctionReferenceImpl implements Function1 {
    public static final UserOptionTransformer INSTANCE = new UserOptionTransformer();

    UserOptionTransformer() {
        super(1, UserOptionMapper.class, "transform", "transform(Lcom/elbelia/core/data/model/response/UserOptionResponse;)Lcom/elbelia/forum/model/UserOption;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((NotificationSettings) obj);
    }

    @Nullable
    public final UserOption invoke(NotificationSettings userOptionResponse) {
        return UserOptionMapper.transform(userOptionResponse);
    }
}
