/*
 * Offers one static callback that takes a boolean and does nothing.
 */
package unnamed;

public final class NoOpCallbacks {
   public static final void onFlagChanged(boolean flag) {
   }
}
