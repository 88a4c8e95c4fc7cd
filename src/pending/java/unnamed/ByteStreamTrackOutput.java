/*
 * A track sink that keeps nothing. Format and metadata calls are ignored, byte arrays are skipped,
 * and input is read into a scratch buffer that each read overwrites. sampleData passes this sink
 * to ExtractorUtils.readFromInput and rethrows any failure unchecked.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import java.io.EOFException;
import java.io.IOException;

public final class ByteStreamTrackOutput implements TrackSink {

  /**
   * The contents are never read back; the buffer's size only caps how many bytes one read
   * consumes.
   */
  private final byte[] buffer = new byte[4096];

  @Override
  public void format(androidx.media3.common.Format format) {}

  @Override
  public int sampleDataPart(InputReader input, int length, boolean allowEndOfInput, int sampleDataPart)
      throws IOException {
    // Example: a request for 10000 bytes consumes at most 4096, and the count actually read is
    // returned, so the caller has to call again for the rest.
    int bytesRead = Math.min(buffer.length, length);
    bytesRead = input.read(buffer, 0, bytesRead);
    // -1 from the reader means end of input; it is passed on only when allowEndOfInput is true,
    // otherwise an EOFException is thrown.
    if (bytesRead == -1) {
      if (allowEndOfInput) {
        return -1;
      }
      throw new EOFException();
    }
    return bytesRead;
  }

  @Override
  public int sampleData(
      InputReader input, int length, boolean allowEndOfInput) {
    try {
      // readFromInput may throw a checked exception this method does not declare, so it goes
      // through sneakyThrow unchanged.
      return ExtractorUtils.readFromInput(this, input, length, allowEndOfInput);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void sampleBytesPart(ParsableByteArray data, int length, int sampleDataPart) {
    // Moves the array's position past length bytes without copying them.
    data.skip(length);
  }

  @Override
  public void sampleBytes(ParsableByteArray data, int length) {
    ExtractorUtils.writeToOutput(this, data, length);
  }

  @Override
  public void sampleMetadata(
      long timeUs, int flags, int size, int offset, TrackSink.EncryptionData cryptoData) {}

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable propagates as is; the return
    // type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
