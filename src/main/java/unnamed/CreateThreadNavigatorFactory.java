/*
 * Dagger factory that builds a CreateThreadNavigator. get draws a value from each of its three
 * providers on every call and passes them to the module's provideDraftNavigator.
 */
package unnamed;

import com.elbelia.forum.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CreateThreadNavigatorFactory implements Factory<CreateThreadNavigator> {
    private final DraftModule module;
    private final Provider<BaseActivity> activityProvider;
    private final Provider<SessionService> sessionServiceProvider;
    private final Provider<ThemeManager> dataProvider;

    public CreateThreadNavigatorFactory(DraftModule module, Provider<BaseActivity> provider, Provider<SessionService> provider2, Provider<ThemeManager> provider3) {
        this.module = module;
        this.activityProvider = provider;
        this.sessionServiceProvider = provider2;
        this.dataProvider = provider3;
    }

    @Override
    public CreateThreadNavigator get() {
        // Each call to get pulls fresh values from the providers and may build a new navigator, so
        // this factory does no caching itself.
        return provide(this.module, this.activityProvider.get(), this.sessionServiceProvider.get(), this.dataProvider.get());
    }

    public static CreateThreadNavigatorFactory create(DraftModule module, Provider<BaseActivity> provider, Provider<SessionService> provider2, Provider<ThemeManager> provider3) {
        return new CreateThreadNavigatorFactory(module, provider, provider2, provider3);
    }

    public static CreateThreadNavigator provide(DraftModule instance, BaseActivity activity, SessionService sessionService, ThemeManager themeManager) {
        // A null from the module method makes checkNotNullFromProvides throw instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(instance.provideDraftNavigator(activity, sessionService, themeManager));
    }
}
