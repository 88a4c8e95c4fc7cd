package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {
    private final ContextModule module;

    public ContextProvider(ContextModule module) {
        this.module = module;
    }

    public static ContextProvider create(ContextModule module) {
        return new ContextProvider(module);
    }

    public static Context provideContext(ContextModule module) {
        // Throws if the module's provider returns null, so get() never yields null.
        return Preconditions.checkNotNullFromProvides(module.provideContext());
    }

    @Override
    public Context get() {
        return provideContext(module);
    }
}
