/*
 * Fetches typefaces for font queries and caches the successful ones under a key made from the
 * query identifier plus the int argument. requestFont serves cache hits at once; otherwise it runs
 * one background fetch per key. Each caller's callback waits in pendingRequests under the shared
 * lock, and all of them get the result when it finishes. requestFontSync either fetches on the
 * calling thread or waits on the default executor with a timeout. Both end in fetchFont, which
 * folds the provider and per-font status codes into one result code.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.emoji2.text.FontRequestEmojiCompatConfig.FontProviderHelper;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

class FontRequestWorker {
    /**
     * Maps each cache key to the callbacks waiting on its in-flight fetch; every read and write
     * here happens while holding lock.
     */
    static final SmallMap<String, ArrayList<ResultCallback<TypefaceResult>>> pendingRequests;
    static final Object lock = new Object();
    /**
     * Only successful typefaces are stored, so a failed lookup is tried again on the next request.
     */
    static final LruMap<String, Typeface> typefaceCache = new LruMap<>(16);
    private static final ExecutorService executor = ExecutorUtils.newThreadPoolExecutor("fonts-androidx", 10, 10000);

    static {
        pendingRequests = new SmallMap<>();
    }

    /**
     * Example: identifier "q" with i 1 gives "q-1", so the same query with a different i is
     * fetched and cached separately.
     */
    private static String createCacheKey(FontQuery fontQuery, int i) {
        return fontQuery.getIdentifier() + "-" + i;
    }

    @SuppressLint({"WrongConstant"})
    private static int getFontResultStatus(FontLookup.FamilyResult familyResult) {
        // Trace: provider status 1 gives -2 and any other nonzero status gives -3; with status 0,
        // a null or empty font list gives 1.
        if (familyResult.getStatusCode() != 0) {
            return (familyResult.getStatusCode() != 1) ? -3 : -2;
        }
        FontLookup.FontEntry[] fonts = familyResult.getFonts();
        if (fonts == null || fonts.length == 0) {
            return 1;
        }
        for (FontLookup.FontEntry fontEntry : fonts) {
            int resultCode = fontEntry.getResultCode();
            // The first font with a nonzero code decides: negative codes become -3 and positive
            // ones pass through, so codes [0, 3, 2] give 3.
            if (resultCode != 0) {
                return resultCode < 0 ? -3 : resultCode;
            }
        }
        return 0;
    }

    static TypefaceResult fetchFont(String str, Context context, FontQuery fontQuery, int i) {
        // str must already be the cache key; checked again because another fetch may have cached
        // it after the caller's own check.
        Typeface typeface = typefaceCache.get(str);
        if (typeface != null) {
            return new TypefaceResult(typeface);
        }
        try {
            FontLookup.FamilyResult familyResult = FontProviderHelper.fetchFonts(context, fontQuery, null);
            int fontResultStatus = getFontResultStatus(familyResult);
            if (fontResultStatus != 0) {
                return new TypefaceResult(fontResultStatus);
            }
            // A typeface that can't be built from the fonts gives -3 and is not cached.
            Typeface created = TypefaceFactory.createFromFonts(context, null, familyResult.getFonts(), i);
            if (created != null) {
                typefaceCache.put(str, created);
                return new TypefaceResult(created);
            }
            return new TypefaceResult(-3);
        } catch (PackageManager.NameNotFoundException unused) {
            // Only NameNotFoundException is mapped here, to -1; other exceptions reach the caller.
            return new TypefaceResult(-1);
        }
    }

    /**
     * Returns the typeface only on a cache hit, after reporting it through resultDispatcher; on a
     * miss it returns null and reports later, when the fetch submitted to ExecutorUtils.execute
     * completes.
     */
    static Typeface requestFont(final Context context, final FontQuery fontQuery, final int i, Executor executor2, final ResultDispatcher resultDispatcher) {
        final String createCacheKey = createCacheKey(fontQuery, i);
        Typeface typeface = typefaceCache.get(createCacheKey);
        if (typeface == null) {
            ResultCallback<TypefaceResult> resultCallback = new ResultCallback<TypefaceResult>() {
                @Override
                public void accept(TypefaceResult typefaceResult) {
                    TypefaceResult typefaceResult2;
                    // A null result is reported as -3, so the dispatcher never receives null.
                    if (typefaceResult == null) {
                        typefaceResult2 = new TypefaceResult(-3);
                    } else {
                        typefaceResult2 = typefaceResult;
                    }
                    resultDispatcher.onResult(typefaceResult2);
                }
            };
            synchronized (lock) {
                SmallMap<String, ArrayList<ResultCallback<TypefaceResult>>> requests = pendingRequests;
                ArrayList<ResultCallback<TypefaceResult>> arrayList = requests.get(createCacheKey);
                if (arrayList != null) {
                    // a request for this font is already running; wait for its result
                    arrayList.add(resultCallback);
                    return null;
                }
                ArrayList<ResultCallback<TypefaceResult>> arrayList2 = new ArrayList<>();
                arrayList2.add(resultCallback);
                // The list is registered before the fetch is submitted, so a request arriving
                // meanwhile joins it instead of starting a second fetch.
                requests.put(createCacheKey, arrayList2);
            }
            final Callable<TypefaceResult> callable = new Callable<TypefaceResult>() {
                @Override
                public TypefaceResult call() {
                    try {
                        return FontRequestWorker.fetchFont(createCacheKey, context, fontQuery, i);
                    } catch (Throwable unused) {
                        // Any Throwable becomes -3, so waiting callbacks are still notified and
                        // the key is cleared from pendingRequests.
                        return new TypefaceResult(-3);
                    }
                }
            };
            if (executor2 == null) {
                executor2 = executor;
            }
            ExecutorUtils.execute(executor2, callable, new ResultCallback<TypefaceResult>() {
                @Override
                public void accept(TypefaceResult typefaceResult) {
                    ArrayList<ResultCallback<TypefaceResult>> arrayList3;
                    synchronized (FontRequestWorker.lock) {
                        arrayList3 = FontRequestWorker.pendingRequests.get(createCacheKey);
                        if (arrayList3 == null) {
                            return;
                        }
                        // The entry is removed under the lock but callbacks run after it is
                        // released, so a callback that requests the same key again starts a fresh
                        // fetch rather than joining the finished one.
                        FontRequestWorker.pendingRequests.remove(createCacheKey);
                    }
                    for (int i2 = 0; i2 < arrayList3.size(); i2++) {
                        arrayList3.get(i2).accept(typefaceResult);
                    }
                }
            });
            return null;
        }
        resultDispatcher.onResult(new TypefaceResult(typeface));
        return typeface;
    }

    /**
     * Holds either a typeface with code 0 or a null typeface with an error code; isSuccess looks
     * only at the code.
     */
    static final class TypefaceResult {
        final Typeface typeface;
        final int resultCode;

        TypefaceResult(int i) {
            this.typeface = null;
            this.resultCode = i;
        }

        @SuppressLint({"WrongConstant"})
        TypefaceResult(Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = 0;
        }

        @SuppressLint({"WrongConstant"})
        boolean isSuccess() {
            return this.resultCode == 0;
        }
    }

    /**
     * Bypasses pendingRequests, so it neither joins an in-flight async fetch for the same key nor
     * lets async callers join this one.
     */
    static Typeface requestFontSync(final Context context, final FontQuery fontQuery, ResultDispatcher resultDispatcher, final int i, int i2) {
        final String createCacheKey = createCacheKey(fontQuery, i);
        Typeface typeface = typefaceCache.get(createCacheKey);
        if (typeface != null) {
            resultDispatcher.onResult(new TypefaceResult(typeface));
            return typeface;
        } else if (i2 == -1) {
            // no timeout: fetch on the calling thread
            TypefaceResult fetchFont = fetchFont(createCacheKey, context, fontQuery, i);
            resultDispatcher.onResult(fetchFont);
            return fetchFont.typeface;
        } else {
            final Callable<TypefaceResult> callable = new Callable<TypefaceResult>() {
                @Override
                public TypefaceResult call() {
                    return FontRequestWorker.fetchFont(createCacheKey, context, fontQuery, i);
                }
            };
            try {
                // Always uses the default executor, with i2 as the wait limit; an interruption
                // reports -3 and returns null.
                TypefaceResult typefaceResult = ExecutorUtils.callWithTimeout(executor, callable, i2);
                resultDispatcher.onResult(typefaceResult);
                return typefaceResult.typeface;
            } catch (InterruptedException unused) {
                resultDispatcher.onResult(new TypefaceResult(-3));
                return null;
            }
        }
    }
}
