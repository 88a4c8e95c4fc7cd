package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates a LocaleProvider backed by the given GeneralService, and rejects a null service through
 * Kotlin's parameter check.
 */
public final class RepositoryProvider {

    @NotNull
    public final LocaleProvider createRepository(@NotNull GeneralService generalService) {
        Intrinsics.checkNotNullParameter(generalService, "generalService");
        return new LocaleProviderImpl(generalService);
    }

}
