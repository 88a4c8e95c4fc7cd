/*
 * Converts location responses into Location models, either one at a time or as a map keyed by name
 * that keeps the payload's order.
 */
package unnamed;

import com.elbelia.forum.model.Location;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LocationMapper {
  public static Location toLocation(LocationResponse item) {
    if (item == null) {
  return null;
  }
  
  return new Location(item.getName(), item.getDetail());
  }
  
  public static Map<String, com.elbelia.forum.model.Location> toLocationMap(ApiPayload<LocationResponse> list) {
    Map<String, com.elbelia.forum.model.Location> result = (Map<String, com.elbelia.forum.model.Location>)new LinkedHashMap();
    for(LocationResponse it : list.getItems()) {
        Location location = LocationMapper.toLocation(it);
        // A repeated name replaces the earlier entry's value, but the entry keeps its first
        // position in the LinkedHashMap.
        result.put(it.getName(), location);
    }
  return result;
  }
}
