/*
 * Holds one static method, setPlayerFlag, which returns without using its arguments.
 */
package unnamed;

public final class ExoPlayerUtils {

    public static void setPlayerFlag(androidx.media3.exoplayer.f.a playerBuilder, boolean previewMode) {
    }
}
