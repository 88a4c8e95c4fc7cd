/*
 * Gson type for a share payload whose data is one thread.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class ShareTypeToken extends TypeToken<JsonPayload<ThreadModel>> {
}
