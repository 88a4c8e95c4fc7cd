/*
 * Callbacks for player events, each receiving the Player that raised it: load, start and stop,
 * seek and progress positions as floats, volume changes, buffering, format state, messages and
 * errors.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface PlayerListener {
    void onStop(@NotNull Player player);

    void onLoad(@NotNull Player player, @NotNull LoadInfo loadInfo);

    void onStart(@NotNull Player player);

    void onVolumeChange(@NotNull Player player, float volume);

    void onMessage(@NotNull Player player, @NotNull String message);

    void onFormat(@NotNull Player player, @NotNull PlayerState state);

    void onBuffer(@NotNull Player player, @NotNull BufferInfo bufferInfo);

    void onProgress(@NotNull Player player, float position);

    void onError(@NotNull Player player, @NotNull ErrorInfo errorInfo);

    void onSeek(@NotNull Player player, float position);
}
