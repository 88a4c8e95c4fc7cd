/*
 * Gson type for serializing a first followings page before caching it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.elbelia.forum.model.User;

public final class SaveFollowingsTypeToken extends TypeToken<CursoredList<? extends User>> {
    SaveFollowingsTypeToken() {}
}
