package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elbelia.forum.MainActivity;

/**
 * Listener that forwards every back stack change to the activity. The started and committed
 * callbacks only defer to the interface defaults.
 */
public final class MainActivityFragmentCallbacks implements FragmentManager.OnBackStackChangedListener {

    public final MainActivity activity;

    public MainActivityFragmentCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChangeCommitted(Fragment fragment, boolean z) {
        FragmentManager.OnBackStackChangedListener.super.onBackStackChangeCommitted(fragment, z);
    }

    @Override
    public void onBackStackChangeStarted(Fragment fragment, boolean z) {
        FragmentManager.OnBackStackChangedListener.super.onBackStackChangeStarted(fragment, z);
    }

    @Override
    public final void onBackStackChanged() {
        // Passes the activity held since construction to the static handler.
        MainActivity.restoreTab(this.activity);
    }
}
