/*
 * Delegates both create methods: the one taking a Uri and a map goes to DeepLinkHelper together
 * with this instance, and the no-argument one goes to StreamExtractor.createAll.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsFactory2 implements DeepLinkHandlerSource {
    @Override
    public DeepLink[] create(Uri uri, Map map) {
        return DeepLinkHelper.create(this, uri, map);
    }

    @Override
    public final DeepLink[] create() {
        return StreamExtractor.createAll();
    }
}
