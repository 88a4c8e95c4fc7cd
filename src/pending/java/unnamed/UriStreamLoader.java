/*
 * Loader for resource URIs that opens them as input streams. The factory builds one loader per
 * request from its stored context, and reset does nothing.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class UriStreamLoader implements DataLoader<Uri, InputStream> {
    private final Context context;

    public static class Factory implements RequestMapper<Uri, InputStream> {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public DataLoader<Uri, InputStream> newRequest(LoaderRegistry multiFactory) {
            return new UriStreamLoader(this.context);
        }

        @Override
        public void reset() {
        }
    }

    public UriStreamLoader(Context context) {
        // Stores the application context rather than the one passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public DataLoader.LoadResult<InputStream> buildLoadData(Uri model, int width, int height, LoadOptions options) {
        // Returns null for dimensions the utility rejects, so no load is offered; otherwise the
        // URI itself becomes the cache key.
        if (ResourceUriUtils.isValidDimensions(width, height)) {
            return new DataLoader.LoadResult<>(new ModelKey(model), ResourceUriFetcher.create(this.context, model));
        }
        return null;
    }

    @Override
    public boolean handles(Uri model) {
        return ResourceUriUtils.isResourceUri(model);
    }
}
