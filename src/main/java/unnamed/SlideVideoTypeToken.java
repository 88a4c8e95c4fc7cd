/*
 * Gson type for a slide video payload holding one thread.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class SlideVideoTypeToken extends TypeToken<JsonPayload<ThreadModel>> {
}
