package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Kinds of camera or gallery media a user can pick.
 */
public enum CameraMediaType {
    VIDEO_CAMERA,
    PICTURE_CAMERA,
    IMAGE,
    IMAGE_GIF,
    VIDEO,
    ;

    /**
     * Entries built once from values(), preserving declaration order.
     */
    private static final l64<CameraMediaType> ENTRIES = m64.a(values());

    @NotNull
    public static l64<CameraMediaType> getEntries() {
        return ENTRIES;
    }
}
