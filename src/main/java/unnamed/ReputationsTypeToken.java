/*
 * Gson type for parsing the signed-in user's cached reputations row.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class ReputationsTypeToken extends TypeToken<MultipleReputation> {
    ReputationsTypeToken() {}
}
