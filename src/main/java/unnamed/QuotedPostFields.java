package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The optional fields of a quoted post that QuotedPostMapper puts into non-null model fields: a
 * missing text becomes "" and a missing dateline 0.
 */
final class QuotedPostFields {

    @NotNull
    static String resolve(@NotNull QuotedPostResponse response, @Nullable String value) {
        return value != null ? value : "";
    }

    static long resolveTime(@NotNull QuotedPostResponse response, @Nullable Long value) {
        return value != null ? value : 0L;
    }

    private QuotedPostFields() {
    }
}
