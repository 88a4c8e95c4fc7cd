package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.ExtractorInput;

final class OffsetExtractorInput extends ForwardingExtractorInput {

  private final long offset;

  /**
   * Wraps the given {@link ExtractorInput}, masking the provided {@code offset} as position 0 in the
   * new input.
   *
   * @param in The input to forward to.
   * @param offset The byte offset in {@code in} to subtract from the input's position, length
   *     and peek position. Must not be greater than the input's current position.
   */
  public OffsetExtractorInput(ExtractorInput in, long offset) {
    super(in);
    // Ensures the reported position starts at zero or above.
    Assertions.checkArgument(in.getPosition() >= offset);
    this.offset = offset;
  }

  @Override
  public long getLength() {
    // Offset 100 with an underlying length of 1100 reports 1000.
    return super.getLength() - offset;
  }

  @Override
  public long getPosition() {
    return super.getPosition() - offset;
  }

  @Override
  public long getPeekPosition() {
    return super.getPeekPosition() - offset;
  }

}
