/*
 * Holds one deprecated static method that takes DRM session arguments and does nothing with them.
 */
package unnamed;

public final class MediaSourceHelper {

    @Deprecated
    public static void ignoreDrmSession(
            androidx.media3.exoplayer.drm.DrmSessionEventListener drmSessionManager, int index,
            androidx.media3.exoplayer.source.MediaSource.MediaPeriodId mediaPeriodId) {}
}
