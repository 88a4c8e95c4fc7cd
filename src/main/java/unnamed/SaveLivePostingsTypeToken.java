/*
 * Gson type for serializing a live-postings page before caching it per filter.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class SaveLivePostingsTypeToken extends TypeToken<LivePostingResult<LivePosting>> {
    SaveLivePostingsTypeToken() {}
}
