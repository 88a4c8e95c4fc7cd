/*
 * A byte source that reads into a region of a caller's array.
 */
package unnamed;

import java.io.IOException;

public interface StreamReader2 {

  int read(byte[] buffer, int start, int maxBytes) throws IOException;
}
