/*
 * Dagger factory that gets a ThreadFeedType from HotThreadModule.provideFeedType for the
 * hot-thread fragment. The module is held directly, while the fragment comes through a Provider
 * that is resolved again on each get call.
 */
package unnamed;

import com.elbelia.android.ui.threadfeedtype.ThreadFeedType;
import com.elbelia.forum.feature.home.hotthread.HotThreadFragment;
import com.elbelia.forum.feature.home.hotthread.HotThreadModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ThreadFeedTypeFactory implements Factory<ThreadFeedType> {
    private final HotThreadModule module;
    private final Provider<HotThreadFragment> fragmentProvider;

    public ThreadFeedTypeFactory(HotThreadModule module, Provider<HotThreadFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    /**
     * Only captures the module and the provider; no fragment is obtained until get runs.
     */
    public static ThreadFeedTypeFactory create(HotThreadModule module, Provider<HotThreadFragment> fragmentProvider) {
        return new ThreadFeedTypeFactory(module, fragmentProvider);
    }

    /**
     * Throws if the module returns null, so injected callers never receive a null feed type.
     */
    public static ThreadFeedType provideThreadFeedType(HotThreadModule module, HotThreadFragment fragment) {
        return Preconditions.checkNotNullFromProvides(module.provideFeedType(fragment));
    }

    @Override
    public ThreadFeedType get() {
        return provideThreadFeedType(module, fragmentProvider.get());
    }
}
