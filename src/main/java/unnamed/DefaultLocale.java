package unnamed;

import java.util.Locale;

/**
 * The app's own language, Indonesian ("in" as Android names it, region Indonesia): the locale that
 * dates are written in unless a caller passes another, and the one that DeleteAccountPresenter
 * resolves tracked event names in, whatever language the user picked.
 */
public final class DefaultLocale {

    public static final Locale LOCALE = new Locale("in", "ID");

    public static final Locale DEFAULT = LOCALE;

    private DefaultLocale() {
    }
}
