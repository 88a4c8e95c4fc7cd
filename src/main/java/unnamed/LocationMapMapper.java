/*
 * Converts a country payload into a map from key to Location through LocationMapper.toLocationMap,
 * then copies that map while skipping entries whose key is empty.
 */
package unnamed;

import com.elbelia.forum.model.Location;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class LocationMapMapper extends Lambda<Map<String, ? extends Location>> implements Function1<ApiPayload<LocationResponse>, Map<String, ? extends Location>> {
    public static final LocationMapMapper INSTANCE = new LocationMapMapper();

    LocationMapMapper() {
        super(1);
    }

    @Override
    public final Map<String, Location> invoke(@NotNull ApiPayload<LocationResponse> collectionResponse) {
        Intrinsics.checkNotNullParameter(collectionResponse, "collectionResponse");
        Map<String, Location> transform = LocationMapper.toLocationMap(collectionResponse);
        Intrinsics.checkNotNullExpressionValue(transform, "transform(...)");
        // Drops the entries whose key is empty.
        Map destination = new LinkedHashMap<>();
        // LinkedHashMap keeps the iteration order of the converted map. For example, entries with
        // an empty key and with key ID give a map that holds only ID.
        for (Map.Entry entry : transform.entrySet()) {
            // The ternary turns the emptiness test into 1 or 0, and the entry is copied only when
            // it is 0, that is, when the key has at least one character.
            if ((((CharSequence) entry.getKey()).length() == 0 ? 1 : 0) == 0) {
                destination.put(entry.getKey(), entry.getValue());
            }
        }
        return destination;
    }
}
