/*
 * Contract for something that offers a search hint and runs searches, plus a helper that fills in
 * the default submit flag.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ThreadSearchHelper {
    @NotNull
    public String getSearchHint();

    public void search(@NotNull String query, boolean submit);

    public final class SearchableDefaults {
        public static void search$default(ThreadSearchHelper threadSearchHelper, String query, boolean submit, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: search");
            }
            // Bit 2 of mask marks submit as omitted, which turns it into true; mask 0 keeps the
            // passed value.
            threadSearchHelper.search(query, (mask & 2) != 0 ? true : submit);
        }
    }
}
