/*
 * Dagger factory that builds an OnboardingPresenter for the thread list. The get method resolves
 * the fragment and SessionStorage providers and passes them, with the module, to the static
 * provider method.
 */
package unnamed;

import com.elbelia.forum.feature.threadlist.ThreadListContentFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ThreadListPresenterFactory2 implements Factory<OnboardingPresenter> {
    private final ThreadListContentModule module;
    private final Provider<ThreadListContentFragment> fragmentProvider;
    private final Provider<SessionStorage> presenterProvider;

    public ThreadListPresenterFactory2(ThreadListContentModule module,
                                  Provider<ThreadListContentFragment> fragmentProvider,
                                  Provider<SessionStorage> presenterProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public OnboardingPresenter get() {
        // Nothing is cached: each get call asks both providers again and calls the module again.
        return provideThreadListPresenter(module, fragmentProvider.get(), presenterProvider.get());
    }

    public static ThreadListPresenterFactory2 create(ThreadListContentModule module,
                                                 Provider<ThreadListContentFragment> fragmentProvider,
                                                 Provider<SessionStorage> presenterProvider) {
        // Static entry point that only stores its arguments; nothing is resolved until get.
        return new ThreadListPresenterFactory2(module, fragmentProvider, presenterProvider);
    }

    public static OnboardingPresenter provideThreadListPresenter(ThreadListContentModule module,
                                                                 ThreadListContentFragment fragment,
                                                                 SessionStorage presenter) {
        // checkNotNullFromProvides throws if module.providePresenter returns null, so callers
        // never receive null.
        return Preconditions.checkNotNullFromProvides(module.providePresenter(fragment, presenter));
    }
}
