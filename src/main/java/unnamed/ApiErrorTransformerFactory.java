/*
 * create wraps a Gson provider, and get passes whatever that provider returns to newInstance. Code
 * outside injection can call newInstance directly with a Gson of its own.
 */
package unnamed;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory of ApiErrorTransformer: each get() reads every provider again and builds a new ApiErrorTransformer.
 */
public final class ApiErrorTransformerFactory implements Factory<ApiErrorTransformer> {
    private final Provider<Gson> gsonProvider;

    public ApiErrorTransformerFactory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static ApiErrorTransformerFactory create(Provider<Gson> gsonProvider) {
        return new ApiErrorTransformerFactory(gsonProvider);
    }

    /**
     * The Gson is passed on as given, without a null check.
     */
    public static ApiErrorTransformer newInstance(Gson gson) {
        return new ApiErrorTransformer(gson);
    }

    @Override
    public ApiErrorTransformer get() {
        return newInstance(gsonProvider.get());
    }
}
