/*
 * Dagger factory that yields a String by handing the session storage from its provider to
 * SearchThreadModule.provideDfpNativeAdUnitId. get resolves the provider on each call and
 * delegates to the static provideString.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StringProviderFactory implements Factory<String> {
    private final SearchThreadModule module;
    private final Provider<SessionStorage> sessionSettingsProvider;

    public StringProviderFactory(SearchThreadModule module, Provider<SessionStorage> sessionSettingsProvider) {
        this.module = module;
        this.sessionSettingsProvider = sessionSettingsProvider;
    }

    public static StringProviderFactory create(SearchThreadModule module, Provider<SessionStorage> sessionSettingsProvider) {
        return new StringProviderFactory(module, sessionSettingsProvider);
    }

    /**
     * Throws if the module returns null, so injected callers never receive a null string.
     */
    public static String provideString(SearchThreadModule module, SessionStorage sessionSettings) {
        return Preconditions.checkNotNullFromProvides(module.provideDfpNativeAdUnitId(sessionSettings));
    }

    @Override
    public String get() {
        return provideString(module, sessionSettingsProvider.get());
    }
}
