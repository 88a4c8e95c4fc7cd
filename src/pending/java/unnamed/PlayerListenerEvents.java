/*
 * Static counterparts of Player.Listener callbacks. Each takes the listener as its first
 * parameter, followed by that callback's arguments. Every body is empty, so calling any of them
 * reads nothing and changes no state, and a listener that forwards an event here does nothing for
 * it. The five @Deprecated methods behave exactly like the rest.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import java.util.List;

public final class PlayerListenerEvents {
    /**
     * The listener argument is never read here, nor in any other method of this class.
     */
    public static void onAudioAttributesChanged(Player.Listener dVar, androidx.media3.common.AudioAttributes fVar) {
    }

    @Deprecated
    public static void onAudioSessionIdChanged(Player.Listener dVar, int i) {
    }

    public static void onAvailableCommandsChanged(Player.Listener dVar, Player.Commands bVar) {
    }

    public static void onCues(Player.Listener dVar, List list) {
    }

    public static void onDeviceInfoChanged(Player.Listener dVar, androidx.media3.common.DeviceInfo zVar) {
    }

    public static void onDeviceVolumeChanged(Player.Listener dVar, int i, boolean z) {
    }

    /**
     * onEvents likewise leaves its Player and Player.Events arguments unread.
     */
    public static void onEvents(Player.Listener dVar, Player pVar, Player.Events cVar) {
    }

    public static void onIsLoadingChanged(Player.Listener dVar, boolean z) {
    }

    public static void onIsPlayingChanged(Player.Listener dVar, boolean z) {
    }

    /**
     * Shares its boolean signature with onIsLoadingChanged, and both bodies are empty.
     */
    @Deprecated
    public static void onLoadingChanged(Player.Listener dVar, boolean z) {
    }

    public static void onMediaItemTransition(Player.Listener dVar, androidx.media3.common.MediaItem kVar, int i) {
    }

    public static void onMediaMetadataChanged(Player.Listener dVar, androidx.media3.common.MediaMetadata lVar) {
    }

    public static void onMetadata(Player.Listener dVar, Metadata metadata) {
    }

    /**
     * Receives a boolean and an int, as the deprecated onPlayerStateChanged below does, and both
     * methods ignore them.
     */
    public static void onPlayWhenReadyChanged(Player.Listener dVar, boolean z, int i) {
    }

    public static void onPlaybackParametersChanged(Player.Listener dVar, androidx.media3.common.PlaybackParameters oVar) {
    }

    public static void onPlaybackStateChanged(Player.Listener dVar, int i) {
    }

    public static void onPlaybackSuppressionReasonChanged(Player.Listener dVar, int i) {
    }

    /**
     * Neither error method rethrows or logs the PlaybackException, so an error routed here has no
     * effect.
     */
    public static void onPlayerError(Player.Listener dVar, PlaybackException playbackException) {
    }

    public static void onPlayerErrorChanged(Player.Listener dVar, PlaybackException playbackException) {
    }

    @Deprecated
    public static void onPlayerStateChanged(Player.Listener dVar, boolean z, int i) {
    }

    /**
     * Takes an extra b8c argument beyond the metadata value, and both are ignored.
     */
    @Deprecated
    public static void onPlaylistMetadataChanged(Player.Listener dVar, androidx.media3.common.v vVar, b8c selections) {
    }

    public static void onPositionDiscontinuity(Player.Listener dVar, Player.PositionInfo eVar, Player.PositionInfo eVar2, int i) {
    }

    public static void onRenderedFirstFrame(Player.Listener dVar) {
    }

    public static void onRepeatModeChanged(Player.Listener dVar, int i) {
    }

    /**
     * Takes only the listener, like onRenderedFirstFrame, and does nothing.
     */
    @Deprecated
    public static void onSeekProcessed(Player.Listener dVar) {
    }

    public static void onShuffleModeEnabledChanged(Player.Listener dVar, boolean z) {
    }

    public static void onSkipSilenceEnabledChanged(Player.Listener dVar, boolean z) {
    }

    /**
     * Both size ints are ignored, and nothing is stored for later reads.
     */
    public static void onSurfaceSizeChanged(Player.Listener dVar, int i, int i2) {
    }

    /**
     * Neither the Timeline nor the int argument is read.
     */
    public static void onTimelineChanged(Player.Listener dVar, androidx.media3.common.Timeline tVar, int i) {
    }

    public static void onTrackSelectionParametersChanged(Player.Listener dVar, androidx.media3.common.TrackSelectionParameters yVar) {
    }

    public static void onTracksChanged(Player.Listener dVar, androidx.media3.common.Tracks xVar) {
    }
}
