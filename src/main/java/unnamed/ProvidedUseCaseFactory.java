/*
 * Supplies a CloudReportDataStore on each get by taking a ReportApi from its provider and passing
 * it to the module's wrapPostModel through the static provideUseCase.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidedUseCaseFactory implements Factory<CloudReportDataStore> {
    private final PostSourceModule module;
    private final Provider<ReportApi> provider;

    public ProvidedUseCaseFactory(PostSourceModule postSourceModule, Provider<ReportApi> provider) {
        this.module = postSourceModule;
        this.provider = provider;
    }

    public static ProvidedUseCaseFactory create(PostSourceModule postSourceModule, Provider<ReportApi> provider) {
        return new ProvidedUseCaseFactory(postSourceModule, provider);
    }

    public static CloudReportDataStore provideUseCase(PostSourceModule postSourceModule, ReportApi api) {
        // A null result from wrapPostModel is rejected with an exception rather than returned.
        return Preconditions.checkNotNullFromProvides(postSourceModule.wrapPostModel(api));
    }

    @Override
    public CloudReportDataStore get() {
        return provideUseCase(this.module, this.provider.get());
    }
}
