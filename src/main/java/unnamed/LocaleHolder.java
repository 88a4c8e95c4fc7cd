package unnamed;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a locale and provides its language tag.
 */

public final class LocaleHolder implements LanguageTagProvider {

  /** The app's two languages, as the selected language's code makes them (new Locale(code)). */
  public static final @NotNull Locale INDONESIA = new Locale("in");

  public static final @NotNull Locale ENGLISH = new Locale("en");

  /**
   * Fixed at construction, so the language tag never changes over the holder's lifetime.
   */
  private final @NotNull Locale locale;

  public LocaleHolder(@NotNull Locale locale) {
    this.locale = locale;
  }

  @Override
  public @NotNull String getLanguageTag() {
    // Gives a BCP 47 tag with a hyphen separator, for example en-US, not the en_US form of
    // toString.
    return locale.toLanguageTag();
  }

  public final @NotNull Locale getLocale() {
    return locale;
  }
}
