/*
 * Provides the StateFlowProvider binding: get() draws a DiskValidationRepository from its provider
 * and passes it to PostSourceModule.provideLocalVoucherDataSource, rejecting null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a StateFlowProvider from
 * PostSourceModule.provideLocalVoucherDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideLocalVoucherDataSourceFactory implements Factory<StateFlowProvider> {
    /**
     * Module reused by every call; set once in the constructor.
     */
    private final PostSourceModule module;
    /**
     * Consulted lazily, once per get(), never during construction.
     */
    private final Provider<DiskValidationRepository> diskValidationRepositoryProvider;

    public ProvideLocalVoucherDataSourceFactory(PostSourceModule module, Provider<DiskValidationRepository> diskValidationRepositoryProvider) {
        this.module = module;
        this.diskValidationRepositoryProvider = diskValidationRepositoryProvider;
    }

    /**
     * Equivalent to the constructor; both arguments are stored unchanged.
     */
    public static ProvideLocalVoucherDataSourceFactory create(PostSourceModule module, Provider<DiskValidationRepository> diskValidationRepositoryProvider) {
        return new ProvideLocalVoucherDataSourceFactory(module, diskValidationRepositoryProvider);
    }

    public static StateFlowProvider provideLocalVoucherDataSource(PostSourceModule module, DiskValidationRepository diskValidationRepository) {
        // A null from the module makes checkNotNullFromProvides throw NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideLocalVoucherDataSource(diskValidationRepository));
    }

    @Override
    public StateFlowProvider get() {
        // The repository is requested before the module runs; nothing is cached, so each call
        // builds again.
        return provideLocalVoucherDataSource(module, diskValidationRepositoryProvider.get());
    }
}
