package unnamed;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Utility method to get the layout direction of a given {@link Locale}.
 */
public final class LayoutDirectionUtils {

    /**
     * Returns the layout direction of the given {@code locale}.
     *
     * @param locale the locale to get the layout direction of.
     * @return the layout direction reported by {@link TextUtils#getLayoutDirectionFromLocale(Locale)}.
     */
    public static int getLayoutDirection(Locale locale) {
        // The result is View.LAYOUT_DIRECTION_LTR or View.LAYOUT_DIRECTION_RTL.
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }
}
