/*
 * Wraps a string-keyed map of MaskedValue entries: it passes the map to the Converter3 base
 * through an EnumAttributeFormatter and also keeps it in a field.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MapBackedValues<T extends MaskedValue> extends Converter3<T> {
    @NotNull
    private final Map<String, T> map;

    public MapBackedValues(@NotNull Map<String, ? extends T> map) {
        super(new EnumAttributeFormatter((Map) map));
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = (Map) map;
    }
}
