/*
 * A HostElement that also exposes a View whose type is T.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface ViewHost<T extends View> extends HostElement {
    /**
     * Returns the hosted view.
     */
    @NotNull
    T getView();
}
