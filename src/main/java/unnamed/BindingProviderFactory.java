/*
 * Dagger factory that yields push-notification topics. get() pulls an AppInfo from the provider on
 * every call and hands it, with the module, to the static provide method, which asks the module
 * for the topics.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BindingProviderFactory implements Factory<PushNotificationService.Topics> {
    private final Provider<AppInfo> provider;
    private final HotThreadTopicsProvider module;

    public BindingProviderFactory(HotThreadTopicsProvider module, Provider<AppInfo> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public PushNotificationService.Topics get() {
        return provide(this.module, this.provider.get());
    }

    public static BindingProviderFactory create(HotThreadTopicsProvider module, Provider<AppInfo> provider) {
        return new BindingProviderFactory(module, provider);
    }

    public static PushNotificationService.Topics provide(HotThreadTopicsProvider module, AppInfo appInfo) {
        // A null from getTopics fails here with a NullPointerException instead of reaching the
        // injection site.
        return Preconditions.checkNotNull(module.getTopics(appInfo));
    }
}
