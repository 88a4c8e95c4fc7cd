/*
 * Dagger factory that produces a LivePostingSortAnalytics. It pulls a fragment, an analytics
 * tracker, a session service and a thread id from providers and hands them to
 * LivePostingModule.provideLivePostingPresenter. The static provideLivePosting performs the module
 * call and the null check, and get() feeds it fresh provider values on each call.
 */
package unnamed;

import com.elbelia.forum.feature.liveposting.LivePostingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LivePostingProvider_Factory implements Factory<LivePostingSortAnalytics> {
    private final LivePostingModule module;
    /**
     * Supplies the LivePostingFragment argument.
     */
    private final Provider<LivePostingFragment> liveRepositoryProvider;
    /**
     * Supplies the analytics tracker argument.
     */
    private final Provider<ElbeliaAnalyticsTracker> threadProvider;
    /**
     * Supplies the SessionService argument.
     */
    private final Provider<SessionService> userProvider;
    /**
     * Supplies the thread id string that is passed last.
     */
    private final Provider<String> threadIdProvider;

    public LivePostingProvider_Factory(LivePostingModule module, Provider<LivePostingFragment> liveRepositoryProvider,
                                       Provider<ElbeliaAnalyticsTracker> threadProvider,
                                       Provider<SessionService> userProvider, Provider<String> threadIdProvider) {
        this.module = module;
        this.liveRepositoryProvider = liveRepositoryProvider;
        this.threadProvider = threadProvider;
        this.userProvider = userProvider;
        this.threadIdProvider = threadIdProvider;
    }

    /**
     * Only stores the module and the providers; nothing is resolved until get() is called.
     */
    public static LivePostingProvider_Factory create(LivePostingModule module,
                                                     Provider<LivePostingFragment> liveRepositoryProvider,
                                                     Provider<ElbeliaAnalyticsTracker> threadProvider,
                                                     Provider<SessionService> userProvider,
                                                     Provider<String> threadIdProvider) {
        return new LivePostingProvider_Factory(module, liveRepositoryProvider, threadProvider, userProvider,
                threadIdProvider);
    }

    /**
     * Can be called without a factory instance when the values are already resolved. It throws
     * NullPointerException if the module returns null.
     */
    public static LivePostingSortAnalytics provideLivePosting(LivePostingModule instance,
                                                              LivePostingFragment fragment,
                                                              ElbeliaAnalyticsTracker tracker, SessionService user,
                                                              String threadId) {
        return Preconditions
                .checkNotNullFromProvides(instance.provideLivePostingPresenter(fragment, tracker, user, threadId));
    }

    @Override
    public LivePostingSortAnalytics get() {
        // Calls each provider once per get(), in argument order, so this factory caches nothing
        // between calls.
        return provideLivePosting(module, liveRepositoryProvider.get(), threadProvider.get(), userProvider.get(),
                threadIdProvider.get());
    }
}
