/*
 * Static attach and detach hooks that each accept an AttachListener.
 */
package unnamed;

public final class LifecycleHooks {

    public static void onAttach(AttachListener listener) {
    }

    public static void onDetach(AttachListener listener) {
    }
}
