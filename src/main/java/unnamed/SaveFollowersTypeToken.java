/*
 * Gson type for serializing a first followers page before caching it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.elbelia.forum.model.User;

public final class SaveFollowersTypeToken extends TypeToken<CursoredList<? extends User>> {
    SaveFollowersTypeToken() {}
}
