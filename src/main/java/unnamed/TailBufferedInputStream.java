/*
 * Wraps a stream so that its final bytes are withheld from readers and kept in tailBuffer. getTail
 * returns them once the buffer is full. Each read hands out only bytes that cannot be among the
 * last tailSize, and reads ahead into the buffer to tell. readWithTail does that work and uses
 * fillBuffer to push the newest bytes of the caller's array back into the buffer. Once end of
 * stream is seen, eof makes every later read return -1.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class TailBufferedInputStream extends FilterInputStream {
  private final int tailSize;
  private final byte[] tailBuffer;
  /**
   * Number of bytes at the front of tailBuffer that were read but not yet handed out, kept in
   * stream order.
   */
  private int tailLength;
  private boolean eof;

  protected TailBufferedInputStream(final InputStream in, final int tail) {
    super(in);

    tailBuffer = new byte[tail];
    tailSize = tail;
  }

  /**
   * Moves the last bytes of b into the tail's free space, ahead of the bufCount bytes it holds,
   * and returns how many leading bytes the caller may keep. With tailSize 4, len 10 and bufCount
   * 2, remain is 2, copy is 2 and srcPos is offset+8. Bytes 8 and 9 go in front of the two held
   * ones, tailLength becomes 4, and 8 is returned.
   */
  private int fillBuffer(final byte[] b, final int len, final int bufCount, final int offset) {

    final int remain = tailSize - bufCount;
    final int srcPos = Math.max(0, len - remain) + offset;
    final int copy = Math.min(remain, len);

    if (copy > 0) {
      if (bufCount > 0) {
        // The held bytes shift right first because the bytes from b come earlier in the stream.
        System.arraycopy(tailBuffer, 0, tailBuffer, copy, bufCount);
      }
      System.arraycopy(b, srcPos, tailBuffer, 0, copy);
    }
    tailLength = copy + bufCount;
    return srcPos - offset;
  }

  private int readWithTail(final byte[] b, final int off, final int len) throws IOException {
    if (len >= tailLength) {
      // we have all the content of the tail and most likely more
      final int dataRead = in.read(b, off + tailLength, len - tailLength);
      if (dataRead == -1) {
        eof = true;
        return -1;
      }
      final int count = tailLength + dataRead;
      if (tailLength > 0) {
        System.arraycopy(tailBuffer, 0, b, off, tailLength);
      }
      final int bufCount = in.read(tailBuffer, 0, tailSize);
      if (bufCount == -1) {
        eof = true;
        // With nothing left to read ahead, the tail is rebuilt only from the end of b. A short
        // stream can therefore leave fewer than tailSize bytes held, and a result of 0.
        return fillBuffer(b, count, 0, off);
      }
      return fillBuffer(b, count, bufCount, off);
    }

    // serve the request from the tail buffer and refill it
    final int remain = tailLength - len;
    // Here the request fits inside the held bytes: the first len go to the caller, the rest shift
    // to the front, and the free space is topped up from the stream.
    System.arraycopy(tailBuffer, 0, b, off, len);
    System.arraycopy(tailBuffer, len, tailBuffer, 0, remain);
    final int count = in.read(tailBuffer, remain, tailSize - remain);
    if (count == -1) {
      // At end of stream the tail is restored exactly as it was before this call, and nothing is
      // returned.
      System.arraycopy(tailBuffer, 0, tailBuffer, len, remain);
      System.arraycopy(b, off, tailBuffer, 0, len);
      eof = true;
      return -1;
    }
    return fillBuffer(b, len, count + remain, off);
  }

  /**
   * Returns the live buffer rather than a copy, and only when it holds exactly tailSize bytes.
   */
  public byte[] getTail() throws IOException {
    if (tailLength == tailSize) {
      return tailBuffer;
    } else {
      throw new IOException("Not enough tail data");
    }
  }

  /**
   * Refused because bytes held in tailBuffer would not rewind along with the wrapped stream.
   */
  @Override
  public boolean markSupported() {
    return false;
  }

  @Override
  public int read() throws IOException {
    final byte[] b = new byte[1];
    int result;
    do {
      result = read(b, 0, 1);
    } while (result == 0);
    if (result == -1) {
      return -1;
    } else {
      return b[0] & 0xff;
    }
  }

  @Override
  public int read(final byte[] b, final int off, final int len) throws IOException {
    if (eof) {
      return -1;
    }

    if (len == 0) {
      return 0;
    }

    int result = 0;
    // Repeats while readWithTail returns 0, which happens when every byte read so far had to stay
    // in the tail.
    do {
      result = readWithTail(b, off, len);
    } while (result == 0);
    return result;
  }
}
