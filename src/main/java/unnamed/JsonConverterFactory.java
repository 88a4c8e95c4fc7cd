package unnamed;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory of JsonConverter: each get() reads every provider again and builds a new JsonConverter.
 */
public final class JsonConverterFactory implements Factory<JsonConverter> {
    private final Provider<Gson> gsonProvider;

    public JsonConverterFactory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static JsonConverterFactory create(Provider<Gson> gsonProvider) {
        return new JsonConverterFactory(gsonProvider);
    }

    public static JsonConverter newInstance(Gson gson) {
        return new JsonConverter(gson);
    }

    @Override
    public JsonConverter get() {
        return newInstance(gsonProvider.get());
    }
}
