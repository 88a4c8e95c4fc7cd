package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import java.io.InputStream;

/**
 * A {@link ModelLoader} for loading assets referenced by {@code file:///android_asset/} URIs.
 *
 * @param <Data> The type of data that can be produced for assets.
 */
public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {
    // Length of "file:///android_asset/".
    private static final int ASSET_PREFIX_LENGTH = 22;

    /**
     * Manager handed to every fetcher this loader creates.
     */
    private final AssetManager assetManager;
    private final AssetFetcherFactory<Data> fetcherFactory;

    /**
     * Factory for producing {@link NetworkCall}s for asset paths.
     *
     * @param <Data> The type of data the {@link NetworkCall} will produce for the URI.
     */
    public interface AssetFetcherFactory<Data> {
        /** Returns a new {@link NetworkCall} for the given asset path. */
        NetworkCall<Data> createFetcher(AssetManager assetManager, String path);
    }

    /**
     * Factory for producing {@link java.io.InputStream}s from asset {@link android.net.Uri}s.
     */
    public static class AssetStreamFactory implements RequestMapper<Uri, InputStream>, AssetFetcherFactory<InputStream> {
        private final AssetManager assetManager;

        public AssetStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public NetworkCall<InputStream> createFetcher(AssetManager assetManager, String path) {
            // Uses the manager passed in by the loader rather than this factory's field; for
            // loaders built by newRequest they are the same instance.
            return new AssetStreamLoader(assetManager, path);
        }

        @Override
        public ModelLoader<Uri, InputStream> newRequest(MultiModelLoaderFactory multiFactory) {
            // Each call builds a new loader that shares this factory's manager and uses this
            // factory to create fetchers.
            return new AssetUriLoader<>(assetManager, this);
        }

        @Override
        public void reset() {
        }
    }

    /**
     * Factory for producing {@link AssetFileDescriptor}s from asset {@link android.net.Uri}s.
     */
    public static class AssetFileDescriptorFactory
            implements RequestMapper<Uri, AssetFileDescriptor>,
            AssetFetcherFactory<AssetFileDescriptor> {
        private final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public NetworkCall<AssetFileDescriptor> createFetcher(AssetManager assetManager, String path) {
            return new AssetFileDescriptorFetcher(assetManager, path);
        }

        @Override
        public ModelLoader<Uri, AssetFileDescriptor> newRequest(MultiModelLoaderFactory multiFactory) {
            return new AssetUriLoader<>(assetManager, this);
        }

        @Override
        public void reset() {
        }
    }

    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> factory) {
        this.assetManager = assetManager;
        this.fetcherFactory = factory;
    }

    @Override
    public LoadData<Data> buildLoadData(Uri uri, int width, int height, Options options) {
        // uri is file:///android_asset/...
        // We just want ... part for use with the assetManager.
        String assetPath = uri.toString().substring(ASSET_PREFIX_LENGTH);

        // The cache key is the full URI, not the trimmed asset path.
        return new LoadData<>(new ObjectKey(uri), fetcherFactory.createFetcher(assetManager, assetPath));
    }

    @Override
    public boolean handles(Uri uri) {
        // The empty-path check must come before get(0), which would otherwise throw on a URI such
        // as "file:".
        return "file".equals(uri.getScheme())
                && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }
}
