/*
 * Dagger factory that supplies a ContentResolver built by ImagePickerModule from an injected
 * Context. get() pulls the Context from its provider on every call and routes it through the
 * static provideContentResolver. Callers that already hold a module and a context can call
 * provideContentResolver directly.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContentResolverFactory implements Factory<ContentResolver> {
    private final Provider<Context> contextProvider;
    private final ImagePickerModule module;

    public ContentResolverFactory(ImagePickerModule imagePickerModule, Provider<Context> provider) {
        this.module = imagePickerModule;
        this.contextProvider = provider;
    }

    public static ContentResolverFactory create(ImagePickerModule imagePickerModule, Provider<Context> provider) {
        return new ContentResolverFactory(imagePickerModule, provider);
    }

    /**
     * The module creates the resolver from the context, and the result passes through Preconditions.checkNotNullFromProvides.
     */
    public static ContentResolver provideContentResolver(ImagePickerModule imagePickerModule, Context context) {
        // Throws NullPointerException when the module returns null, so get() never yields null.
        return Preconditions.checkNotNullFromProvides(imagePickerModule.provideContentResolver(context));
    }

    public ContentResolver get() {
        return provideContentResolver(this.module, this.contextProvider.get());
    }
}
