/*
 * Builds a font family resolver that loads fonts through the given context, using interceptors
 * taken from that same context.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class ContextServicesKt {
    @NotNull
    public static final FontFamilies.Resolver createFontFamilyResolver(@NotNull Context context) {
        return new DefaultFontFamilyResolver(new ContextFontLoader(context), FontResolveInterceptors.fromContext(context), null, null, null, 28, null);
    }
}
