/*
 * A media3 Timeline with exactly one window and one period, built from fixed durations, positions
 * and flags. The single period is identified by the shared UID object, and any index other than 0
 * fails checkIndex. The two shorter constructors fill in the full one: times not given get the
 * sentinel -9223372036854775807, isPlaceholder is false, and the live configuration comes from the
 * media item only on request.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Assertions;

public final class SinglePeriodTimeline extends Timeline {
    private static final androidx.media3.common.MediaItem DEFAULT_MEDIA_ITEM = new MediaItem.Builder().setMediaId("SinglePeriodTimeline").setUri(Uri.EMPTY).build();
    /**
     * Shared by every instance, so f returns 0 for the period uid of any SinglePeriodTimeline.
     */
    private static final Object UID = new Object();
    private final long defaultPositionUs;
    private final long elapsedRealtimeEpochOffsetMs;
    private final boolean isDynamic;
    private final boolean isPlaceholder;
    private final boolean isSeekable;
    private final androidx.media3.common.MediaItem mediaItem;
    private final long periodDurationUs;
    private final Object tag;
    private final long positionInFirstPeriodUs;
    private final long windowDurationUs;
    private final long presentationStartTimeMs;
    private final long windowStartTimeMs;
    private final MediaItem.LiveConfiguration liveConfiguration;

    public SinglePeriodTimeline(long j, boolean z, boolean z2, boolean z3, Object obj, androidx.media3.common.MediaItem kVar) {
        // Uses j as both the period and the window duration, with a zero position offset and a
        // zero default position.
        this(j, j, 0L, 0L, z, z2, z3, obj, kVar);
    }

    @Override
    public int f(Object obj) {
        return UID.equals(obj) ? 0 : -1;
    }

    @Override
    public Timeline.Period k(int i, Timeline.Period bVar, boolean z) {
        Assertions.checkIndex(i, 0, 1);
        // The uid is filled in only when z is true, and the negated positionInFirstPeriodUs is
        // passed.
        return bVar.v(null, z ? UID : null, 0, this.periodDurationUs, -this.positionInFirstPeriodUs);
    }

    @Override
    public int m() {
        return 1;
    }

    @Override
    public Object q(int i) {
        Assertions.checkIndex(i, 0, 1);
        return UID;
    }

    @Override
    public Timeline.Window s(int i, Timeline.Window dVar, long j) {
        Assertions.checkIndex(i, 0, 1);
        long j2 = this.windowDurationUs;
        long j3 = this.defaultPositionUs;
        // For a dynamic, non-placeholder window the default position is shifted by j. Example:
        // default 10,000,000, j 5,000,000 and window duration 12,000,000 give 15,000,000, which is
        // past the end, so the sentinel is used. An unknown window duration also yields the
        // sentinel.
        if (this.isDynamic && !this.isPlaceholder && j != 0) {
            if (j2 != -9223372036854775807L) {
                j3 += j;
                if (j3 > j2) {
                    j3 = -9223372036854775807L;
                }
            } else {
                j3 = -9223372036854775807L;
            }
        }
        return dVar.k(Timeline.Window.V, this.mediaItem, this.tag, this.presentationStartTimeMs, this.windowStartTimeMs, this.elapsedRealtimeEpochOffsetMs, this.isSeekable, this.isDynamic, this.liveConfiguration, j3, j2, 0, 0, this.positionInFirstPeriodUs);
    }

    @Override
    public int t() {
        return 1;
    }

    public SinglePeriodTimeline(long j, long j2, long j3, long j4, boolean z, boolean z2, boolean z3, Object obj, androidx.media3.common.MediaItem kVar) {
        // z3 chooses whether kVar.g_3 becomes the live configuration.
        this(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, j, j2, j3, j4, z, z2, false, obj, kVar, z3 ? kVar.g_3 : null);
    }

    public SinglePeriodTimeline(long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, long periodDurationUs, long windowDurationUs, long positionInFirstPeriodUs, long defaultPositionUs, boolean isSeekable, boolean isDynamic, boolean isPlaceholder, Object tag, androidx.media3.common.MediaItem mediaItem, MediaItem.LiveConfiguration liveConfiguration) {
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.periodDurationUs = periodDurationUs;
        this.windowDurationUs = windowDurationUs;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.defaultPositionUs = defaultPositionUs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.isPlaceholder = isPlaceholder;
        this.tag = tag;
        // A null media item throws here.
        this.mediaItem = Assertions.checkNotNull(mediaItem);
        this.liveConfiguration = liveConfiguration;
    }
}
