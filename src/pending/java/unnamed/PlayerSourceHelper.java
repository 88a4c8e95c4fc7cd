/*
 * Both methods ignore their argument: getMediaItem returns null and isPlayable returns true.
 */
package unnamed;

public final class PlayerSourceHelper {
   public static androidx.media3.common.Timeline getMediaItem(androidx.media3.exoplayer.source.o source) {
      return null;
   }

   public static boolean isPlayable(androidx.media3.exoplayer.source.o source) {
      return true;
   }
}
