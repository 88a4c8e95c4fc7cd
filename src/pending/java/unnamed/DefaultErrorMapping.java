package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Stateless singleton used as the default onError. It calls the private defaultErrorMapping
 * through the public access$defaultErrorMapping.
 */
final class DefaultErrorMapping extends FunctionReferenceImpl implements Function1<Exception, Resource2.Error> {
    public static final DefaultErrorMapping INSTANCE = new DefaultErrorMapping();

    DefaultErrorMapping() {
        super(1, ApiResults.class, "defaultErrorMapping", "defaultErrorMapping(Ljava/lang/Exception;)Lcom/elbelia/core/utils/Results$Error;", 1);
    }

    @Override
    @NotNull
    public final Resource2.Error invoke(@NotNull Exception p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ApiResults.access$defaultErrorMapping(p0);
    }
}
