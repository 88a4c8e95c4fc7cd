package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {
    private final AppModule2 module;

    public ContextProvider(AppModule2 module) {
        this.module = module;
    }

    public static ContextProvider create(AppModule2 module) {
        return new ContextProvider(module);
    }

    public static Context provideContext(AppModule2 module) {
        // Throws if the module's provider returns null, so get() never yields null.
        return Preconditions.checkNotNullFromProvides(module.provideContext());
    }

    @Override
    public Context get() {
        return provideContext(module);
    }
}
