/*
 * Clears focus for a listener through the focus owner of its required node owner.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FocusHelper {
    public static final void clearFocus(@NotNull FocusListener focusListener) {
        NodeOwners.requireOwner(focusListener).getFocusOwner().clearFocus(focusListener);
    }
}
