/*
 * Deep-link source whose link table comes from DeepLinkReader. The Uri-and-map lookup is delegated
 * to DeepLinkHandlerSources with this provider passed in.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ExtractorProvider implements DeepLinkHandlerSource {

  @Override
  public DeepLink[] getDeepLinks(Uri uri, Map map) {
    return DeepLinkHandlerSources.getDeepLinks(this, uri, map);
  }

  @Override
  public final DeepLink[] getDeepLinks() {
    return DeepLinkReader.newDeepLinks();
  }
}
