/*
 * Dagger factory that supplies the application name as a String. Each get() reads a Context from
 * the provider and calls the module's provideAppName with it. A null name makes
 * checkNotNullFromProvides throw.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextStringFactory implements Factory<String> {
    private final AppNameProvider module;
    private final Provider<Context> contextProvider;

    public ContextStringFactory(AppNameProvider module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ContextStringFactory create(AppNameProvider module, Provider<Context> contextProvider) {
        return new ContextStringFactory(module, contextProvider);
    }

    public static String provideAppName(AppNameProvider module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideAppName(context));
    }

    @Override
    public String get() {
        return provideAppName(this.module, this.contextProvider.get());
    }
}
