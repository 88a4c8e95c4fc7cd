/*
 * Callbacks for a screen being shown, hidden, or restoring saved state.
 */
package unnamed;

import android.os.Bundle;

import org.jetbrains.annotations.Nullable;

public interface ScreenLifecycleCallbacks {

    public void onShow();

    public void onHide();

    /**
     * The bundle may be null when there is no saved state.
     */
    public void onRestoreState(@Nullable Bundle bundle);

}
