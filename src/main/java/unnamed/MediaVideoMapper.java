package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Turns a thread's "media_video" answer into the MediaVideo the thread page embeds: its URL and
 * its description.
 */
public final class MediaVideoMapper {
    @NotNull
    public static final Companion Companion = new Companion();

    private MediaVideoMapper() {
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final MediaVideo map(@NotNull MediaVideoResponse response) {
            return new MediaVideo(response.getUrl(), response.getDescription());
        }
    }
}
