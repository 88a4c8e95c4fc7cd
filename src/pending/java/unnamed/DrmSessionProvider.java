/*
 * Single-method interface that maps a MediaItem to an androidx.media3.exoplayer.drm.i;
 * implementations decide how the result is built.
 */
package unnamed;

public interface DrmSessionProvider {
    androidx.media3.exoplayer.drm.i createDrmSessionManager(androidx.media3.common.MediaItem mediaItem);
}
