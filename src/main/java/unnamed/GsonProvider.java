package unnamed;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module again; any caching is up to the module.
 */
public final class GsonProvider implements Factory<Gson> {

    /** One plain Gson shared by the web-view bridges, which read small JSON payloads. */
    private static final Gson gson = new Gson();

    private final ApplicationModule module;

    public GsonProvider(ApplicationModule module) {
        this.module = module;
    }

    public static GsonProvider create(ApplicationModule module) {
        return new GsonProvider(module);
    }

    public static Gson provideGson(ApplicationModule instance) {
        // A null from the module goes through Preconditions.checkNotNull before reaching callers.
        return Preconditions.checkNotNull(instance.provideGson());
    }

    public static Gson getGson() {
        return gson;
    }

    @Override
    public Gson get() {
        return provideGson(this.module);
    }
}
