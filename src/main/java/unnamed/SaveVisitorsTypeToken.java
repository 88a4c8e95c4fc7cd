/*
 * Gson type for serializing a user's whole visitor list into one cache row.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.elbelia.forum.model.User;

import java.util.List;

public final class SaveVisitorsTypeToken extends TypeToken<List<? extends User>> {
    SaveVisitorsTypeToken() {}
}
