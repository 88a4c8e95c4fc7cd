/*
 * Two shape kinds, CIRCLE and RECTANGLE; getEntries returns one list built once from values().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ShapeType {
    CIRCLE,
    RECTANGLE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ShapeType> getEntries() {
        return entries;
    }
}
