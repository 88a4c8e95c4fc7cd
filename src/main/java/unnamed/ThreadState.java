/*
 * Contract for a modifier-providing state that handles a semantics receiver and reports whether it
 * is empty or refreshing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public interface ThreadState extends ModifierProvider {
    void handleAction(@NotNull SemanticsPropertyReceiver semanticsPropertyReceiver);

    boolean isEmpty();

    boolean isRefreshing();
}
