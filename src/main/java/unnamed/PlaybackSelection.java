/*
 * Bundles one selection record into seven public final fields set once by the constructor; nothing
 * is computed from them here.
 */
package unnamed;

import androidx.media3.common.C;

public final class PlaybackSelection {

  public final int type;

  public final int group;

  public final androidx.media3.common.Format format;

  public final int reason;

  public final Object data;

  public final long startTimeUs;

  public final long endTimeUs;

  public PlaybackSelection(int type) {
    // The short form fixes group -1, reason 0, null format and data, and C.TIME_UNSET for both
    // times.
    this(type, -1, null, 0, null, C.TIME_UNSET, C.TIME_UNSET);
  }

  public PlaybackSelection(
      int type,
      int group,
      androidx.media3.common.Format format,
      int reason,
      Object data,
      long startTimeUs,
      long endTimeUs) {
    this.type = type;
    this.group = group;
    this.format = format;
    this.reason = reason;
    this.data = data;
    this.startTimeUs = startTimeUs;
    this.endTimeUs = endTimeUs;
  }
}
