/*
 * Drains an okio Buffer into an OutputStream one segment at a time, checking the timeout before
 * each copy. write takes bytes from the head segment, advances its position and the buffer size,
 * and returns fully read segments to the pool. flush, close and timeout pass through to the stream
 * and to the timeout given at construction.
 */
package unnamed;

import androidx.media3.common.util.Util;
import java.io.IOException;
import java.io.OutputStream;

import okio.Buffer;
import okio.Segment;
import okio.Timeout;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * A sink that writes to an {@link OutputStream}, checking the timeout before each segment.
 */
final class OutputStreamSink implements Sink {
  private final @NotNull OutputStream out;
  private final @NotNull Timeout timeout;

  public OutputStreamSink(@NotNull OutputStream out, @NotNull Timeout timeout) {
    Intrinsics.checkNotNullParameter(out, "out");
    Intrinsics.checkNotNullParameter(timeout, "timeout");

    this.out = out;
    this.timeout = timeout;
  }

  @Override
  public void write(@NotNull Buffer source, long byteCount) throws IOException {
    Intrinsics.checkNotNullParameter(source, "source");
    Util.checkOffsetAndCount(source.size(), 0L, byteCount);

    while (byteCount > 0) {
      timeout.throwIfReached();
      Segment head = source.head;
      Intrinsics.checkNotNull(head);
      // Copies at most what the head segment holds. For example, a byteCount of 10000 with 8192
      // readable bytes writes 8192 now and 1808 on the next pass.
      int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
      out.write(head.data, head.pos, toCopy);

      head.pos += toCopy;
      byteCount -= toCopy;
      source.setSize(source.size() - toCopy);

      // Once a segment is empty, it is unlinked before being recycled so the buffer's head moves
      // on to the next segment.
      if (head.pos == head.limit) {
        source.head = head.pop();
        SegmentPool.recycle(head);
      }
    }
  }

  @Override public void flush() throws IOException {
    out.flush();
  }

  @Override public void close() throws IOException {
    out.close();
  }

  @Override public @NotNull Timeout timeout() {
    return timeout;
  }

  @Override
  public @NotNull String toString() {
    return "sink(" + out + ")";
  }
}
