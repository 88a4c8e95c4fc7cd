/*
 * Dagger factory that supplies a String by asking CreateThreadModule for a channel title built
 * from the DrawerFragment its provider returns.
 */
package unnamed;

import com.elbelia.forum.feature.drawer.DrawerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DrawerTitleFactory implements Factory<String> {
    private final CreateThreadModule module;
    private final Provider<DrawerFragment> fragmentProvider;

    public DrawerTitleFactory(CreateThreadModule module, Provider<DrawerFragment> provider) {
        this.module = module;
        this.fragmentProvider = provider;
    }

    public static DrawerTitleFactory create(CreateThreadModule module, Provider<DrawerFragment> provider) {
        return new DrawerTitleFactory(module, provider);
    }

    public static String provideTitle(CreateThreadModule module, DrawerFragment drawerFragment) {
        // checkNotNull makes a null title from the module fail here with a NullPointerException
        // instead of being injected.
        return Preconditions.checkNotNull(module.provideCustomizeChannelTitle(drawerFragment));
    }

    @Override
    public String get() {
        // The provider is queried on every get, and the title is computed again from its result.
        return provideTitle(module, fragmentProvider.get());
    }
}
