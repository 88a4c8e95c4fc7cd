/*
 * Builds a Locale from the language string that GeneralService reports. The string is read again
 * on every getLocale call, so a changed setting shows up at once, and only the language part of
 * the Locale is set.
 */
package unnamed;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleProviderImpl implements LocaleProvider {

    @NotNull
    private final GeneralService generalService;

    public LocaleProviderImpl(@NotNull GeneralService generalService) {
        Intrinsics.checkNotNullParameter(generalService, "generalService");
        this.generalService = generalService;
    }

    @Override
    @NotNull
    public Locale getLocale() {
        return new Locale(generalService.getLanguage());
    }
}
