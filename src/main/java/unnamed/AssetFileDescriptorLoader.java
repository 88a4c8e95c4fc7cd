/*
 * Supplies an asset to Glide as an AssetFileDescriptor. The Glide base class keeps the asset
 * manager and path, calls loadResource to open the descriptor when data is requested, reports the
 * data type through getDataClass, and passes the opened descriptor back to close during cleanup.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import com.bumptech.glide.load.data.AssetPathFetcher;
import java.io.IOException;

/**
 * Loader for loading assets as an {@link AssetFileDescriptor}.
 */
public class AssetFileDescriptorLoader extends AssetPathFetcher<AssetFileDescriptor> {
    public AssetFileDescriptorLoader(AssetManager assetManager, String assetFilePath) {
        super(assetManager, assetFilePath);
    }

    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    protected void close(AssetFileDescriptor objToClose) throws IOException {
        objToClose.close();
    }

    @Override
    protected AssetFileDescriptor loadResource(AssetManager assetManager, String assetFilePath)
            throws IOException {
        // openFd throws IOException when the asset cannot be opened as a descriptor, for example
        // when it is stored compressed in the package.
        return assetManager.openFd(assetFilePath);
    }
}
