package unnamed;

import androidx.fragment.app.FragmentManager;

import com.elbelia.forum.MainActivity;

/**
 * Listener that lays the bottom bar out again after every back stack change (MainActivity
 * registers it beside MainActivityFragmentCallbacks, which restores the tab).
 */
public final class BottomBarBackStackListener implements FragmentManager.OnBackStackChangedListener {

    private final MainActivity activity;

    public BottomBarBackStackListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {
        MainActivity.refreshBottomBar(this.activity);
    }
}
