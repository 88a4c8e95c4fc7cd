package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

import java.io.IOException;

/**
 * Read interface for one track's samples: readiness, error check, skipping to a given position,
 * and reading into a decoder input buffer.
 */
public interface TrackSampleSource {

    boolean isReady();

    void checkError() throws IOException;

    int skipData(long positionUs);

    int readData(FormatHolder formatHolder, DecoderInputBuffer buffer,
                   int readFlags);
}
