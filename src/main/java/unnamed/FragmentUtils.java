package unnamed;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The screen's current fragment is the one added under the name of the top back stack entry
 * (MainActivity adds each fragment with its tag as the entry name).
 */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    /**
     * Returns null when the back stack is empty or no fragment carries the top entry's name.
     */
    @Nullable
    public static Fragment getCurrentFragment(FragmentManager fragmentManager) {
        int count = fragmentManager.getBackStackEntryCount();
        if (count == 0) {
            return null;
        }
        return fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(count - 1).getName());
    }
}
