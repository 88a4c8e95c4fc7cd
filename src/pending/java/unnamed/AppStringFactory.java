/*
 * Dagger factory that supplies a String from AppStringModule. get pulls a Context from its
 * provider on each call and passes it through provideString to provideAppString, which throws if
 * the module returns null. The static methods let generated code build this factory or call the
 * module directly.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppStringFactory implements Factory<String> {
    private final AppStringModule module;

    private final Provider<Context> contextProvider;

    public AppStringFactory(AppStringModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public String get() {
        return provideString(module, contextProvider.get());
    }

    public static AppStringFactory create(AppStringModule module, Provider<Context> contextProvider) {
        return new AppStringFactory(module, contextProvider);
    }

    public static String provideString(AppStringModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppString(context));
    }
}
