/*
 * Static attach and detach hooks that each receive a FragmentLifecycleCallbacks, the fragment and
 * a restoring flag, and return without acting on them.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentLifecycleHelper {
    public static void onFragmentAttached(FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks,
        Fragment fragment, boolean isRestoring) {
    }

    public static void onFragmentDetached(FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks,
        Fragment fragment, boolean isRestoring) {
    }
}
