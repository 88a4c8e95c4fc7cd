/*
 * Dagger factory for CloudPrayerRepository. get takes one StateSource from the held provider and
 * passes it to the static provideViewStateHolder. That method calls the constructor directly, so
 * each get call yields a new repository; no module or null check is involved.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewStateHolderFactory implements Factory<CloudPrayerRepository> {
    private final Provider<StateSource> stateSourceProvider;

    public ViewStateHolderFactory(Provider<StateSource> stateSourceProvider) {
        this.stateSourceProvider = stateSourceProvider;
    }

    public static ViewStateHolderFactory create(Provider<StateSource> stateSourceProvider) {
        return new ViewStateHolderFactory(stateSourceProvider);
    }

    public static CloudPrayerRepository provideViewStateHolder(StateSource stateSource) {
        return new CloudPrayerRepository(stateSource);
    }

    @Override
    public CloudPrayerRepository get() {
        return provideViewStateHolder(stateSourceProvider.get());
    }
}
