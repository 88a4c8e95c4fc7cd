/*
 * Creates a LocaleSpan from a LocaleList in one static call.
 */
package unnamed;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

public final class LocaleSpanFactory {
    public static LocaleSpan createLocaleSpan(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }
}
