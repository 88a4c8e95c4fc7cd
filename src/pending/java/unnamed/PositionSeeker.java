package unnamed;

import java.io.IOException;

interface PositionSeeker {

  SeekMap getSeekMap();

  /**
   * Throws IOException when reading the stream input fails.
   */
  long seekToPosition(StreamInput streamInput) throws IOException;

  void setPosition(long position);
}
