/*
 * Supplies a Locale; the annotation states the result is never null.
 */
package unnamed;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public interface LocaleProvider {
    @NotNull
    Locale getLocale();
}
