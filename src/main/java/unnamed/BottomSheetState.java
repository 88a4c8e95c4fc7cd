/*
 * Two states for whether a bottom sheet is shown. The ordered entry list is built once from
 * values() and cached.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BottomSheetState
{
    BottomVisible, BottomNotVisible;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    @NotNull
    public static EnumEntries<BottomSheetState> getEntries() {
        return BottomSheetState.$ENTRIES;
    }
}
