/*
 * Gson type for serializing the PostPage cached as a user's badges.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class SaveUserBadgesTypeToken extends TypeToken<PostPage> {
    SaveUserBadgesTypeToken() {}
}
