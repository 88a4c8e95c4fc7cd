/*
 * Gson type for serializing a User before it is written as a row.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.elbelia.forum.model.User;

public final class SaveUserTypeToken extends TypeToken<User> {
    SaveUserTypeToken() {}
}
