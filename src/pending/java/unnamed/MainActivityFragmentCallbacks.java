package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elbelia.forum.MainActivity;

/**
 * Listener that forwards every back stack change to the activity. a and b only defer to the
 * interface defaults.
 */
public final class MainActivityFragmentCallbacks implements FragmentManager.OnBackStackChangedListener {

    public final MainActivity activity;

    public MainActivityFragmentCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Fragment fragment, boolean z) {
        FragmentManager.OnBackStackChangedListener.super.a(fragment, z);
    }

    @Override
    public void b(Fragment fragment, boolean z) {
        FragmentManager.OnBackStackChangedListener.super.b(fragment, z);
    }

    @Override
    public final void onBackStackChanged() {
        // Passes the activity held since construction to the static handler.
        MainActivity.handleBackStackChanged(this.activity);
    }
}
