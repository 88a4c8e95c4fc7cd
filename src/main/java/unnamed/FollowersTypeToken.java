/*
 * Gson type for parsing the cached first page of followers.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.elbelia.forum.model.User;

public final class FollowersTypeToken extends TypeToken<CursoredList<? extends User>> {
    FollowersTypeToken() {}
}
