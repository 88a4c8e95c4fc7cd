/*
 * An ActivityCallback whose onActivity ignores the given activity.
 */
package unnamed;

import android.app.Activity;

final class NoOpActivityCallback implements ActivityCallback {
    @Override
    public void onActivity(Activity activity) { }
}
