/*
 * Factory that supplies a Context from an ApplicationModule, with a static method for callers that
 * already hold the module.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {
    private final ApplicationModule module;

    public ContextProvider(ApplicationModule module) {
        this.module = module;
    }

    public static ContextProvider create(ApplicationModule module) {
        return new ContextProvider(module);
    }

    public static Context provideContext(ApplicationModule module) {
        // This throws when the module returns null, so get never yields null.
        return Preconditions.checkNotNullFromProvides(module.provideContext());
    }

    @Override
    public Context get() {
        return provideContext(module);
    }
}
