/*
 * Lists five camera and media kinds; ENTRIES is built once from values(), and getEntries returns
 * that same list on each call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CameraMediaType {
    VIDEO_CAMERA,
    PICTURE_CAMERA,
    IMAGE,
    IMAGE_GIF,
    VIDEO,
    ;

    private static final EnumEntries<CameraMediaType> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CameraMediaType> getEntries() {
        return ENTRIES;
    }
}
