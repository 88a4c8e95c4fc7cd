/*
 * Supplies the default set of deep link handlers. The Uri and map overload defers to the shared
 * defaults and passes this object in.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsFactory implements DeepLinkHandlerSource {
    @Override
    public final DeepLink[] createExtractors() {
        return ExtractorFactories.defaultExtractors();
    }

    @Override
    public DeepLink[] createExtractors(Uri uri, Map map) {
        return DeepLinkHandlerSourceDefaults.createExtractors(this, uri, map);
    }
}
