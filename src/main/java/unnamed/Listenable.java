/*
 * Extends ModifierProvider with registration of a non-null Listener.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Listenable extends ModifierProvider {
   void addListener(@NotNull Listener listener);
}
