/*
 * Describes a map from composition locals to state values that also serves as composition data,
 * with a builder and a method that takes one key and value, each yielding a registry.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.State;
import androidx.compose.runtime.tooling.CompositionData;

public interface ConfigRegistry
        extends PersistentMap<CompositionLocal<Object>, State<? extends Object>>, CompositionData {

    /**
     * The nested builder declares build to return this registry type, so building gives back a
     * ConfigRegistry and not a plain map.
     */
    public interface Builder extends PersistentMap.Builder<CompositionLocal<Object>, State<? extends Object>> {
        @NotNull
        ConfigRegistry build();
    }

    @NotNull
    ConfigRegistry.Builder builder();

    @NotNull
    ConfigRegistry withEntry(@NotNull CompositionLocal<Object> key,
                             @NotNull State<? extends Object> value);
}
