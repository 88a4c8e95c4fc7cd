/*
 * Small checks on EXIF rotation, and on whether a prefetch policy calls for applying EXIF data to
 * an image of a given MIME type.
 */
package unnamed;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.SetsKt;

public final class ExifOrientationUtils {

    @NotNull
    private static final Set<String> EXIF_MIME_TYPES = SetsKt.setOf(new String[]{"image/jpeg", "image/webp", "image/heic", "image/heif"});

    public static final boolean hasRotation(@NotNull ExifInfo exifInfo) {
        return exifInfo.getRotationDegrees() > 0;
    }

    /**
     * Only exactly 90 or 270 counts; 180 or any other value returns false.
     */
    public static final boolean isQuarterTurn(@NotNull ExifInfo exifInfo) {
        return exifInfo.getRotationDegrees() == 90 || exifInfo.getRotationDegrees() == 270;
    }

    public static final boolean shouldApplyExif(@NotNull PrefetchPolicy prefetchPolicy, @Nullable String mimeType) {
        switch (prefetchPolicy) {
            case RESPECT_PERFORMANCE:
                // Matching is an exact, case-sensitive set lookup, so a null type or image/png
                // returns false.
                if (mimeType != null && EXIF_MIME_TYPES.contains(mimeType)) {
                    return true;
                }
                return false;
            case IGNORE:
                return false;
            case RESPECT_ALL:
                return true;
            // Reached only for a PrefetchPolicy constant that has no case above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
