package unnamed;

import com.google.gson.reflect.TypeToken;
import com.elbelia.forum.model.Event;

import java.util.List;

/**
 * Gives Gson the List<Event> element type for paged events, which erasure removes from a plain
 * List.
 */
public final class PagedEventListToken extends TypeToken<List<? extends Event>> {

    PagedEventListToken() {
    }
}
