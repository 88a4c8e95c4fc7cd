/*
 * Builds StateRegistry objects from an optional map of provider lists and a fallback predicate. It
 * also keeps one static ProviderHolder whose default value source is NullProvider, which yields
 * null.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;

public final class MapDataFactory {

    /**
     * Created once when the class loads, through LocalFactory.createStatic; getDefault returns
     * this same holder on every call.
     */
    @NotNull private static final ProviderHolder<StateRegistry> defaultInstance =
            LocalFactory.createStatic(NullProvider.INSTANCE);

    @NotNull
    public static StateRegistry create(
            @Nullable Map<String, ? extends List<?>> providers,
            @NotNull Function1<Object, Boolean> fallbackProvider
    ) {
        return new StateRegistryImpl(providers, fallbackProvider);
    }

    @NotNull
    public static ProviderHolder<StateRegistry> getDefault() {
        return defaultInstance;
    }
}
