package unnamed;

import android.view.View;

/**
 * Taps on the four tabs of the bottom navigation bar; each receives the tapped tab's view, whose
 * selected state tells a repeated tap from a switch.
 */
public interface BottomNavigationListener {
    void onExploreClicked(View view);

    void onHomeClicked(View view);

    void onProfileClicked(View view);

    void onNotificationsClicked(View view);
}
