package unnamed;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;

/**
 * Normalizes an image URL before it is kept as a thread's compact thumbnail (ThreadRequestMapper):
 * the scheme is lower-cased, as Uri.normalizeScheme does; the rest of the URL stays as given.
 */
public final class UrlNormalizer {

    private UrlNormalizer() {
    }

    @NotNull
    public static String normalize(@NotNull String url) {
        return Uri.parse(url).normalizeScheme().toString();
    }
}
