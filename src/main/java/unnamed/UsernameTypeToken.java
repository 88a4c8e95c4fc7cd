/*
 * Gson type for a payload whose data is one user.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class UsernameTypeToken extends TypeToken<JsonPayload<UserModel>> {
}
