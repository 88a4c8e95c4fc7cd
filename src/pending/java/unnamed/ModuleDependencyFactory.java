/*
 * Dagger factory that produces a MediaAttachmentView through ServiceModule.createService. It
 * resolves a ThreadService and an AppInfo from its providers on each get call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleDependencyFactory implements Factory<MediaAttachmentView> {
    private final ServiceModule module;
    private final Provider<ThreadService> itemServiceProvider;
    private final Provider<AppInfo> dependencyProvider;

    public ModuleDependencyFactory(ServiceModule module, Provider<ThreadService> provider, Provider<AppInfo> provider2) {
        this.module = module;
        this.itemServiceProvider = provider;
        this.dependencyProvider = provider2;
    }

    public static ModuleDependencyFactory create(ServiceModule module, Provider<ThreadService> provider, Provider<AppInfo> provider2) {
        return new ModuleDependencyFactory(module, provider, provider2);
    }

    public static MediaAttachmentView provideService(ServiceModule instance, ThreadService appDownloadResponseParser, AppInfo cache) {
        // A null result from createService fails here with a NullPointerException instead of being
        // injected.
        return Preconditions.checkNotNull(instance.createService(appDownloadResponseParser, cache));
    }

    @Override
    public MediaAttachmentView get() {
        // Both providers are queried on every call, so this factory itself keeps no instance.
        return provideService(this.module, this.itemServiceProvider.get(), this.dependencyProvider.get());
    }
}
