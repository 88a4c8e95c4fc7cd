/*
 * media3 ExtractorsFactory. The no-argument method returns flv.b.d(), and the Uri overload
 * delegates to sd4.a with this factory, the Uri and the map.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import java.util.Map;

public final class FlvDeepLinkHandler implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return androidx.media3.extractor.flv.b.d();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return sd4.a(this, uri, map);
    }
}
