/*
 * Adds a non-null payload getter on top of ModifierProvider.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface HasPayload extends ModifierProvider {
   @NotNull
   Object getPayload();
}
