package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Size;

import java.util.HashMap;
import java.util.Map;

/**
 * This class wraps the {@link StreamConfigurationMap} object and provides method for retrieving available stream size for
 * specific image format. StreamConfigurationMapCompat also allows the user to filter outs certain sizes if necessary.
 */
public class StreamConfigurationMapCompat {
    /**
     * Entries are cached per format so the provider and filter run at most once per format;
     * callers get clones, so the cached arrays are never handed out for mutation.
     */
    private final Map<Integer, Size[]> outputSizesCache;
    private final Map<Integer, Size[]> sizesCache;
    private final Map<Class<?>, Size[]> classSizesCache;

    private final SizeProvider provider;
    private final SizeFilter filter;

    private StreamConfigurationMapCompat(StreamConfigurationMap map, SizeFilter filter) {
        outputSizesCache = new HashMap<>();
        sizesCache = new HashMap<>();
        classSizesCache = new HashMap<>();

        // The provider is chosen once, by platform level, at construction: API 23 and later use
        // SizeProviderApi23, and older releases use CameraConfigWrapper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            provider = new SizeProviderApi23(map);
        } else {
            provider = new CameraConfigWrapper(map);
        }

        this.filter = filter;
    }

    static StreamConfigurationMapCompat create(StreamConfigurationMap configurationMap, SizeFilter filter) {
        return new StreamConfigurationMapCompat(configurationMap, filter);
    }

    /**
     * Returns the stream sizes for given image format.
     *
     * @param format The format for the size that will be queried.
     * @return The stream sizes.
     */
    public Size[] getSizes(int format) {
        // containsKey is used rather than a null check, because a null result is cached too and
        // must not trigger a second lookup.
        if (sizesCache.containsKey(format)) {
            return sizesCache.get(format) == null ? null : sizesCache.get(format).clone();
        }

        Size[] sizes = provider.getInputSizes(format);

        // The filter only runs on a non-empty array. A null or empty result is cached as it is.
        if (sizes != null && sizes.length > 0) {
            sizes = filter.apply(sizes, format);
        }

        sizesCache.put(format, sizes);
        return sizes != null ? sizes.clone() : null;
    }

    /**
     * Returns the output sizes for given image format.
     *
     * @param format The format for the size that will be queried.
     * @return The stream sizes.
     */
    public Size[] getOutputSizes(int format) {
        if (outputSizesCache.containsKey(format)) {
            return outputSizesCache.get(format) == null ? null : outputSizesCache.get(format).clone();
        }

        Size[] sizes = provider.getOutputSizes(format);

        // Unlike getSizes, a null or empty result is neither filtered nor cached, so the provider
        // is queried again on every call for that format.
        if (sizes == null || sizes.length == 0) {
            TagLogger.logWarn("StreamConfigurationMapCompat", "Retrieved output sizes array is null or empty for format " + format);
            return sizes;
        }

        sizes = filter.apply(sizes, format);

        outputSizesCache.put(format, sizes);
        return sizes.clone();
    }

    public StreamConfigurationMap getConfigurationMap() {
        return provider.getConfigurationMap();
    }

    interface SizeProvider {
        Size[] getInputSizes(int format);
        Size[] getOutputSizes(int format);
        StreamConfigurationMap getConfigurationMap();
    }
}
