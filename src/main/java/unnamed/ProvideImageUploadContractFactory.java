/*
 * Dagger factory that builds an ImageUploadContract by handing an ImageUploadUseCase to
 * UseCaseCreator.create. get() fetches a use case from the provider on every call and returns
 * whatever the module produces, without caching it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideImageUploadContractFactory implements Factory<ImageUploadContract> {

    private final UseCaseCreator module;
    private final Provider<ImageUploadUseCase> presenterProvider;

    public ProvideImageUploadContractFactory(UseCaseCreator module,
                            Provider<ImageUploadUseCase> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ProvideImageUploadContractFactory create(UseCaseCreator module,
                                          Provider<ImageUploadUseCase> presenterProvider) {
        return new ProvideImageUploadContractFactory(module, presenterProvider);
    }

    public static ImageUploadContract provideService(UseCaseCreator module,
                                                     ImageUploadUseCase presenter) {
        // A null result from create is rejected with a NullPointerException instead of being
        // injected.
        return Preconditions.checkNotNull(module.create(presenter));
    }

    @Override
    public ImageUploadContract get() {
        return provideService(module, presenterProvider.get());
    }
}
