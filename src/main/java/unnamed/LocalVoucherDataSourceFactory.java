package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new DiskValidationRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class LocalVoucherDataSourceFactory implements Factory<DiskValidationRepository> {
    private final Provider<ValidationApi> validationApiProvider;

    public LocalVoucherDataSourceFactory(Provider<ValidationApi> validationApiProvider) {
        this.validationApiProvider = validationApiProvider;
    }

    public static LocalVoucherDataSourceFactory create(Provider<ValidationApi> validationApiProvider) {
        return new LocalVoucherDataSourceFactory(validationApiProvider);
    }

    public static DiskValidationRepository newInstance(ValidationApi validationApi) {
        return new DiskValidationRepository(validationApi);
    }

    @Override
    public DiskValidationRepository get() {
        return newInstance(validationApiProvider.get());
    }
}
