/*
 * Single-method contract that supplies a non-null language tag string.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface LanguageTagProvider {
    @NotNull
    String getLanguageTag();
}
