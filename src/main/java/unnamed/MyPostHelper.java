package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The optional fields of a user's post that MyPostMapperKt puts into non-null model fields: a
 * missing text becomes "" and a missing dateline 0.
 */
final class MyPostHelper {

    @NotNull
    static String decodeText(@NotNull MyPostResponse response, @Nullable String text) {
        return text != null ? text : "";
    }

    static long parseDateLine(@NotNull MyPostResponse response, @Nullable Long dateLine) {
        return dateLine != null ? dateLine : 0L;
    }

    private MyPostHelper() {
    }
}
