package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens an asset as a raw InputStream. AssetFetcher decides when loadResource and close are
 * called.
 */
public class AssetStreamLoader extends AssetFetcher<InputStream> {
    /**
     * @param assetManager AssetManager to use to load data.
     * @param assetPath    The path to the asset.
     */
    public AssetStreamLoader(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    protected void close(InputStream inputStream) throws IOException {
        // Closes only the stream returned by loadResource.
        inputStream.close();
    }

    @Override
    protected InputStream loadResource(AssetManager assetManager, String assetPath) throws IOException {
        return assetManager.open(assetPath);
    }
}
