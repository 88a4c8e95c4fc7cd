/*
 * Singleton Kotlin function that turns a map of Locations into a list of its values, in the map's
 * iteration order. An empty map gives an empty list.
 */
package unnamed;

import com.elbelia.forum.model.Location;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

final class ProvinceValuesMapper extends Lambda<List<? extends Location>> implements Function1<Map<String, ? extends Location>, List<? extends Location>> {

    @NotNull
    public static final ProvinceValuesMapper INSTANCE = new ProvinceValuesMapper();

    ProvinceValuesMapper() {
        // The 1 is the arity Lambda records, for the single map parameter.
        super(1);
    }

    @Override // unnamed.Function1
    @NotNull
    public final List<Location> invoke(@NotNull Map<String, ? extends Location> provinceMap) {
        Intrinsics.checkNotNullParameter(provinceMap, "provinceMap");
        return CollectionsKt.toList(provinceMap.values());
    }
}
