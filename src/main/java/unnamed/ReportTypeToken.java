package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type for a report payload with community and post ids.
 */
public final class ReportTypeToken extends TypeToken<JsonPayload<ReportData>> {
}
