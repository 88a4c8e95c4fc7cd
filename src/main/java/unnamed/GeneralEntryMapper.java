package unnamed;

import com.elbelia.core.enums.DbUpdateItem;

import java.util.AbstractMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Shared stateless instance that turns a server entry into a key/time pair.
 */
final class GeneralEntryMapper extends Lambda<Map.Entry<DbUpdateItem, Long>> implements Function1<GeneralEntry, Map.Entry<DbUpdateItem, Long>> {
    public static final GeneralEntryMapper INSTANCE = new GeneralEntryMapper();

    GeneralEntryMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final Map.Entry<DbUpdateItem, Long> invoke(GeneralEntry it) {
        // The key lookup result and the value are passed through unchanged; an unknown key gives
        // DbUpdateItem.UNKNOWN, which applyUpdateEntry has no case for and skips.
        return new AbstractMap.SimpleImmutableEntry<>(DbUpdateItem.getInstance(it.getKeyId()), it.getValue());
    }
}
