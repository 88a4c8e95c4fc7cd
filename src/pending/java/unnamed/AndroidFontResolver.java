/*
 * Resolves a font family, weight, style and synthesis into a State holding the loaded font.
 * resolve runs the four inputs through the matcher, tags the request with the platform loader's
 * cache key and passes it to requestFont. requestFont looks the request up in the font cache; on a
 * miss, it runs a loader that tries the downloader before the typeface factory. Both sources also
 * receive resultLoader, a function that feeds a reduced request back through requestFont.
 */
package unnamed;

import androidx.compose.ui.text.font.PlatformFontLoader;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Resolves fonts through a cache, asking the font downloader first and the typeface factory second.
 */
public final class AndroidFontResolver implements FontFamilyResolver.Resolver {

    /**
     * A caching layer for fonts
     */
    @NotNull
    private final FontCache fontCache;

    /**
     * A function that attempts to load a font
     */
    @NotNull
    private final Function1<FontRequestContext, Object> resultLoader;

    /**
     * Supplies the cache key for each request built in resolve, and is handed to both font
     * sources.
     */
    @NotNull
    private final PlatformFontLoader fontLoader;

    /**
     * Transforms the family, weight, style and synthesis before each request is built.
     */
    @NotNull
    private final TextOffsetMapping2 fontMatcher;

    @NotNull
    private final FontDownloader fontDownloader;

    @NotNull
    private final TypefaceFactory typefaceFactory;

    public AndroidFontResolver(@NotNull PlatformFontLoader fontLoader,
                               @NotNull TextOffsetMapping2 fontMatcher,
                               @NotNull FontCache fontCacheFactory,
                               @NotNull FontDownloader fontRequestHandler,
                               @NotNull TypefaceFactory typefaceFactory) {
        this.fontLoader = fontLoader;
        this.fontMatcher = fontMatcher;
        this.fontCache = fontCacheFactory;
        this.fontDownloader = fontRequestHandler;
        this.typefaceFactory = typefaceFactory;

        // The reduced request is read through getValue on the returned State, so callers of
        // resultLoader get the current font value rather than a State.
        Function1<FontRequestContext, Object> function1 = new Function1<FontRequestContext, Object>() {
            @Override
            @NotNull
            public final Object invoke(@NotNull FontRequestContext fontRequestContext) {
                // Only the font family of the request is kept; the other fields take their defaults
                return requestFont(
                        FontRequestContext.copy(fontRequestContext, null, null, 0, 0, null, 30, null)).getValue();
            }
        };
        resultLoader = function1;
    }

    private final State<Object> requestFont(FontRequestContext fontRequestContext) {
        // Handed to getOrLoad, so it runs only when the cache loads, and its onCompletion argument
        // comes from the cache and is passed on to whichever source serves the request.
        Function1 loadFunction = new Function1() {
            @NotNull
            public final FlaggedValue invoke(@NotNull Function1<? super FlaggedValue, Unit> onCompletion) {
                FlaggedValue downloadResult = fontDownloader
                        .request(fontRequestContext, getFontLoader(),
                                onCompletion, resultLoader);

                // A null from the downloader means it did not serve the request, so the typeface
                // factory is asked next.
                if (downloadResult == null) {
                    downloadResult = typefaceFactory
                            .request(fontRequestContext, getFontLoader(),
                                    onCompletion, resultLoader);
                }

                // If both sources return null, the load ends in an IllegalStateException.
                if (downloadResult == null) throw new IllegalStateException("Could not load font");

                return downloadResult;
            }

            @Override
            public Object invoke(Object argument) {
                // Bridge for the raw Function1 interface: casts the argument to the completion
                // callback and delegates to the typed invoke.
                return invoke((Function1) argument);
            }
        };

        return fontCache.getOrLoad(fontRequestContext, loadFunction);
    }

    @NotNull
    @Override
    public State<Object>
    resolve(@Nullable FontFamilyResolver fontFamily,
            @NotNull FontWeight weight,
            int style,
            int synthesis) {
        FontFamilyResolver transformedFontFamily = fontMatcher.transformSpanStyles(fontFamily);
        FontWeight transformedWeight = fontMatcher.transformText(weight);
        int transformedStyle = fontMatcher.originalToTransformed(style);
        int transformedSynthesis = fontMatcher.transformedToOriginal(synthesis);
        return requestFont(new FontRequestContext(
                transformedFontFamily,
                transformedWeight,
                transformedStyle,
                transformedSynthesis,
                fontLoader.getCacheKey(),
                null
        ));
    }

    @NotNull
    public final PlatformFontLoader getFontLoader() {
        return fontLoader;
    }
}
