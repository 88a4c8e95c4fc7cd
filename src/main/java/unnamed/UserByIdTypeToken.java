/*
 * Gson type for parsing a cached user row looked up by id.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.elbelia.forum.model.User;

public final class UserByIdTypeToken extends TypeToken<User> {
    UserByIdTypeToken() {}
}
