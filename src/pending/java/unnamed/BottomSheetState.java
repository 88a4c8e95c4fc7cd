package unnamed;

import org.jetbrains.annotations.NotNull;

public enum BottomSheetState
{
    BottomVisible, BottomNotVisible;

    /**
     * Built once from values(), so getEntries lists BottomVisible then BottomNotVisible.
     */
    private static final EntryList $ENTRIES = EntryLists.create(values());
    
    @NotNull
    public static EntryList<BottomSheetState> getEntries() {
        return BottomSheetState.$ENTRIES;
    }
}
