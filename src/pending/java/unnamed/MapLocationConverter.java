/*
 * Maps a LocationInput to a MapLocation by copying latitude, longitude and address through the
 * builder. Null input yields null instead of an exception.
 */
package unnamed;

import com.elbelia.forum.model.MapLocation;

public final class MapLocationConverter {

    public static MapLocation toMapLocation(LocationInput locationInput) {
        if (locationInput == null) {
            return null;
        }
        return new MapLocation.Builder()
                .setLatitude(locationInput.getLatitude())
                .setLongitude(locationInput.getLongitude())
                .setAddress(locationInput.getAddress())
                .build();
    }
}
