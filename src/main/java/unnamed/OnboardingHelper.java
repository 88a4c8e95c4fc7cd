package unnamed;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elbelia.android.R;
import com.elbelia.forum.feature.drawer.DrawerFragment;

/**
 * The home page's onboarding, handed to the activity that holds the navigation drawer: the
 * onboarding itself runs in the drawer (DrawerFragment.startOnboarding, at most once).
 */
public final class OnboardingHelper {

    private OnboardingHelper() {
    }

    /** The onboarding card's primary action opens the drawer, whose opening starts the onboarding. */
    public static void onPrimaryAction(FragmentActivity activity) {
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        if (drawerLayout != null) {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    /** Onboarding not yet shown: the drawer's onboarding is started so it is ready when the drawer opens. */
    public static void onOnboardingPending(FragmentActivity activity) {
        Fragment drawer = activity.getSupportFragmentManager()
                .findFragmentByTag(activity.getString(R.string.home_navigationdrawer));
        if (drawer instanceof DrawerFragment) {
            ((DrawerFragment) drawer).startOnboarding();
        }
    }
}
