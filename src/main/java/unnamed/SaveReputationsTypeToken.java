/*
 * Gson type for serializing reputations before storing them under the fixed key.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class SaveReputationsTypeToken extends TypeToken<MultipleReputation> {
    SaveReputationsTypeToken() {}
}
