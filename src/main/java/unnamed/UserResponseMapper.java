/*
 * Builds one User per registered-user profile, so each profile's id and username become the user's
 * identity, its title becomes the reputation label and its picture becomes the avatar.
 */
package unnamed;

import com.elbelia.forum.model.Image;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.UserReputation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Same conversion as UserSearchResultMapper, for the Call answer of the same search. It returns a new ArrayList
 * in the order of the profiles, and empty input gives an empty list.
 */
final class UserResponseMapper extends Lambda<List<User>> implements Function1<RegisteredUserSearchResponse, List<User>> {
    public static final UserResponseMapper INSTANCE = new UserResponseMapper();

    UserResponseMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final List<User> invoke(@NotNull RegisteredUserSearchResponse response) {
        // The name given here only shows up in the exception message thrown for a null response.
        Intrinsics.checkNotNullParameter(response, "$this$map");
        List<UserProfile> profiles = response.getUsers();
        // Filled by walking the profiles in order, so the result has exactly one user per profile.
        List<User> users = new ArrayList<>();
        Iterator<UserProfile> iterator = profiles.iterator();

        while (iterator.hasNext()) {
            UserProfile profile = iterator.next();
            String userId = profile.getUserId();
            // The reputation carries only the label, and the avatar Image is built from the
            // profile picture value as given.
            User user = (new User.UserBuilder(userId, profile.getUsername()))
                    .setUserReputation((new UserReputation.UserReputationBuilder())
                            .setLabel(profile.getUserTitle())
                            .build())
                    .setAvatar(new Image(profile.getProfilePicture()))
                    .build();

            // A null from build throws here, so the list never holds a null user.
            Intrinsics.checkNotNull(user);
            users.add(user);
        }

        return users;
    }
}
