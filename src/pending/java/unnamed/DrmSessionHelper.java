/*
 * Static hook taking a DRM session, key response bytes and a session-id holder.
 */
package unnamed;

public final class DrmSessionHelper {

    public static void handleDrmKeys(
            androidx.media3.exoplayer.drm.m drmSession,
            byte[] drmResponse,
            SessionIdHolder sessionIdHolder) {
        // No-op.
    }
}
