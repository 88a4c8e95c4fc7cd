/*
 * Gson type for parsing a user's cached visitor list in getVisitors.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.elbelia.forum.model.User;

import java.util.List;

public final class VisitorsTypeToken extends TypeToken<List<? extends User>> {
    VisitorsTypeToken() {}
}
