package unnamed;

import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import androidx.core.os.LocaleListCompat;

/**
 * Helper to get a {@link LocaleListCompat} from {@link Configuration} API if available.
 */
public final class ConfigurationLocaleCompat {

    /**
     * Sets the locales of the given {@link Configuration}. Below API 24 only the first locale is
     * applied, and nothing is set if the list is empty.
     *
     * @param config the configuration to update
     * @param locales new {@link LocaleListCompat} to set up
     */
    public static void setLocales(Configuration config,
            LocaleListCompat locales) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the whole list is applied; unwrap() must return a platform LocaleList or
            // the cast throws.
            Api24Impl.setLocaleList(config, locales);
        } else if (!locales.isEmpty()) {
            // Older configurations hold a single locale, so only the first entry is kept.
            config.setLocale(locales.get(0));
        }
    }

    /**
     * Returns a {@link LocaleListCompat} from the {@link Configuration}.
     *
     * @param config the configuration to read
     */
    public static LocaleListCompat getLocales(Configuration config) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return LocaleListCompat.wrap(Api24Impl.getLocaleList(config));
        } else {
            // Before API 24 the result is built from the single config.locale field.
            return LocaleListCompat.create(config.locale);
        }
    }

    /**
     * Keeps the API 24 calls apart, so they run only after the version check passes.
     */
    static class Api24Impl {
        static LocaleList getLocaleList(Configuration config) {
            return config.getLocales();
        }

        static void setLocaleList(Configuration config, LocaleListCompat locales) {
            config.setLocales((LocaleList) locales.unwrap());
        }
    }
}
