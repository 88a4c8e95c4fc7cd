/*
 * Dagger Factory that gets a PreviewThreadTracker from PreviewThreadModule.createTracker, passing
 * it the analytics tracker read from the provider on each get().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleProvidesFactory implements Factory<PreviewThreadTracker> {
    private final PreviewThreadModule module;
    private final Provider<ElbeliaAnalyticsTracker> provider;

    public ModuleProvidesFactory(final PreviewThreadModule module, final Provider<ElbeliaAnalyticsTracker> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ModuleProvidesFactory create(final PreviewThreadModule previewThreadModule, final Provider<ElbeliaAnalyticsTracker> provider) {
        return new ModuleProvidesFactory(previewThreadModule, provider);
    }

    public static PreviewThreadTracker provideResult(final PreviewThreadModule previewThreadModule, final ElbeliaAnalyticsTracker elbeliaAnalyticsTracker) {
        // checkNotNull turns a null tracker from the module into a NullPointerException at
        // injection time.
        return Preconditions.checkNotNull(previewThreadModule.createTracker(elbeliaAnalyticsTracker));
    }

    @Override
    public PreviewThreadTracker get() {
        return provideResult(this.module, this.provider.get());
    }
}
