/*
 * Dagger factory that builds a DfpAdRequestManager by taking settings and a string from their
 * providers and passing them to the module's provider method.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DfpAdRequestManagerFactory implements Factory<DfpAdRequestManager> {

    private final AdModule module;
    private final Provider<AdSettings> adSettingsProvider;
    private final Provider<String> stringProvider;

    public DfpAdRequestManagerFactory(AdModule module, Provider<AdSettings> adSettingsProvider, Provider<String> stringProvider) {
        this.module = module;
        this.adSettingsProvider = adSettingsProvider;
        this.stringProvider = stringProvider;
    }

    public static DfpAdRequestManagerFactory create(AdModule module, Provider<AdSettings> adSettingsProvider, Provider<String> stringProvider) {
        return new DfpAdRequestManagerFactory(module, adSettingsProvider, stringProvider);
    }

    public static DfpAdRequestManager provide(AdModule instance, AdSettings adSettings, String string) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, since this binding is declared non-null.
        return Preconditions.checkNotNullFromProvides(instance.provideDfpAdRequestManager(adSettings, string));
    }

    /**
     * Provides the result of invoking the method this factory is reflecting
     */
    @Override
    public DfpAdRequestManager get() {
        // Both providers are queried on each call, so every get goes back through the module
        // method with freshly fetched arguments.
        return provide(module, adSettingsProvider.get(), stringProvider.get());
    }
}
