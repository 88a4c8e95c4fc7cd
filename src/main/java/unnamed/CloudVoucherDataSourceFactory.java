package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new ChatApi from fresh values of its providers, and
 * nothing is cached here.
 */
public final class CloudVoucherDataSourceFactory implements Factory<ChatApi> {
    private final Provider<ValidationApi> validationApiProvider;

    public CloudVoucherDataSourceFactory(Provider<ValidationApi> validationApiProvider) {
        this.validationApiProvider = validationApiProvider;
    }

    public static CloudVoucherDataSourceFactory create(Provider<ValidationApi> validationApiProvider) {
        return new CloudVoucherDataSourceFactory(validationApiProvider);
    }

    public static ChatApi newInstance(ValidationApi validationApi) {
        return new ChatApi(validationApi);
    }

    @Override
    public ChatApi get() {
        return newInstance(validationApiProvider.get());
    }
}
