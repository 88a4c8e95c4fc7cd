package unnamed;

import org.jetbrains.annotations.NotNull;
import rx.Observable;

/**
 * Renders a thread's text on the server for the preview screen (ThreadTextProvider asks it with
 * the theme's night mode), as the thread would show.
 */
public interface ThreadService {
    @NotNull
    Observable<ThreadPreviewResponse> requestText(@NotNull String text, boolean nightMode);
}
