/*
 * Builds a CoreService for dependency injection by pulling five dependencies from their providers
 * and handing them, with the CoreModule, to the module's provideCoreService. The constructor and
 * create only store the module and providers; no provider is called until get runs. Each get call
 * asks every provider again, so whether dependency instances are reused is decided by those
 * providers.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoreServiceFactory implements Factory<CoreService> {
	private final CoreModule module;

	private final Provider<CoreServiceApi> coreServiceApiProvider;
	private final Provider<SessionStorage> sessionSettingsProvider;
	private final Provider<ThemeManager> themeManagerProvider;
	private final Provider<CoroutineDispatcher> appDispatcherProvider;
	private final Provider<ObservableTransformerProvider> transformerProvider;

	public CoreServiceFactory(
			CoreModule module,
			Provider<CoreServiceApi> coreServiceApiProvider,
			Provider<SessionStorage> sessionSettingsProvider,
			Provider<ThemeManager> themeManagerProvider,
			Provider<CoroutineDispatcher> appDispatcherProvider,
			Provider<ObservableTransformerProvider> transformerProvider) {
		this.module = module;
		this.coreServiceApiProvider = coreServiceApiProvider;
		this.sessionSettingsProvider = sessionSettingsProvider;
		this.themeManagerProvider = themeManagerProvider;
		this.appDispatcherProvider = appDispatcherProvider;
		this.transformerProvider = transformerProvider;
	}

	public static CoreServiceFactory create(
			CoreModule module,
			Provider<CoreServiceApi> coreServiceApiProvider,
			Provider<SessionStorage> sessionSettingsProvider,
			Provider<ThemeManager> themeManagerProvider,
			Provider<CoroutineDispatcher> appDispatcherProvider,
			Provider<ObservableTransformerProvider> transformerProvider) {
		return new CoreServiceFactory(
				module, coreServiceApiProvider, sessionSettingsProvider, themeManagerProvider, appDispatcherProvider, transformerProvider);
	}

	/**
	 * Callable without a factory instance; the argument order must match provideCoreService's, and
	 * Preconditions.checkNotNull makes a null result from the module fail here instead of reaching
	 * the caller.
	 */
	public static CoreService provide(
			CoreModule module,
			CoreServiceApi coreServiceApi,
			SessionStorage sessionSettings,
			ThemeManager themeManager,
			CoroutineDispatcher appDispatcher,
			ObservableTransformerProvider transformerProvider) {
		return Preconditions.checkNotNull(module.provideCoreService(coreServiceApi, sessionSettings, themeManager, appDispatcher, transformerProvider));
	}

	@Override
	public CoreService get() {
		// Providers are read in constructor order, one get call each, before the module method
		// runs.
		return provide(
				module,
				coreServiceApiProvider.get(),
				sessionSettingsProvider.get(),
				themeManagerProvider.get(),
				appDispatcherProvider.get(),
				transformerProvider.get());
	}
}
