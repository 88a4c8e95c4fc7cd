/*
 * Singleton one-argument function that passes an exception to ApiResults' mapError.
 * executeForResultMapped$default uses it as the onError fallback.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MapErrorFunction extends Lambda<Resource2.Error> implements Function1<Exception, Resource2.Error> {
    public static final MapErrorFunction INSTANCE = new MapErrorFunction();

    MapErrorFunction() {
        super(1);
    }

    @Override
    @NotNull
    public final Resource2.Error invoke(@NotNull Exception p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ApiResults.access$mapError(p0);
    }
}
