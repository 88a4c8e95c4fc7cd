/*
 * Creates locale wrappers: create parses a BCP 47 language tag into a LocaleHolder, and
 * getDefaultLocale wraps the JVM default locale in a one-element ReadOnlyLocaleList.
 */
package unnamed;

import java.util.Locale;

import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;

public final class LocaleFactory implements LocaleProvider {
  @Override
  @NotNull
  public LanguageTagProvider create(@NotNull String languageTagLocale) {
    return new LocaleHolder(Locale.forLanguageTag(languageTagLocale));
  }

  @Override
  @NotNull
  public ReadOnlyLocaleList getDefaultLocale() {
    return new ReadOnlyLocaleList(
        CollectionsKt.listOf(new OpaqueId(new LocaleHolder(Locale.getDefault()))));
  }
}
