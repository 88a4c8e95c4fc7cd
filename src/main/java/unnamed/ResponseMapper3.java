/*
 * Stateless singleton that maps a MediaVideoResponse to a MediaVideo, keeping the URL unchanged
 * and replacing a null description with an empty string.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseMapper3 {

    @NotNull
    public static final ResponseMapper3 INSTANCE = new ResponseMapper3();

    @NotNull
    public final MediaVideo toResult(@NotNull MediaVideoResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        String description;
        return new MediaVideo(response.getUrl(), (description = response.getDescription()) == null ? "" : description);
    }

    private ResponseMapper3() {
    }

}
