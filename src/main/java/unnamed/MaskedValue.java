/*
 * Provides the unmasked string behind a masked value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface MaskedValue {
    @NotNull
    String getRealValue();
}
