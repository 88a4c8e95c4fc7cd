/*
 * Supplies the moderator list that the module builds for the given activity, and throws through
 * Dagger's precondition check if that list is null.
 */
package unnamed;

import com.elbelia.forum.feature.threadlist.moderationlog.ModerationLogActivity;
import com.elbelia.forum.model.User;

import dagger.internal.Preconditions;
import java.util.List;

public final class ModerationLogUsersProvider {
    public static List<User> provideUsers(ModerationLogModule instance, ModerationLogActivity activity) {
        return Preconditions.checkNotNullFromProvides(instance.provideModerators(activity));
    }
}
