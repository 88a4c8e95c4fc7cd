/*
 * Builds a ThreadListPresenter on each get(): all ten providers are queried, their values go in a
 * fixed order to the module's provider method, and a null result is rejected. The static create
 * and provideThreadListPresenter let callers build the factory, or a presenter directly from
 * resolved values, without an instance of this class.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ThreadListPresenterFactory implements Factory<ThreadListPresenter> {
    private final ThreadListModule module;
    private final Provider<CommunityService> communityServiceProvider;

    private final Provider<ChannelService> channelServiceProvider;
    private final Provider<SubscribeService> subscribeServiceProvider;

    private final Provider<SessionStorage> sessionStorageProvider;

    private final Provider<CommunityEventEmitter> eventEmitterProvider;

    private final Provider<CoroutineDispatcher> appDispatchersProvider;

    private final Provider<SchedulerComposer> schedulerComposerProvider;

    private final Provider<ThreadNavigator> navigatorProvider;

    /**
     * userExternalIdProvider and accessTokenProvider share the type Provider<String>, so swapping
     * them in any constructor, create or get call still compiles; only their position tells them
     * apart.
     */
    private final Provider<String> userExternalIdProvider;

    private final Provider<String> accessTokenProvider;

    /**
     * Stores each provider without calling it; nothing is resolved until get().
     */
    public ThreadListPresenterFactory(ThreadListModule threadListModule, Provider<CommunityService> communityServiceProvider, Provider<ChannelService> channelServiceProvider, Provider<SubscribeService> subscribeServiceProvider, Provider<SessionStorage> sessionStorageProvider, Provider<CommunityEventEmitter> eventEmitterProvider, Provider<CoroutineDispatcher> appDispatchersProvider, Provider<SchedulerComposer> schedulerComposerProvider, Provider<ThreadNavigator> navigatorProvider, Provider<String> userExternalIdProvider, Provider<String> accessTokenProvider) {
        module = threadListModule;
        this.communityServiceProvider = communityServiceProvider;
        this.channelServiceProvider = channelServiceProvider;
        this.subscribeServiceProvider = subscribeServiceProvider;
        this.sessionStorageProvider = sessionStorageProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.appDispatchersProvider = appDispatchersProvider;
        this.schedulerComposerProvider = schedulerComposerProvider;
        this.navigatorProvider = navigatorProvider;
        this.userExternalIdProvider = userExternalIdProvider;
        this.accessTokenProvider = accessTokenProvider;
    }

    public static ThreadListPresenterFactory create(ThreadListModule threadListModule, Provider<CommunityService> communityServiceProvider, Provider<ChannelService> channelServiceProvider, Provider<SubscribeService> subscribeServiceProvider, Provider<SessionStorage> sessionStorageProvider, Provider<CommunityEventEmitter> eventEmitterProvider, Provider<CoroutineDispatcher> appDispatchersProvider, Provider<SchedulerComposer> schedulerComposerProvider, Provider<ThreadNavigator> navigatorProvider, Provider<String> userExternalIdProvider, Provider<String> accessTokenProvider) {

        return new ThreadListPresenterFactory(threadListModule, communityServiceProvider, channelServiceProvider, subscribeServiceProvider, sessionStorageProvider, eventEmitterProvider, appDispatchersProvider, schedulerComposerProvider, navigatorProvider, userExternalIdProvider, accessTokenProvider);
    }

    /**
     * Static so that callers already holding resolved values can skip the providers entirely.
     */
    public static ThreadListPresenter provideThreadListPresenter(ThreadListModule threadListModule, CommunityService communityService, ChannelService channelService, SubscribeService subscribeService, SessionStorage sessionStorage, CommunityEventEmitter eventEmitter, CoroutineDispatcher appDispatchers, SchedulerComposer schedulerComposer, ThreadNavigator navigator, String userExternalId, String accessToken) {

        // A null presenter from the module makes checkNotNullFromProvides throw instead of
        // returning null.
        return Preconditions.checkNotNullFromProvides(threadListModule.provideThreadListPresenter(communityService, channelService, subscribeService, sessionStorage, eventEmitter, appDispatchers, schedulerComposer, navigator, userExternalId, accessToken));
    }

    @Override
    public ThreadListPresenter get() {
        // Each get() calls every provider once, in declaration order, so a failing provider stops
        // construction before the module is called.
        return provideThreadListPresenter(module, communityServiceProvider.get(), channelServiceProvider.get(), subscribeServiceProvider.get(), sessionStorageProvider.get(), eventEmitterProvider.get(), appDispatchersProvider.get(), schedulerComposerProvider.get(), navigatorProvider.get(), userExternalIdProvider.get(), accessTokenProvider.get());
    }
}
