package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Shared stateless instance that turns a server entry into a key/time pair.
 */
final class GeneralEntryMapper extends Lambda<UpdateEntry<ConfigKey, Long>> implements Function1<GeneralEntry, UpdateEntry<ConfigKey, Long>> {
    public static final GeneralEntryMapper INSTANCE = new GeneralEntryMapper();

    GeneralEntryMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final UpdateEntry<ConfigKey, Long> invoke(GeneralEntry it) {
        // The key lookup result and the value are passed through unchanged; applyUpdateEntry skips
        // the entry when the key is null.
        return new UpdateEntry<>(ConfigKey.getInstance(it.getKeyId()), it.getValue());
    }
}
