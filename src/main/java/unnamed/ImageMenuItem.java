/*
 * Two image menu kinds, an uploaded image and the add-image entry, exposed as Kotlin enum entries.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ImageMenuItem {
    UPLOADED_IMAGE,
    ADD_IMAGE_MENU;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ImageMenuItem> getEntries() {
        return entries;
    }
}
