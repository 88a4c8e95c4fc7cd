/*
 * Lets implementers expose their non-null androidx Lifecycle to callers.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import org.jetbrains.annotations.NotNull;

public interface LifecycleHolder {
    @NotNull
    Lifecycle getLifecycle();
}
