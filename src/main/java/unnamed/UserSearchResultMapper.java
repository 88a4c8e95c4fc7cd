/*
 * Converts a registered-user search response into a list of User models, one per profile in order.
 * Each user gets the profile id and username, a reputation labelled with the profile title, and an
 * avatar Image built from the profile picture.
 */
package unnamed;

import com.elbelia.forum.model.Image;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.UserReputation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class UserSearchResultMapper extends Lambda<List<? extends User>> implements Function1<RegisteredUserSearchResponse, List<? extends User>> {
    public static final UserSearchResultMapper INSTANCE = new UserSearchResultMapper();

    UserSearchResultMapper() {
        super(1);
    }

    @Override
    public final List<User> invoke(RegisteredUserSearchResponse response) {
        List<UserProfile> profiles = response.getUsers();
        // A new list is built for each call, so an empty profile list gives an empty result.
        List<User> users = new ArrayList<>();
        Iterator<UserProfile> iterator = profiles.iterator();

        while (iterator.hasNext()) {
            UserProfile userProfile = iterator.next();
            String userId = userProfile.getUserId();
            // The builder takes id and username, the two values that identify the user, as
            // constructor arguments.
            User user = new User.UserBuilder(userId, userProfile.getUsername())
                    .setUserReputation((new UserReputation.UserReputationBuilder())
                            .setLabel(userProfile.getUserTitle())
                            .build())
                    .setAvatar(new Image(userProfile.getProfilePicture()))
                    .build();

            // A null from build throws here instead of adding a null entry.
            Intrinsics.checkNotNull(user);
            users.add(user);
        }

        return users;
    }
}
