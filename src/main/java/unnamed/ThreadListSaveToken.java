/*
 * Gson type token for Page<SubscribedThread>, used when writing cached threads to JSON.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class ThreadListSaveToken extends TypeToken<Page<SubscribedThread>> {
    ThreadListSaveToken() {
    }
}
