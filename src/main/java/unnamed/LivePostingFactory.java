/*
 * Dagger factory that builds a LivePostingPresenter by asking LivePostingModule for its
 * live-posting interactor. Each get call pulls a value from each of the five providers and hands
 * them to the static provideLivePosting in a fixed order. That method rejects a null result
 * through checkNotNullFromProvides, so a null from the module surfaces as an exception instead of
 * reaching the caller.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.elbelia.forum.feature.liveposting.LivePostingPresenter;

public final class LivePostingFactory implements Factory<LivePostingPresenter> {
    private final Provider<BannerAdManager> configProvider;
    private final Provider<CoroutineDispatcher> networkProvider;
    private final Provider<SessionStorage> analyticsProvider;
    private final Provider<ObservableTransformerProvider> repositoryProvider;
    private final Provider<LivePostingRepository> presenterProvider;
    private final LivePostingModule module;

    /**
     * Arguments are stored by position. presenterProvider yields LivePostingRepository,
     * repositoryProvider ObservableTransformerProvider, analyticsProvider SessionStorage,
     * configProvider BannerAdManager and networkProvider CoroutineDispatcher.
     */
    public LivePostingFactory(LivePostingModule module, Provider<LivePostingRepository> provider, Provider<ObservableTransformerProvider> provider2, Provider<SessionStorage> provider3, Provider<BannerAdManager> provider4, Provider<CoroutineDispatcher> provider5) {
        this.module = module;
        this.presenterProvider = provider;
        this.repositoryProvider = provider2;
        this.analyticsProvider = provider3;
        this.configProvider = provider4;
        this.networkProvider = provider5;
    }

    @Override
    public LivePostingPresenter get() {
        // The providers must be read in the order provideLivePosting expects: repository,
        // transformer provider, session storage, banner manager, dispatcher. Nothing is cached, so
        // each call asks every provider and the module again.
        return provideLivePosting(this.module, this.presenterProvider.get(), this.repositoryProvider.get(), this.analyticsProvider.get(), this.configProvider.get(), this.networkProvider.get());
    }

    /**
     * Static entry point that only forwards its arguments to the constructor, keeping the same
     * argument-to-field mapping.
     */
    public static LivePostingFactory create(LivePostingModule module, Provider<LivePostingRepository> provider, Provider<ObservableTransformerProvider> provider2, Provider<SessionStorage> provider3, Provider<BannerAdManager> provider4, Provider<CoroutineDispatcher> provider5) {
        return new LivePostingFactory(module, provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Callable without a factory instance. If provideLivePostingInteractor returns null,
     * checkNotNullFromProvides throws instead of returning it.
     */
    public static LivePostingPresenter provideLivePosting(LivePostingModule instance, LivePostingRepository repository, ObservableTransformerProvider transformerProvider, SessionStorage sessionSettings, BannerAdManager bannerAdManager, CoroutineDispatcher dispatcherProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideLivePostingInteractor(repository, transformerProvider, sessionSettings, bannerAdManager, dispatcherProvider));
    }
}
