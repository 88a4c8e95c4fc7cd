/*
 * applyVolume ignores its renderer and both volumes, and never throws the declared exception.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;

public final class PlayerVolumeUtils {
  public static void applyVolume(androidx.media3.exoplayer.Renderer player, float volume, float targetVolume) throws ExoPlaybackException {
    // Does nothing by default.
  }
}
