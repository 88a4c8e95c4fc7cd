/*
 * Converts a UserPage response into a CursoredList of User, mapping its users through
 * UserMapper.toUsers and passing its next cursor through unchanged.
 */
package unnamed;

import com.elbelia.forum.model.User;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MultipleUserConnectionMapperKt {
    @NotNull
    public static final CursoredList<User> toUserPage(@NotNull UserPage multipleUserConnectionResponse) {
        Intrinsics.checkNotNullParameter(multipleUserConnectionResponse, "multipleUserConnectionResponse");
        return new CursoredList<>(UserMapper.toUsers(multipleUserConnectionResponse.getUsers()), multipleUserConnectionResponse.getNextCursor());
    }
}
