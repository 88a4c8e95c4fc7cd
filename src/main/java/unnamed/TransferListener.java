/*
 * Callbacks reporting a media data source's transfer as it initializes, starts, moves bytes and
 * ends, each with the data spec and whether the source is a network one.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;

public interface TransferListener {
    void onBytesTransferred(androidx.media3.datasource.DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred);

    void onTransferEnd(androidx.media3.datasource.DataSource source, DataSpec dataSpec, boolean isNetwork);

    void onTransferInitializing(androidx.media3.datasource.DataSource source, DataSpec dataSpec, boolean isNetwork);

    void onTransferStart(androidx.media3.datasource.DataSource source, DataSpec dataSpec, boolean isNetwork);
}
