/*
 * Dagger factory that asks the module again on each get(), with no caching, and rejects a null
 * result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the app's Preferences: ApplicationModule.provideNetworkScheduler.
 */
public final class PreferencesFactory implements Factory<Preferences> {
    private final ApplicationModule module;

    public PreferencesFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Preferences get() {
        return provideNetworkScheduler(module);
    }

    public static PreferencesFactory create(ApplicationModule module) {
        return new PreferencesFactory(module);
    }

    public static Preferences provideNetworkScheduler(ApplicationModule module) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // get() never hands out null.
        return Preconditions.checkNotNullFromProvides(module.provideNetworkScheduler());
    }
}
