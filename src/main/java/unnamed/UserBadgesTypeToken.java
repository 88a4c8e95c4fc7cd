/*
 * Gson type for parsing the cached PostPage holding a user's badges.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class UserBadgesTypeToken extends TypeToken<PostPage> {
    UserBadgesTypeToken() {}
}
