/*
 * Buffering policy for a media3 player, with lifecycle callbacks plus queries that decide whether
 * to keep loading, when to start or resume playback, and how much back buffer to keep, all
 * durations in microseconds.
 */
package unnamed;

import androidx.media3.common.TrackGroupArray;
import androidx.media3.exoplayer.Renderer;

public interface PlaybackBufferPolicy {
    void onTracksSelected(Renderer[] renderers, TrackGroupArray trackGroups, TrackSelection[] trackSelections);

    boolean shouldContinueLoading(long playbackPositionUs, long bufferedDurationUs, float playbackSpeed);

    boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed, boolean rebuffering,
            long targetLiveOffsetUs);

    boolean shouldRetainBuffer();

    long getBackBufferDurationUs();

    Allocator getAllocator();

    void onPrepared();

    void onStopped();

    void onReleased();
}
