/*
 * Gson type for a thread info payload holding one thread.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class ThreadInfoTypeToken extends TypeToken<JsonPayload<ThreadModel>> {
}
