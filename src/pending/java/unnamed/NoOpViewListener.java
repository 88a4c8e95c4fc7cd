/*
 * Animation listener whose start and end callbacks do nothing; subclasses can override just the
 * one they need.
 */
package unnamed;

import android.view.View;

public class NoOpViewListener implements ViewAnimationListener {
    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
    }
}
