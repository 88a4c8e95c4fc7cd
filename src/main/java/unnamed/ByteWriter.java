package unnamed;

import java.io.IOException;

/**
 * Writes bytes to an underlying destination defined by the subclass.
 */
public
abstract class ByteWriter {

  /**
   * Writes {@code len} bytes of {@code data} starting at {@code start}.
   *
   * @param data The data to write.
   * @param start The offset of the first byte to write.
   * @param len The number of bytes to write.
   * @throws IOException If the data cannot be written.
   */
  public abstract void write(byte[] data, int start, int len)
      throws IOException;

}
