/*
 * Function reference object that exposes CategoryResponseMapper.map as a Function1 turning an
 * ApiPayload of AppBridging into a list; CloudSettingsRepository.observeEntries maps its resource
 * with it.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SmileyCategoryListMapper extends FunctionReferenceImpl implements Function1 {
    public static final SmileyCategoryListMapper INSTANCE = new SmileyCategoryListMapper();

    SmileyCategoryListMapper() {
        // The arguments describe the referenced method for Kotlin reflection: arity 1, owner
        // class, name and JVM signature, followed by a flag value of 1.
        super(1, CategoryResponseMapper.class, "map", "map(Lcom/elbelia/core/data/model/response/CollectionResponse;)Ljava/util/List;", 1);
    }

    @Override
    public Object invoke(Object o) {
        // The untyped invoke casts its argument, and generics are erased, so only a value that is
        // not an ApiPayload fails here, with ClassCastException.
        return invoke((ApiPayload<AppBridging>) o);
    }

    @NotNull
    public final List<AppBridging> invoke(@NotNull ApiPayload<AppBridging> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Converts the whole payload into the list of bridged apps.
        return CategoryResponseMapper.map(p0);
    }
}
