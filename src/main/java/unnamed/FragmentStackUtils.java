package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Reads the create-thread screen's back stack, where every entry is named by the tag of the
 * fragment it adds (the title screen, the description screen).
 */
public final class FragmentStackUtils {

    private FragmentStackUtils() {
    }

    /**
     * The name of the top back-stack entry, or null when the stack is empty.
     */
    public static String currentTag(FragmentManager fragmentManager) {
        int count = fragmentManager.getBackStackEntryCount();
        return count == 0 ? null : fragmentManager.getBackStackEntryAt(count - 1).getName();
    }

    /**
     * The fragment that the top back-stack entry added, or null when the stack is empty.
     */
    public static Fragment currentFragment(FragmentManager fragmentManager) {
        String tag = currentTag(fragmentManager);
        return tag == null ? null : fragmentManager.findFragmentByTag(tag);
    }

    /**
     * The description screen is added only to an empty stack, so a recreated stack keeps its one
     * copy.
     */
    public static boolean shouldAddDescription(FragmentManager fragmentManager) {
        return fragmentManager.getBackStackEntryCount() == 0;
    }

    /**
     * True when one screen at most is stacked: the first step (the title, or a text thread's text)
     * has no earlier screen to go back to.
     */
    public static boolean isTitleOnly(FragmentManager fragmentManager) {
        return fragmentManager.getBackStackEntryCount() <= 1;
    }
}
