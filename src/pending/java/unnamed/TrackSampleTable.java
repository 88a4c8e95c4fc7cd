package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;

/** Holds sample information for a track. */
/* package */ final class TrackSampleTable {

  /** The track. */
  public final Track track;
  /** The number of samples in the track. */
  public final int sampleCount;
  /** Sample offsets. */
  public final long[] offsets;
  /** Sample sizes. */
  public final int[] sizes;
  /** Maximum size of a sample in the table. */
  public final int maximumSize;
  /** Sample timestamps. */
  public final long[] timestampsUs;
  /** Sample flags. */
  public final int[] flags;
  /** The duration of the track. */
  public final long durationUs;

  public TrackSampleTable(
      Track track,
      long[] offsets,
      int[] sizes,
      int maximumSize,
      long[] timestampsUs,
      int[] flags,
      long durationUs) {
    // All four per-sample arrays must have the same length; sampleCount is taken from offsets.
    Assertions.checkArgument(sizes.length == timestampsUs.length);
    Assertions.checkArgument(offsets.length == timestampsUs.length);
    Assertions.checkArgument(flags.length == timestampsUs.length);
    this.track = track;
    this.offsets = offsets;
    this.sizes = sizes;
    this.maximumSize = maximumSize;
    this.timestampsUs = timestampsUs;
    this.flags = flags;
    this.durationUs = durationUs;
    this.sampleCount = offsets.length;

    if (flags.length > 0) {
      // Sets the last-sample flag in the caller's array itself, since flags is stored without
      // copying. An empty table gets no flag.
      flags[flags.length - 1] |= C.BUFFER_FLAG_LAST_SAMPLE;
    }
  }

  /**
   * Returns the index of the last key frame sample at or before {@code timeUs}, or
   * {@link C#INDEX_UNSET} if there is none.
   */
  public int findSyncSampleBefore(long timeUs) {
    int sampleIndex =
        BinarySearch.floorIndex(
            timestampsUs, /* value= */ timeUs, /* inclusive= */ true, /* stayInBounds= */ false);
    // Walks back from the floor index to the nearest key frame. An index below 0 skips the loop
    // and yields INDEX_UNSET.
    while (sampleIndex >= 0) {
      if ((flags[sampleIndex] & C.BUFFER_FLAG_KEY_FRAME) != 0) {
        return sampleIndex;
      }
      sampleIndex--;
    }
    return C.INDEX_UNSET;
  }

  /**
   * Returns the index of the first key frame sample at or after {@code timeUs}, or
   * {@link C#INDEX_UNSET} if there is none.
   */
  public int findSyncSampleAfter(long timeUs) {
    int sampleIndex =
        BinarySearch.ceilIndex(
            timestampsUs, /* value= */ timeUs, /* inclusive= */ true, /* stayInBounds= */ false);
    // Walks forward to the nearest key frame. An index at or past the length yields INDEX_UNSET.
    while (sampleIndex < timestampsUs.length) {
      if ((flags[sampleIndex] & C.BUFFER_FLAG_KEY_FRAME) != 0) {
        return sampleIndex;
      }
      sampleIndex++;
    }
    return C.INDEX_UNSET;
  }
}
