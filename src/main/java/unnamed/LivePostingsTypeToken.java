/*
 * Gson type for parsing a cached first page of live postings.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class LivePostingsTypeToken extends TypeToken<LivePostingResult<LivePosting>> {
    LivePostingsTypeToken() {}
}
