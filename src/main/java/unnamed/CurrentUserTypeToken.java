/*
 * Gson type for parsing the signed-in user row in getCachedUser.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.elbelia.forum.model.User;

public final class CurrentUserTypeToken extends TypeToken<User> {
    CurrentUserTypeToken() {}
}
