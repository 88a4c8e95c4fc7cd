/*
 * A singleton one-argument Kotlin function that turns an ApiResponse holding a ThreadDraftCreated
 * into that draft's id string.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Returns only the id of the created video post from the envelope.
 */
final class VideoThreadDraftIdMapper extends Lambda<String> implements Function1<ApiResponse<ThreadDraftCreated>, String> {
    public static final VideoThreadDraftIdMapper INSTANCE = new VideoThreadDraftIdMapper();

    VideoThreadDraftIdMapper() {
        // The arity passed up is one, matching Function1.
        super(1);
    }

    @Override
    @NotNull
    public final String invoke(@NotNull ApiResponse<ThreadDraftCreated> response) {
        // A null response throws here, with the map receiver's name in the message.
        Intrinsics.checkNotNullParameter(response, "$this$map");
        return response.getData().getId();
    }
}
