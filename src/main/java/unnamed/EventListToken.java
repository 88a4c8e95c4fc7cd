/*
 * Gson type token for List<? extends Event>, used by EventCache.getEvents.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.elbelia.forum.model.Event;

import java.util.List;

public final class EventListToken extends TypeToken<List<? extends Event>> {

    EventListToken() {
    }
}
