package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ConfigRegistry
        extends PersistentMap<CompositionLocal<Object>, ComposeState<? extends Object>>, CompositionData {

    public interface Builder extends PersistentMap.Builder<CompositionLocal<Object>, ComposeState<? extends Object>> {
        @NotNull
        ConfigRegistry build();
    }

    @NotNull
    ConfigRegistry.Builder builder();

    @NotNull
    ConfigRegistry withEntry(@NotNull CompositionLocal<Object> key,
                             @NotNull ComposeState<? extends Object> value);
}
