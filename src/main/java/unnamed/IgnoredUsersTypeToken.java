/*
 * Gson type for parsing the cached first page of ignored users.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.elbelia.forum.model.User;

public final class IgnoredUsersTypeToken extends TypeToken<CursoredList<? extends User>> {
    IgnoredUsersTypeToken() {}
}
