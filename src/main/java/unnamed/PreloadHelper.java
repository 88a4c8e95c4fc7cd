/*
 * Holds a static preload method whose body does nothing when called.
 */
package unnamed;

public final class PreloadHelper {
    public static void preload() {
    }
}
