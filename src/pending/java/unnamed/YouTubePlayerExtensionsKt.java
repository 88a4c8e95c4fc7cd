/*
 * Chooses between starting a YouTube video and only cueing it. loadVideoForLifecycle checks
 * whether the lifecycle is currently RESUMED and passes that flag to loadOrCueVideo.
 * loadOrCueVideo loads the video to play from the start seconds when the flag is true, and cues it
 * otherwise.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class YouTubePlayerExtensionsKt {
    public static final void loadVideoForLifecycle(@NotNull YouTubePlayer player,
                                                   @NotNull Lifecycle lifecycle, @NotNull String videoId,
                                                   float start) {
        Intrinsics.checkNotNullParameter(player, "<this>");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        // Only the exact RESUMED state counts, so STARTED or CREATED leads to cueing.
        loadOrCueVideo(player,
                lifecycle.getCurrentState() == Lifecycle.State.RESUMED, videoId, start);
    }

    // Starts playback when resumed, otherwise only cues the video.
    public static final void loadOrCueVideo(YouTubePlayer player, boolean isResumed, String videoId, float start) {
        Intrinsics.checkNotNullParameter(player, "<this>");
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        if (isResumed) {
            player.loadVideo(videoId, start);
        } else {
            player.cueVideo(videoId, start);
        }
    }
}
