/*
 * Returns attributeName when enabled is true and the empty string otherwise, throwing first if
 * attributeName is null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AttributeUtils {@NotNull
public static final String attributeOrEmpty(boolean enabled, @NotNull String attributeName) {
    Intrinsics.checkNotNullParameter(attributeName, "attributeName");
    if (enabled) {
        return attributeName;
    }
    return "";
}}
