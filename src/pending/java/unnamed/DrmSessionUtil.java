/*
 * Reads two remaining-duration values from the string map returned by drmSession.e() and returns
 * them as a Pair, license duration first and playback duration second. A null map gives null
 * instead of a Pair, so callers must check for it.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.exoplayer.drm.DrmSession;

import java.util.Map;

public final class DrmSessionUtil {
    public static Pair<Long, Long> getRemainingDurations(DrmSession drmSession) {
        long licenseDuration;
        long playbackDuration;
        Map<String, String> keyStatus = drmSession.e();
        if (keyStatus == null) {
            return null;
        }
        // Missing or unparsable values fall back to the "unset" time
        try {
            String licenseValue = keyStatus.get("LicenseDurationRemaining");
            // Each value is parsed on its own. For example, "3600" and "abc" yield (3600,
            // -9223372036854775807), and -9223372036854775807 equals Long.MIN_VALUE + 1.
            licenseDuration = licenseValue != null ? Long.parseLong(licenseValue) : -9223372036854775807L;
        } catch (NumberFormatException e) {
            licenseDuration = -9223372036854775807L;
        }
        try {
            String playbackValue = keyStatus.get("PlaybackDurationRemaining");
            playbackDuration = playbackValue != null ? Long.parseLong(playbackValue) : -9223372036854775807L;
        } catch (NumberFormatException e) {
            playbackDuration = -9223372036854775807L;
        }
        return new Pair<>(Long.valueOf(licenseDuration), Long.valueOf(playbackDuration));
    }
}
