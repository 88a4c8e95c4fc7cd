/*
 * Gson type for serializing an ignored-users page before caching it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.elbelia.forum.model.User;

public final class SaveIgnoredUsersTypeToken extends TypeToken<CursoredList<? extends User>> {
    SaveIgnoredUsersTypeToken() {}
}
