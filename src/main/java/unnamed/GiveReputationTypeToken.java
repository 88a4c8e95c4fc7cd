/*
 * Gson type for a payload carrying a thread and a reputation.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class GiveReputationTypeToken extends TypeToken<JsonPayload<ThreadAndReputationModel>> {
}
