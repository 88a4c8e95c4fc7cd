/*
 * Each get call fetches a Context from the provider and passes it, with the held module, to
 * provideGeneralStorage.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the "General" store: SubModule.provideGeneralStorage with the app's Context.
 */
public final class IoStorageFactory implements Factory<GeneralStorage> {
    private final SubModule module;

    private final Provider<Context> contextProvider;

    public IoStorageFactory(SubModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public GeneralStorage get() {
        return provideGeneralStorage(module, contextProvider.get());
    }

    public static IoStorageFactory create(SubModule module, Provider<Context> contextProvider) {
        return new IoStorageFactory(module, contextProvider);
    }

    public static GeneralStorage provideGeneralStorage(SubModule module, Context context) {
        // A null from the module's method becomes a NullPointerException here, so get never
        // returns null.
        return Preconditions.checkNotNullFromProvides(module.provideGeneralStorage(context));
    }
}
