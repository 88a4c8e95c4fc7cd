/*
 * Supplies deep-link routes: resolveRoutes passes itself, the URI and the map to DeepLinkHelper,
 * and getRouteTypes returns the routes from RouteTypes.createRoutes().
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DeepLinkRouteHandler implements DeepLinkHandlerSource {
    @Override
    public DeepLink[] resolveRoutes(Uri uri, Map map) {
        return DeepLinkHelper.resolveRoutes(this, uri, map);
    }

    @Override
    public final DeepLink[] getRouteTypes() {
        return RouteTypes.createRoutes();
    }
}
