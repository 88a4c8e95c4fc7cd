package unnamed;

import com.elbelia.forum.model.Location;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the transformed map as is, so empty keys are kept, unlike LocationMapMapper.
 */
final class LocationMapper extends LambdaBase<Map<String, ? extends Location>> implements UnaryFunction<CollectionResponse<LocationResponse>, Map<String, ? extends Location>> {
    public static final LocationMapper INSTANCE = new LocationMapper();

    LocationMapper() {
        super(1);
    }

    @Override
    public final Map<String, Location> invoke(@NotNull CollectionResponse<LocationResponse> it) {
        NullChecks.checkParameter(it, "it");
        return LocationsTransformer.transform(it);
    }
}
