/*
 * Singleton one-argument function that turns a map of locations into a list of its values, in the
 * map's own iteration order, and drops the string keys.
 */
package unnamed;

import com.elbelia.forum.model.Location;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

final class LocationListMapper extends Lambda<List<? extends Location>>
        implements Function1<Map<String, ? extends Location>, List<? extends Location>> {
    public static final LocationListMapper INSTANCE = new LocationListMapper();

    LocationListMapper() {
        // The 1 is the function's arity, as the Kotlin Lambda base class expects.
        super(1);
    }

    @Override
    public final List<Location> invoke(@NotNull Map<String, ? extends Location> countryMap) {
        Intrinsics.checkNotNullParameter(countryMap, "countryMap");

        return CollectionsKt.toList((Iterable) countryMap.values());
    }
}
