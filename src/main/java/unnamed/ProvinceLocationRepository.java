/*
 * Turns the general service's province stream into a stream of Location lists. Each emitted map is
 * reduced to its values by the shared ProvinceValuesMapper. Keys are dropped, and list order
 * follows the map's iteration order.
 */
package unnamed;

import com.elbelia.forum.model.Location;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ProvinceLocationRepository {

    @NotNull
    private final GeneralService generalService;

    @Inject
    public ProvinceLocationRepository(@NotNull GeneralService generalService) {
        Intrinsics.checkNotNullParameter(generalService, "generalService");
        this.generalService = generalService;
    }

    @NotNull
    public final Flowable<List<Location>> getProvinceLocations() {
        Flowable single = this.generalService.getProvinces();
        final ProvinceValuesMapper provinceValuesMapper = ProvinceValuesMapper.INSTANCE;
        // This raw Function adapts the Kotlin Function1 singleton to RxJava's map; the cast
        // assumes the service emits maps of Location.
        Flowable flow = single.map(new Function() {
            @Override // unnamed.Function
            public final Object apply(Object obj) {
                return (List) provinceValuesMapper.invoke((java.util.Map<String, ? extends Location>) obj);
            }
        });
        // Kotlin's non-null check on map's result; RxJava's map never returns null.
        Intrinsics.checkNotNullExpressionValue(flow, "map(...)");
        return flow;
    }
}
