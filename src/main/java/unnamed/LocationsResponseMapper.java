/*
 * Wraps LocationMapper.toLocationMap as a Kotlin one-argument function that turns a payload of
 * LocationResponse items into a map of Location.
 */
package unnamed;

import com.elbelia.forum.model.Location;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Returns the transformed map as is, so empty keys are kept, unlike LocationMapMapper.
 */
final class LocationsResponseMapper extends Lambda<Map<String, ? extends Location>> implements Function1<ApiPayload<LocationResponse>, Map<String, ? extends Location>> {
    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final LocationsResponseMapper INSTANCE = new LocationsResponseMapper();

    LocationsResponseMapper() {
        // Arity 1 matches the single parameter of invoke.
        super(1);
    }

    @Override
    public final Map<String, Location> invoke(@NotNull ApiPayload<LocationResponse> it) {
        // A null payload fails here, with the parameter named, before the mapper is reached.
        Intrinsics.checkNotNullParameter(it, "it");
        return LocationMapper.toLocationMap(it);
    }
}
