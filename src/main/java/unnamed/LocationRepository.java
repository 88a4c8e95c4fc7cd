/*
 * Exposes the country map stream from GeneralService as a stream of location lists. Each map the
 * service emits is converted by the LocationListMapper singleton into a list of its values, so
 * callers see one list for each emitted map.
 */
package unnamed;

import com.elbelia.forum.model.Location;

import io.reactivex.Flowable;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class LocationRepository {
    @NotNull
    private final GeneralService generalService;

    public LocationRepository(@NotNull GeneralService generalService) {
        Intrinsics.checkNotNullParameter(generalService, "generalService");
        this.generalService = generalService;
    }

    @NotNull
    public final Flowable<List<Location>> getLocations() {
        Flowable generalService2 = generalService.getCountryMap();
        Function1 locationListMapper = LocationListMapper.INSTANCE;

        Flowable genericResponse6 = generalService2.map((value) -> {
                    return mapToList(locationListMapper, value);
                });
        Intrinsics.checkNotNullExpressionValue(genericResponse6, "map(...)");

        return genericResponse6;
    }

    /**
     * Adapter called by the map lambda. It checks that both arguments are non-null and casts the
     * function's result to a List.
     */
    private static final List mapToList(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");

        return (List) tmp0.invoke(p0);
    }

}
