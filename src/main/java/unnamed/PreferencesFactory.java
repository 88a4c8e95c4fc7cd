package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the app's Preferences: AppModule2.provideNetworkScheduler.
 */
public final class PreferencesFactory implements Factory<Preferences> {
    private final AppModule2 module;

    public PreferencesFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public Preferences get() {
        return provideNetworkScheduler(module);
    }

    public static PreferencesFactory create(AppModule2 module) {
        return new PreferencesFactory(module);
    }

    public static Preferences provideNetworkScheduler(AppModule2 module) {
        return Preconditions.checkNotNullFromProvides(module.provideNetworkScheduler());
    }
}
