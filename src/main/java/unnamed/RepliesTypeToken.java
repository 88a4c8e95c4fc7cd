/*
 * Gson type for a payload whose data is one thread.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class RepliesTypeToken extends TypeToken<JsonPayload<ThreadModel>> {
}
