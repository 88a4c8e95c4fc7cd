/*
 * Dagger factory for SettingsStore: each get takes a Context from the provider and asks the
 * module's createSettingsStore for a store, keeping nothing between calls. The static create and
 * the public constructor build the same factory.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextBoundFactory implements Factory<SettingsStore> {

    private final SubModule module;

    private final Provider<Context> contextProvider;

    public ContextBoundFactory(SubModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ContextBoundFactory create(SubModule module,
                                             Provider<Context> contextProvider) {
        return new ContextBoundFactory(module, contextProvider);
    }

    public static SettingsStore provideInstance(SubModule module,
                                                Context context) {
        // checkNotNullFromProvides throws when createSettingsStore returns null, so get never
        // hands out null.
        return Preconditions.checkNotNullFromProvides(module.createSettingsStore(context));
    }

    @Override
    public SettingsStore get() {
        return provideInstance(module, contextProvider.get());
    }
}
