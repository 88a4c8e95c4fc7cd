/*
 * Both checks ignore the ThreadState given and always return false.
 */
package unnamed;

public final class FeatureSupport {
    public static boolean isSupported(ThreadState threadState) {
        return false;
    }

    public static boolean isRestricted(ThreadState threadState) {
        return false;
    }
}
