/*
 * Dagger factory that produces a ContentResolver: each get() takes a Context from contextProvider
 * and passes it, with the stored MediaPickerModule, to the static provideContentResolver, which
 * calls the module and throws through Preconditions.checkNotNull if the module returns null.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MediaPickerContentResolverFactory implements Factory<ContentResolver> {
    private final MediaPickerModule module;

    private final Provider<Context> contextProvider;

    public MediaPickerContentResolverFactory(MediaPickerModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override public ContentResolver get() {
        return provideContentResolver(module, contextProvider.get());
    }

    /**
     * Static creation hook that only stores its arguments; neither provider is queried until
     * get().
     */
    public static MediaPickerContentResolverFactory create(MediaPickerModule module,
        Provider<Context> contextProvider) {
        return new MediaPickerContentResolverFactory(module, contextProvider);
    }

    public static ContentResolver provideContentResolver(MediaPickerModule instance,
        Context context) {
        return Preconditions.checkNotNull(instance.provideContentResolver(context));
    }
}
