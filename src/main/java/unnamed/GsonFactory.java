package unnamed;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the app's Gson with its thread, section and reward adapters: AppModule2.provideGson.
 */
public final class GsonFactory implements Factory<Gson> {
    private final AppModule2 module;

    public GsonFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideGson(module);
    }

    public static GsonFactory create(AppModule2 module) {
        return new GsonFactory(module);
    }

    public static Gson provideGson(AppModule2 module) {
        return Preconditions.checkNotNullFromProvides(module.provideGson());
    }
}
