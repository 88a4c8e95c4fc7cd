/*
 * Hands out the app's Gson on injection; get() delegates to the static provideGson so that code
 * holding only the module can call it without a factory instance.
 */
package unnamed;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the app's Gson with its thread, section and reward adapters: ApplicationModule.provideGson.
 */
public final class GsonFactory implements Factory<Gson> {
    private final ApplicationModule module;

    public GsonFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideGson(module);
    }

    public static GsonFactory create(ApplicationModule module) {
        return new GsonFactory(module);
    }

    public static Gson provideGson(ApplicationModule module) {
        // Throws if the module's method returns null, so the injected code never receives a null
        // Gson.
        return Preconditions.checkNotNullFromProvides(module.provideGson());
    }
}
