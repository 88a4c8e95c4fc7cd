/*
 * Maps location responses to Location models, either one at a time or as a map keyed by name; null
 * input yields null.
 */
package unnamed;

import com.elbelia.forum.model.Location;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LocationMapper2 {
    public static Location toLocation(LocationResponse source) {
        return source == null
                ? null
                : new Location(source.getName(), source.getDetail());
    }

    public static Map<String, Location> toLocationMap(List<LocationResponse> source) {
        if (source == null) {
            return null;
        }

        // LinkedHashMap keeps list order; a repeated name keeps its first position but takes the
        // later item's Location.
        Map<String, Location> result = new LinkedHashMap<>(source.size());
        for (LocationResponse item : source) {
            result.put(item.getName(), toLocation(item));
        }
        return result;
    }
}
