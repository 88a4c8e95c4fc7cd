/*
 * Resolves a Uri and map through DeepLinkHelper, passing itself as the source, and gets its
 * default handlers from DeepLinkDefaults.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DeepLinkHandlerRegistry implements DeepLinkHandlerSource {
    @Override
    public DeepLink[] resolve(Uri uri, Map map) {
        return DeepLinkHelper.resolve(this, uri, map);
    }

    @Override
    public final DeepLink[] getDefaultHandlers() {
        return DeepLinkDefaults.createDefaultHandlers();
    }
}
