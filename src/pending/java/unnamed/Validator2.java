/*
 * Contract for two checks on a ValidationTarget, accepts and supports, on top of ModifierProvider.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Validator2 extends ModifierProvider {
    boolean accepts(@NotNull ValidationTarget subject);

    boolean supports(@NotNull ValidationTarget subject);
}
