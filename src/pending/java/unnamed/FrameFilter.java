/*
 * Filter that judges input from an InputReader, reports to a listener and can be reset.
 */
package unnamed;

import java.io.IOException;

interface FrameFilter {

  boolean accept(InputReader input) throws IOException;

  void setListener(ResultHandler listener);

  void reset();
}
