/*
 * Holds one deprecated static event handler whose empty body makes every call do nothing.
 */
package unnamed;

public final class PlayerStubs {
    @Deprecated
    public static void handleEvent(PlayerEvent event, androidx.media3.common.Format player) {
    }
}
