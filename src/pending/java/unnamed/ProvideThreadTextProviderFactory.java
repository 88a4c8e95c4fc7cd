/*
 * Supplies a ThreadTextProvider for Dagger by passing a PreviewRepository and ThemeManager, taken
 * from their providers, to the module's createUseCase. The constructor and create only store the
 * three inputs, and get pulls the dependencies and delegates to proxyProvide, which can also be
 * called directly with instances in hand.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ThreadTextProvider from the module on each get().
 */
public final class ProvideThreadTextProviderFactory implements Factory<ThreadTextProvider> {
    private final PreviewThreadModule module;

    private final Provider<PreviewRepository> previewRepositoryProvider;

    private final Provider<ThemeManager> themeManagerProvider;

    public ProvideThreadTextProviderFactory(PreviewThreadModule module,
                             Provider<PreviewRepository> previewRepositoryProvider, Provider<ThemeManager> themeManagerProvider) {
        this.module = module;
        this.previewRepositoryProvider = previewRepositoryProvider;
        this.themeManagerProvider = themeManagerProvider;
    }

    /**
     * Same as the constructor, and no provider is called until get.
     */
    public static ProvideThreadTextProviderFactory create(PreviewThreadModule module,
                                           Provider<PreviewRepository> previewRepositoryProvider, Provider<ThemeManager> themeManagerProvider) {
        return new ProvideThreadTextProviderFactory(module, previewRepositoryProvider, themeManagerProvider);
    }

    /**
     * Takes ready instances instead of providers, so it builds a result without this factory's
     * stored state.
     */
    public static ThreadTextProvider proxyProvide(PreviewThreadModule instance,
                                                  PreviewRepository previewRepository, ThemeManager themeManager) {
        // A null result from createUseCase is rejected by checkNotNullFromProvides.
        return Preconditions.<ThreadTextProvider>checkNotNullFromProvides(instance.createUseCase(previewRepository, themeManager));
    }

    @Override
    public ThreadTextProvider get() {
        // Fetches both dependencies anew on each call; any sharing depends on the providers.
        return proxyProvide(module, previewRepositoryProvider.get(), themeManagerProvider.get());
    }
}
