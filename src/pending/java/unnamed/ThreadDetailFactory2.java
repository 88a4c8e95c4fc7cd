/*
 * Dagger factory that produces a ThreadDetailNavigator. get() resolves the activity, session
 * service and theme manager from their Providers and passes them to provideThreadDetail, which
 * calls the module's provideThreadDetailActivityPresenter. The result is checked for null before
 * it is returned, so a module method that returns null fails here rather than where the value is
 * injected.
 */
package unnamed;

import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ThreadDetailFactory2 implements Factory<ThreadDetailNavigator> {
    private final ThreadDetailModule module;

    private final Provider<ThreadDetailActivity> activityProvider;

    private final Provider<SessionService> sessionServiceProvider;

    private final Provider<ThemeManager> themeManagerProvider;

    public ThreadDetailFactory2(ThreadDetailModule threadDetailModule,
                                Provider<ThreadDetailActivity> provider, Provider<SessionService> provider2, Provider<ThemeManager> provider3) {
        // Only the Providers are kept; the activity, session and theme objects are fetched again
        // on each get().
        this.module = threadDetailModule;
        this.activityProvider = provider;
        this.sessionServiceProvider = provider2;
        this.themeManagerProvider = provider3;
    }

    public static ThreadDetailFactory2 create(ThreadDetailModule threadDetailModule,
                                              Provider<ThreadDetailActivity> provider, Provider<SessionService> provider2, Provider<ThemeManager> provider3) {
        return new ThreadDetailFactory2(threadDetailModule, provider, provider2, provider3);
    }

    /**
     * Can be called without a factory instance when all three dependencies are already at hand.
     * Argument order matches the module method.
     */
    public static ThreadDetailNavigator provideThreadDetail(ThreadDetailModule threadDetailModule,
                                                            ThreadDetailActivity threadDetailActivity, SessionService sessionService,
                                                            ThemeManager themeManager) {
        return Preconditions.checkNotNullFromProvides(threadDetailModule.provideThreadDetailActivityPresenter(
                threadDetailActivity, sessionService, themeManager
        ));
    }

    @Override
    public ThreadDetailNavigator get() {
        return provideThreadDetail(
                this.module,
                this.activityProvider.get(),
                this.sessionServiceProvider.get(),
                this.themeManagerProvider.get()
        );
    }
}
