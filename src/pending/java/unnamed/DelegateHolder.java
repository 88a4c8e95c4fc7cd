/*
 * Gives holders one non-null Delegate through getDelegate.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface DelegateHolder {
    @NotNull
    Delegate getDelegate();
}
