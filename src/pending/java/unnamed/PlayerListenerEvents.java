package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.p;

import java.util.List;

/**
 * Every method ignores its arguments and returns at once. Routing an event through here has no
 * effect and records nothing.
 */
public final class PlayerListenerEvents {
    public static void onAudioAttributesChanged(p.d dVar, androidx.media3.common.f fVar) {
    }

    /**
     * The deprecated hooks are just as empty; removing one breaks any caller that still names it.
     */
    @Deprecated
    public static void onAudioSessionIdChanged(p.d dVar, int i) {
    }

    public static void onAvailableCommandsChanged(p.d dVar, p.b bVar) {
    }

    public static void onCues(p.d dVar, List list) {
    }

    public static void onDeviceInfoChanged(p.d dVar, androidx.media3.common.z zVar) {
    }

    public static void onDeviceVolumeChanged(p.d dVar, int i, boolean z) {
    }

    /**
     * onEvents likewise leaves its p and p.c arguments unread.
     */
    public static void onEvents(p.d dVar, p pVar, p.c cVar) {
    }

    public static void onIsLoadingChanged(p.d dVar, boolean z) {
    }

    public static void onIsPlayingChanged(p.d dVar, boolean z) {
    }

    @Deprecated
    public static void onLoadingChanged(p.d dVar, boolean z) {
    }

    public static void onMediaItemTransition(p.d dVar, androidx.media3.common.k kVar, int i) {
    }

    public static void onMediaMetadataChanged(p.d dVar, androidx.media3.common.l lVar) {
    }

    public static void onMetadata(p.d dVar, Metadata metadata) {
    }

    public static void onPlayWhenReadyChanged(p.d dVar, boolean z, int i) {
    }

    public static void onPlaybackParametersChanged(p.d dVar, androidx.media3.common.o oVar) {
    }

    public static void onPlaybackStateChanged(p.d dVar, int i) {
    }

    public static void onPlaybackSuppressionReasonChanged(p.d dVar, int i) {
    }

    /**
     * Neither this method nor onPlayerErrorChanged reads playbackException, so errors passed here
     * vanish silently.
     */
    public static void onPlayerError(p.d dVar, PlaybackException playbackException) {
    }

    public static void onPlayerErrorChanged(p.d dVar, PlaybackException playbackException) {
    }

    @Deprecated
    public static void onPlayerStateChanged(p.d dVar, boolean z, int i) {
    }

    /**
     * Takes an extra b8c selections argument and ignores it, like the rest.
     */
    @Deprecated
    public static void onPlaylistMetadataChanged(p.d dVar, androidx.media3.common.v vVar, b8c selections) {
    }

    public static void onPositionDiscontinuity(p.d dVar, p.e eVar, p.e eVar2, int i) {
    }

    public static void onRenderedFirstFrame(p.d dVar) {
    }

    public static void onRepeatModeChanged(p.d dVar, int i) {
    }

    @Deprecated
    public static void onSeekProcessed(p.d dVar) {
    }

    public static void onShuffleModeEnabledChanged(p.d dVar, boolean z) {
    }

    public static void onSkipSilenceEnabledChanged(p.d dVar, boolean z) {
    }

    public static void onSurfaceSizeChanged(p.d dVar, int i, int i2) {
    }

    public static void onTimelineChanged(p.d dVar, androidx.media3.common.t tVar, int i) {
    }

    public static void onTrackSelectionParametersChanged(p.d dVar, androidx.media3.common.y yVar) {
    }

    public static void onTracksChanged(p.d dVar, androidx.media3.common.x xVar) {
    }
}
