/*
 * Handles the buffers for a subtitle decoder and leaves the decoding itself to subclasses. Callers
 * take one input buffer at a time from a pool of ten, fill it and queue it. Queued buffers wait in
 * a priority queue ordered by time until the position set through setPositionUs reaches them.
 * dequeueOutputBuffer feeds due buffers to decode and wraps the first available subtitle in one of
 * two pooled output buffers. Those output buffers return to the pool through their release
 * callback.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.text.SubtitleDecoderException;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

abstract class SubtitleDecoderBase implements SubtitleDecoder {

  private final ArrayDeque<SubtitleInputBuffer> availableInputBuffers;
  private final ArrayDeque<OffsetSubtitle> availableOutputBuffers;
  private final PriorityQueue<SubtitleInputBuffer> queuedInputBuffers;

  private SubtitleInputBuffer currentInputBuffer;
  private long positionUs;
  private long queuedInputCount;

  public SubtitleDecoderBase() {
    availableInputBuffers = new ArrayDeque<>();
    for (int i = 0; i < 10; i++) {
      availableInputBuffers.add(new SubtitleInputBuffer());
    }
    availableOutputBuffers = new ArrayDeque<>();
    for (int i = 0; i < 2; i++) {
      availableOutputBuffers.add(new PooledOutputBuffer(this::releaseOutputBuffer));
    }
    queuedInputBuffers = new PriorityQueue<>();
  }

  /**
   * Creates a {@link Subtitle} from the decoded data. Called only after
   * {@link #isSubtitleAvailable()} returned true.
   *
   * @return The decoded subtitle.
   */
  protected abstract Subtitle createSubtitle();

  /**
   * Returns whether a subtitle can be created after the most recent
   * {@linkplain #decode(SampleInputBuffer) decode} call.
   */
  protected abstract boolean isSubtitleAvailable();

  /**
   * Decodes the given input buffer.
   *
   * @param inputBuffer The buffer to decode.
   */
  protected abstract void decode(SampleInputBuffer inputBuffer);

  @Override
  public void setPositionUs(long positionUs) {
    this.positionUs = positionUs;
  }

  @Override
  public void flush() {
    queuedInputCount = 0;
    positionUs = 0;
    // Flushing returns queued and in-progress input buffers to the pool; output buffers held by
    // callers come back only when they are released.
    while (!queuedInputBuffers.isEmpty()) {
      releaseInputBuffer(BinarySearch.castNonNull(queuedInputBuffers.poll()));
    }
    if (currentInputBuffer != null) {
      releaseInputBuffer(currentInputBuffer);
      currentInputBuffer = null;
    }
  }

  @Override
  public void release() {}

  @Override
  public SampleInputBuffer dequeueInputBuffer() throws SubtitleDecoderException {
    // Only one input buffer may be out at a time, and it must be queued before the next one is
    // taken. The method returns null when all ten buffers are in use.
    Assertions.checkState(currentInputBuffer == null);
    if (availableInputBuffers.isEmpty()) {
      return null;
    }
    currentInputBuffer = availableInputBuffers.pollFirst();
    return currentInputBuffer;
  }

  @Override
  public void queueInputBuffer(SampleInputBuffer inputBuffer) throws SubtitleDecoderException {
    // Only the buffer most recently dequeued may be queued.
    Assertions.checkArgument(inputBuffer == currentInputBuffer);
    SubtitleInputBuffer subtitleInputBuffer = (SubtitleInputBuffer) inputBuffer;
    // Decode-only buffers go straight back to the pool without being decoded.
    if (subtitleInputBuffer.isDecodeOnly()) {
      releaseInputBuffer(subtitleInputBuffer);
    } else {
      // This rising counter orders buffers with equal timestamps by arrival.
      subtitleInputBuffer.queueOrder = queuedInputCount++;
      queuedInputBuffers.add(subtitleInputBuffer);
    }
    currentInputBuffer = null;
  }

  @Override
  public OffsetSubtitle dequeueOutputBuffer() throws SubtitleDecoderException {
    // While callers hold both output buffers, nothing is decoded until one of them is released.
    if (availableOutputBuffers.isEmpty()) {
      return null;
    }

    // iterating queuedInputBuffers is ordered by (timeUs, queueOrder).
    while (!queuedInputBuffers.isEmpty()
        && BinarySearch.castNonNull(queuedInputBuffers.peek()).timeUs <= positionUs) {
      SubtitleInputBuffer inputBuffer = BinarySearch.castNonNull(queuedInputBuffers.poll());
      if (inputBuffer.isEndOfStream()) {
        // An end-of-stream input produces a flagged output buffer with no subtitle set up.
        OffsetSubtitle outputBuffer = BinarySearch.castNonNull(availableOutputBuffers.pollFirst());
        outputBuffer.addFlag(4);
        releaseInputBuffer(inputBuffer);
        return outputBuffer;
      }
      decode(inputBuffer);
      // If the subtitle is "not ready", we still need to proceed with another `decode()` call till
      // `isSubtitleAvailable()` returns true.
      if (isSubtitleAvailable()) {
        Subtitle subtitle = createSubtitle();
        OffsetSubtitle outputBuffer = BinarySearch.castNonNull(availableOutputBuffers.pollFirst());
        outputBuffer.setup(inputBuffer.timeUs, subtitle, /* subSampleOffsetUs= */ Long.MAX_VALUE);
        releaseInputBuffer(inputBuffer);
        return outputBuffer;
      }
      // An input that produced no subtitle still goes back to the pool, and the loop moves on to
      // the next due buffer.
      releaseInputBuffer(inputBuffer);
    }

    // Reached when no queued buffer is due at the current position, or when every due buffer was
    // decoded without producing a subtitle.
    return null;
  }

  protected final OffsetSubtitle pollOutputBuffer() {
    return availableOutputBuffers.pollFirst();
  }

  protected final long getPositionUs() {
    return positionUs;
  }

  protected void releaseOutputBuffer(OffsetSubtitle outputBuffer) {
    outputBuffer.release2();
    availableOutputBuffers.add(outputBuffer);
  }

  private void releaseInputBuffer(SubtitleInputBuffer inputBuffer) {
    inputBuffer.clear();
    availableInputBuffers.add(inputBuffer);
  }

  private static final class SubtitleInputBuffer extends SampleInputBuffer
      implements Comparable<SubtitleInputBuffer> {

    private long queueOrder;

    @Override
    public int compareTo(SubtitleInputBuffer other) {
      // End-of-stream buffers sort after all others regardless of time; other buffers sort by
      // earlier timeUs first, then by lower queueOrder. For example, a normal buffer at 5000 comes
      // before an end-of-stream buffer at 0, and two buffers at 1000 with queueOrder 3 and 5 come
      // out as 3 first.
      if (isEndOfStream() != other.isEndOfStream()) {
        return isEndOfStream() ? 1 : -1;
      }
      long timeDiff = this.timeUs - other.timeUs;
      if (timeDiff == 0) {
        timeDiff = this.queueOrder - other.queueOrder;
        if (timeDiff == 0) {
          return 0;
        }
      }
      return timeDiff > 0 ? 1 : -1;
    }
  }

  private static final class PooledOutputBuffer extends OffsetSubtitle {
    private ScheduledAction.ActionListener<PooledOutputBuffer> releaseCallback;

    public PooledOutputBuffer(ScheduledAction.ActionListener<PooledOutputBuffer> releaseCallback) {
      this.releaseCallback = releaseCallback;
    }

    @Override
    public final void execute() {
      // Hands this buffer to the callback given at construction, which in this class is
      // releaseOutputBuffer.
      releaseCallback.onResult(this);
    }
  }
}
