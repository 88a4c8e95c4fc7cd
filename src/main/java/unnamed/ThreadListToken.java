/*
 * Gson type token for Page<SubscribedThread>, handed to the reader for cached threads.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class ThreadListToken extends TypeToken<Page<SubscribedThread>> {
    ThreadListToken() {
    }
}
