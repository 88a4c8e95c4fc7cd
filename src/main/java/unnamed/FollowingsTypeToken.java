/*
 * Gson type for parsing the cached first page of followings.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.elbelia.forum.model.User;

public final class FollowingsTypeToken extends TypeToken<CursoredList<? extends User>> {
    FollowingsTypeToken() {}
}
