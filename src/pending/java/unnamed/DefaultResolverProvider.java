/*
 * Deep-link source: resolve delegates to DeepLinkHelper.resolveDefault with this object, and the
 * default resolvers come from DefaultResolvers.create.
 */
package unnamed;

public final class DefaultResolverProvider implements DeepLinkHandlerSource {

    @Override
    public DeepLink[] resolve(android.net.Uri uri, java.util.Map metadata) {
        return DeepLinkHelper.resolveDefault(this, uri, metadata);
    }

@Override
public final DeepLink[] getDefaultResolvers() {

        return DefaultResolvers.create();

}

}
