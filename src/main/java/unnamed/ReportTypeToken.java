package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type for a report payload: the thread and its community.
 */
public final class ReportTypeToken extends TypeToken<JsonPayload<ThreadAndCommunityModel>> {
}
