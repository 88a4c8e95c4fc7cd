/*
 * Walks a font family's requests in order and returns the first font it can produce, together with
 * the async requests it could not serve from the cache. The returned font is synthesized with the
 * context's weight, style and variation settings. Blocking and optional requests are looked up in
 * the memory cache and then the disk cache under the cache's lock. On a miss they are loaded
 * synchronously and the result is cached. Async requests are only looked up, never loaded. If
 * nothing resolves, the caller's createNoResultObject builds the second half of the pair.
 */
package unnamed;

import androidx.compose.ui.text.font.PlatformFontLoader;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public final class FontFamilyLoaderKt {
    public static final Pair loadFontFamily(List list, FontRequestContext requestContext, FontCache fontCache, PlatformFontLoader fontLoader, Function1 function1) {
        return resolveFontFamily(list, requestContext, fontCache, fontLoader, function1);
    }

    /**
     * Worked example: an uncached async request A, an optional request B whose load throws, and a
     * blocking request C that loads. A goes into remaining, B yields null and is skipped, and C is
     * returned, giving the pair ([A], synthesized C). remaining stays null when no async request
     * missed the cache.
     */
    private static final Pair<List<FontRequest>, Object> resolveFontFamily(List<? extends FontRequest> allFonts, FontRequestContext $this$loadFontFamily, FontCache fontCache, PlatformFontLoader fontLoader, Function1<? super FontRequestContext, ?> createNoResultObject) {
        int size = allFonts.size();
        List<FontRequest> remaining = null;
        for (int index = 0; index < size; index++) {
            FontRequest it = allFonts.get(index);
            int loadMode = it.getLoadMode();
            // A blocking request always ends the walk, because it either yields a font or throws,
            // so later requests are never tried.
            if (LoadMode.isEqual(loadMode, LoadMode.COMPANION.getBlocking())) {
                Object value;
                cached: {
                    // only the cache lookup is guarded; loading happens outside the lock
                    synchronized (FontCache.getLock(fontCache)) {
                        FontCache.FontCacheKey key = new FontCache.FontCacheKey(it, fontLoader.getLocale());
                        FontCache.FontCacheEntry entry = (FontCache.FontCacheEntry) FontCache.getMemoryCache(fontCache).get(key);
                        if (entry == null) {
                            entry = (FontCache.FontCacheEntry) FontCache.getDiskCache(fontCache).get(key);
                        }
                        if (entry != null) {
                            value = entry.getValue();
                            break cached;
                        }
                    }
                    try {
                        value = fontLoader.load(it);
                    } catch (Exception e) {
                        // Loader exceptions are rethrown as IllegalStateException naming the
                        // request, with the original exception kept as the cause.
                        throw new IllegalStateException("Unable to load font " + it, e);
                    }
                    FontCache.cacheResult$default(fontCache, it, fontLoader, value, false, 8, null);
                }
                // A null value, whether from the loader or from the cache, also fails a blocking
                // request.
                if (value == null) {
                    throw new IllegalStateException("Unable to load font " + it);
                }
                return PairUtils.pairOf(remaining, TypefaceSynthesizer.synthesize($this$loadFontFamily.getWeight(), value, it, $this$loadFontFamily.getVariationSettings(), $this$loadFontFamily.getStyle()));
            }
            if (LoadMode.isEqual(loadMode, LoadMode.COMPANION.getOptional())) {
                Object value;
                cached: {
                    synchronized (FontCache.getLock(fontCache)) {
                        FontCache.FontCacheKey key = new FontCache.FontCacheKey(it, fontLoader.getLocale());
                        FontCache.FontCacheEntry entry = (FontCache.FontCacheEntry) FontCache.getMemoryCache(fontCache).get(key);
                        if (entry == null) {
                            entry = (FontCache.FontCacheEntry) FontCache.getDiskCache(fontCache).get(key);
                        }
                        if (entry != null) {
                            value = entry.getValue();
                            break cached;
                        }
                    }
                    try {
                        value = Result2.success(fontLoader.load(it));
                    } catch (Throwable e2) {
                        // Any Throwable is captured here, errors included, so a broken optional
                        // font never stops the walk.
                        value = Result2.success(ResultKt.createFailure(e2));
                    }
                    // A failure becomes null before being passed to the cache, and a null value
                    // lets the loop move on to the next request.
                    if (Result2.isFailure(value)) {
                        value = null;
                    }
                    FontCache.cacheResult$default(fontCache, it, fontLoader, value, false, 8, null);
                }
                if (value != null) {
                    return PairUtils.pairOf(remaining, TypefaceSynthesizer.synthesize($this$loadFontFamily.getWeight(), value, it, $this$loadFontFamily.getVariationSettings(), $this$loadFontFamily.getStyle()));
                }
            } else {
                // Any load mode other than blocking, optional or async throws and ends the walk.
                if (!LoadMode.isEqual(loadMode, LoadMode.COMPANION.getAsync())) {
                    throw new IllegalStateException("Unknown font type " + it);
                }
                // A cache miss is collected into remaining for the caller to handle. A cached
                // failure or null value is skipped.
                FontCache.FontCacheEntry entry = fontCache.get(it, fontLoader);
                if (entry == null) {
                    if (remaining == null) {
                        // The list is created on the first miss, so it stays null while no async
                        // request has missed.
                        remaining = CollectionsKt.mutableListOf(new FontRequest[]{it});
                    } else {
                        remaining.add(it);
                    }
                } else if (!FontCache.FontCacheEntry.isFailure(entry.getValue()) && entry.getValue() != null) {
                    return PairUtils.pairOf(remaining, TypefaceSynthesizer.synthesize($this$loadFontFamily.getWeight(), entry.getValue(), it, $this$loadFontFamily.getVariationSettings(), $this$loadFontFamily.getStyle()));
                }
            }
        }
        // Reached only when no blocking request appeared and no optional or cached async request
        // produced a font.
        return PairUtils.pairOf(remaining, createNoResultObject.invoke($this$loadFontFamily));
    }

}
