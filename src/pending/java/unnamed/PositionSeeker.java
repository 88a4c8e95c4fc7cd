/*
 * Contract for a seeker: it supplies a SeekMap, seeks within a StreamInput, and takes a new
 * position.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import java.io.IOException;

interface PositionSeeker {

  SeekMap getSeekMap();

  long seekToPosition(StreamInput streamInput) throws IOException;

  void setPosition(long position);
}
