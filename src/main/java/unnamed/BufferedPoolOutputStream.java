/*
 * Buffers bytes in an array borrowed from a keyed pool and passes them to the wrapped stream in
 * chunks the size of that array. Writes fill the array and push it out whenever it becomes full. A
 * large write that arrives while the array is empty goes straight through. Closing flushes, closes
 * the wrapped stream and then returns the array to the pool.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class BufferedPoolOutputStream extends OutputStream {
  private final OutputStream out;
  private KeyedCache2 arrayPool;
  private byte[] buffer;
  private int count;

  public BufferedPoolOutputStream(OutputStream out, KeyedCache2 byteArrayPool) {
    this(out, byteArrayPool, 65536);
  }

  BufferedPoolOutputStream(OutputStream out, KeyedCache2 byteArrayPool, int size) {
    this.out = out;
    this.arrayPool = byteArrayPool;
    buffer = byteArrayPool.get(size, byte[].class);
  }

  @Override public void write(byte[] buffer) throws IOException {
    write(buffer, 0, buffer.length);
  }

  @Override public void write(byte[] byteBuffer, int offset, int length)
      throws IOException {
    int currentOffset = 0;

    while (true) {
      int currentLength = length - currentOffset;
      int currentWriteOffset = offset + currentOffset;
      // A write as long as the buffer skips it only when nothing is pending, so its bytes never
      // overtake earlier buffered ones; e.g. with a 65536-byte buffer and count 0, a 100000-byte
      // write goes straight out.
      if (count == 0 && currentLength >= buffer.length) {
        out.write(byteBuffer, currentWriteOffset, currentLength);
        return;
      }

      int bytesCopied = Math.min(currentLength, buffer.length - count);
      System.arraycopy(byteBuffer, currentWriteOffset, buffer, count, bytesCopied);
      count += bytesCopied;
      currentOffset += bytesCopied;
      flushIfFull();
      if (currentOffset >= length) {
        break;
      }
    }
  }

  @Override public void write(int oneByte) throws IOException {
    buffer[count++] = (byte) oneByte;
    flushIfFull();
  }

  @Override public void close() throws IOException {
    try {
      flush();
    } finally {
      out.close();
    }
    release();
  }

   @Override
   public void flush() throws IOException {
      flushBuffer();
      out.flush();
   }

  private void flushIfFull() throws IOException {
    if (count == buffer.length) {
      flushBuffer();
    }
  }

  private void flushBuffer() throws IOException {
    if (count > 0) {
      out.write(buffer, 0, count);
      count = 0;
    }
  }

  private void release() {
    if (buffer != null) {
      arrayPool.put(buffer);
      buffer = null;
    }
  }
}
