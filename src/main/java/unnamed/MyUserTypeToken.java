/*
 * Gson type for parsing the signed-in user row in fetchCurrentUser.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.elbelia.forum.model.User;

public final class MyUserTypeToken extends TypeToken<User> {
    MyUserTypeToken() {}
}
