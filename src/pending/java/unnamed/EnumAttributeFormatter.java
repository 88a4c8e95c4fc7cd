/*
 * AttributeFormatter for MaskedValue types that renders a value as the string from its
 * getRealValue, whatever attribute name is passed in.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class EnumAttributeFormatter<T extends MaskedValue> implements AttributeFormatter<T> {
    @NotNull
    private final Map<String, T> valuesMap;

    public EnumAttributeFormatter(@NotNull Map<String, ? extends T> valuesMap) {
        Intrinsics.checkNotNullParameter(valuesMap, "valuesMap");
        // Unchecked cast that views the given map as Map<String, T>; the same map object is kept
        // rather than a copy.
        this.valuesMap = (Map<String, T>) (Map) valuesMap;
    }



    @Override
    @NotNull
    public String format(@NotNull String attributeName, @NotNull T value) {
        Intrinsics.checkNotNullParameter(attributeName, "attributeName");
        Intrinsics.checkNotNullParameter(value, "value");
        return value.getRealValue();
    }
}
