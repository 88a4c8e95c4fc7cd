/*
 * A Dagger factory that builds a HotThreadList by calling the module's
 * provideTopBannerAdDecorator. Each get call pulls a BannerAdFactory from the provider and passes
 * it through the static provideHotThreads, which throws if the module returns null. Nothing is
 * cached here, so every get repeats the provider and module calls.
 */
package unnamed;

import com.elbelia.forum.feature.home.hotthread.HotThreadModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} to provide {@link HotThreadList} to Dagger.
 */
public final class HotThreadListFactory implements Factory<HotThreadList> {
    private final HotThreadModule module;
    private final Provider<BannerAdFactory> dependencyProvider;

    public HotThreadListFactory(HotThreadModule moduleObject,
                                Provider<BannerAdFactory> dependencyProvider) {
        this.module = moduleObject;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public HotThreadList get() {
        return provideHotThreads(module, dependencyProvider.get());
    }

    public static HotThreadListFactory create(HotThreadModule moduleObject,
                                              Provider<BannerAdFactory> dependencyProvider) {
        return new HotThreadListFactory(moduleObject, dependencyProvider);
    }

    public static HotThreadList provideHotThreads(HotThreadModule moduleObject,
                                                  BannerAdFactory dependencyProvider) {
        return Preconditions.checkNotNullFromProvides(
                moduleObject.provideTopBannerAdDecorator(dependencyProvider));
    }
}
