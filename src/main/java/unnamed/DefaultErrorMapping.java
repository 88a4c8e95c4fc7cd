/*
 * Singleton one-argument function that passes an exception to ApiResults' defaultErrorMapping.
 * executeForResult$default uses it as the onError fallback.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DefaultErrorMapping extends Lambda<Resource2.Error> implements Function1<Exception, Resource2.Error> {
    public static final DefaultErrorMapping INSTANCE = new DefaultErrorMapping();

    DefaultErrorMapping() {
        // The 1 is the arity of the function type, matching its single Exception argument.
        super(1);
    }

    @Override
    @NotNull
    public final Resource2.Error invoke(@NotNull Exception p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ApiResults.access$defaultErrorMapping(p0);
    }
}
