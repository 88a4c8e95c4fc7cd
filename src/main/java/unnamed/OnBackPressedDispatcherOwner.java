/*
 * Lifecycle holder that also exposes a non-null OnBackPressedDispatcher for back handling.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import org.jetbrains.annotations.NotNull;

public interface OnBackPressedDispatcherOwner extends LifecycleHolder {
    @NotNull
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
