package unnamed;

import androidx.media3.common.Metadata;

/**
 * A listener for metadata.
 */
public interface MetadataListener {

    /**
     * Callback that receives a media3 Metadata instance and returns nothing.
     */
    void onMetadata(Metadata metadata);

}
